/*
 * Subscribes the listener on construction and removes that exact instance from the observable's
 * set on dispose. Disposing twice does nothing more, since removing an absent element leaves the
 * set unchanged.
 */
package com.jalvevan.observable;

final class RemovableSubscription<T> implements Subscription
{
	private final Observable<T> observable;
	private final Listener<T> listener;

	RemovableSubscription(final Observable<T> observable, final Listener<T> listener, final boolean notify)
	{
		this.observable = observable;
		this.listener = listener;
		observable.subscribe(listener, notify);
	}

	@Override
	public void dispose()
	{
		this.observable.observers.remove(this.listener);
	}
}
