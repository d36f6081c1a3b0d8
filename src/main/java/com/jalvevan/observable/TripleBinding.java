/*
 * Disposable link from three observables to one TriConsumer, built like PairBinding: one inner
 * subscription per observable, none of which fires at creation.
 */
package com.jalvevan.observable;

final class TripleBinding<T1, T2, T3> implements Subscription
{
	private final Subscription[] subscriptions;

	TripleBinding(final Observable<T1> first, final Observable<T2> second, final Observable<T3> third,
				  final TriConsumer<T1, T2, T3> listener, final boolean notify)
	{
		// Each lambda captures the two other observables so the helper can read their values when
		// its own one changes. For example, setting second to 4 while first=1 and third=9 calls
		// listener(1, 4, 9).
		this.subscriptions = new Subscription[]{
				first.observe(v -> notifyFirst(listener, second, third, v), false),
				second.observe(v -> notifySecond(listener, first, third, v), false),
				third.observe(v -> notifyThird(listener, first, second, v), false)
		};

		// This is the only source of an initial call, so construction triggers zero or one call.
		if (notify)
		{
			listener.accept(first.getValue(), second.getValue(), third.getValue());
		}
	}

	private static void notifyFirst(final TriConsumer listener, final Observable second, final Observable third,
									final Object value)
	{
		listener.accept(value, second.getValue(), third.getValue());
	}

	private static void notifySecond(final TriConsumer listener, final Observable first, final Observable third,
									 final Object value)
	{
		listener.accept(first.getValue(), value, third.getValue());
	}

	private static void notifyThird(final TriConsumer listener, final Observable first, final Observable second,
									final Object value)
	{
		listener.accept(first.getValue(), second.getValue(), value);
	}

	@Override
	public void dispose()
	{
		// Disposes in array order; listeners already removed stay removed even if a later dispose
		// throws.
		for (final Subscription subscription : this.subscriptions)
		{
			subscription.dispose();
		}
	}
}
