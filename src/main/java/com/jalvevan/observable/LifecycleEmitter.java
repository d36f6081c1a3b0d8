/*
 * Lifecycle-scoped binding for a pair of observables. Each subscribe() creates a fresh PairBinding
 * that calls the listener with both values, immediately and on every change.
 */
package com.jalvevan.observable;

final class LifecycleEmitter<T1, T2> extends LifecycleBinding
{
	private final ObservablePair<T1, T2> source;
	private final BiConsumer<T1, T2> listener;

	LifecycleEmitter(final android.arch.lifecycle.Lifecycle lifecycle, final ObservablePair<T1, T2> source,
					 final BiConsumer<T1, T2> listener)
	{
		super(lifecycle);
		this.source = source;
		this.listener = listener;
	}

	@Override
	public Subscription subscribe()
	{
		return this.source.bind(this.listener);
	}
}
