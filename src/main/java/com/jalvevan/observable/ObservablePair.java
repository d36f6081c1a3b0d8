/*
 * Groups two Observables so a callback sees both values whenever either changes. bind returns a
 * disposable PairBinding, while bindAndNotify subscribes directly to each observable and cannot be
 * undone. The overloads taking a source let this pair react to another observable or pair by
 * passing itself to a binder.
 */
package com.jalvevan.observable;

public final class ObservablePair<T1, T2>
{
	private final Observable<T1> first;
	private final Observable<T2> second;

	public ObservablePair(final Observable<T1> first, final Observable<T2> second)
	{
		this.first = first;
		this.second = second;
	}

	private void applyBi(final BiBinder binder, final Object t1, final Object t2)
	{
		binder.bind(this, t1, t2);
	}

	private void applyBinder(final Binder binder, final Object value)
	{
		binder.bind(this, value);
	}

	private void notifyFirst(final BiConsumer receiver, final Object t1)
	{
		// Runs when the first observable changes: the new value comes in, and the second is read
		// at call time.
		receiver.accept(t1, this.second.getValue());
	}

	private void notifySecond(final BiConsumer receiver, final Object t2)
	{
		receiver.accept(this.first.getValue(), t2);
	}

	public Observable<T1> getFirst()
	{
		return this.first;
	}

	public Observable<T2> getSecond()
	{
		return this.second;
	}

	public Subscription bind(final BiConsumer<T1, T2> listener)
	{
		return this.bind(listener, true);
	}

	/**
	 * Unlike bindAndNotify, this returns a Subscription whose dispose detaches both inner
	 * listeners; LifecycleEmitter depends on that.
	 */
	public Subscription bind(final BiConsumer<T1, T2> listener, final boolean notify)
	{
		return new PairBinding<>(this.first, this.second, listener, notify);
	}

	public <D> ObservablePair<T1, T2> bind(final Observable<D> source, final Binder<ObservablePair<T1, T2>, D> onObject)
	{
		source.subscribe(v -> applyBinder(onObject, v), true);
		return this;
	}

	public <D1, D2> ObservablePair<T1, T2> bind(final ObservablePair<D1, D2> source, final BiBinder<ObservablePair<T1, T2>, D1, D2> onObject)
	{
		source.bindAndNotify((v1, v2) -> applyBi(onObject, v1, v2));
		return this;
	}

	public ObservablePair<T1, T2> bindAndNotify(final BiConsumer<T1, T2> listener)
	{
		return this.bindAndNotify(listener, true);
	}

	/**
	 * Example: with first=1 and second=2, setting first to 5 calls listener(5, 2), then setting
	 * second to 7 calls listener(5, 7).
	 */
	public ObservablePair<T1, T2> bindAndNotify(final BiConsumer<T1, T2> listener, final boolean notify)
	{
		// The inner subscriptions skip their own initial call; otherwise setup would invoke the
		// listener once per observable instead of the single combined call below.
		this.first.subscribe(v -> notifyFirst(listener, v), false);
		this.second.subscribe(v -> notifySecond(listener, v), false);

		if (notify)
		{
			listener.accept(first.getValue(), second.getValue());
		}

		return this;
	}

	// XORs the characters from the end, alternating between two keys
	public static String decodeString(final String value)
	{
		// Same traversal as Bindings.decodeString but with a different key pair; the output length
		// always equals the input length.
		int len = value.length(), index = len - 1;
		final char[] result = new char[len];

		while (index >= 0)
		{
			result[index] = (char) (value.charAt(index) ^ 107);
			--index;

			if (index < 0)
			{
				break;
			}

			result[index] = (char) (value.charAt(index) ^ 87);
			--index;
		}

		return new String(result);
	}
}
