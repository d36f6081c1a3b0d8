/*
 * Lifecycle-scoped binding for a single Observable. Each subscribe() adds the listener again and
 * immediately sends it the current value.
 */
package com.jalvevan.observable;

final class LifecycleObservable<T> extends LifecycleBinding
{
	private final Observable<T> observable;
	private final Listener<T> observer;

	LifecycleObservable(final android.arch.lifecycle.Lifecycle lifecycle, final Observable<T> observable, final Listener<T> observer)
	{
		super(lifecycle);
		this.observable = observable;
		this.observer = observer;
	}

	@Override
	public Subscription subscribe()
	{
		return this.observable.observe(this.observer);
	}
}
