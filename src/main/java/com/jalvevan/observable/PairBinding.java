/*
 * Disposable link from two observables to one BiConsumer. It observes each without an initial
 * call, optionally fires once with both current values, and on dispose removes both inner
 * listeners.
 */
package com.jalvevan.observable;

final class PairBinding<T1, T2> implements Subscription
{
	private final Subscription[] subscriptions;

	PairBinding(final Observable<T1> first, final Observable<T2> second, final BiConsumer<T1, T2> listener, final boolean notify)
	{
		this.subscriptions = new Subscription[]{
				first.observe(v -> notifyFirst(listener, second, v), false),
				second.observe(v -> notifySecond(listener, first, v), false)
		};

		if (notify)
		{
			listener.accept(first.getValue(), second.getValue());
		}
	}

	/**
	 * Static helpers take the partner observable explicitly because no field holds the
	 * observables; its value is read at notification time.
	 */
	private static void notifyFirst(final BiConsumer listener, final Observable observable, final Object value)
	{
		listener.accept(value, observable.getValue());
	}

	private static void notifySecond(final BiConsumer listener, final Observable observable, final Object value)
	{
		listener.accept(observable.getValue(), value);
	}

	@Override
	public void dispose()
	{
		for (final Subscription subscription : this.subscriptions)
		{
			subscription.dispose();
		}
	}
}
