/*
 * Three-observable counterpart of ObservablePair: a TriConsumer receives all three current values
 * whenever any one changes. bind returns a TripleBinding that can be disposed, while bindAndNotify
 * attaches permanent listeners to each observable.
 */
package com.jalvevan.observable;

public final class ObservableTriple<T1, T2, T3>
{
	private final Observable<T1> first;
	private final Observable<T2> second;
	private final Observable<T3> third;

	public ObservableTriple(final Observable<T1> first, final Observable<T2> second, final Observable<T3> third)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Each notify helper puts the changed value in its own slot and reads the other two live, so
	 * the listener sees the latest of all three.
	 */
	private void notifyFirst(final TriConsumer listener, final Object value)
	{
		listener.accept(value, this.second.getValue(), this.third.getValue());
	}

	private void notifySecond(final TriConsumer listener, final Object value)
	{
		listener.accept(this.first.getValue(), value, this.third.getValue());
	}

	private void notifyThird(final TriConsumer listener, final Object value)
	{
		listener.accept(this.first.getValue(), this.second.getValue(), value);
	}

	public Subscription bind(final TriConsumer<T1, T2, T3> listener)
	{
		return this.bind(listener, true);
	}

	public Subscription bind(final TriConsumer<T1, T2, T3> listener, final boolean notify)
	{
		return new TripleBinding<>(this.first, this.second, this.third, listener, notify);
	}

	public ObservableTriple<T1, T2, T3> bindAndNotify(final TriConsumer<T1, T2, T3> listener)
	{
		return this.bindAndNotify(listener, true);
	}

	public ObservableTriple<T1, T2, T3> bindAndNotify(final TriConsumer<T1, T2, T3> listener, final boolean notify)
	{
		// Initial delivery is suppressed per observable and done once below when notify is true,
		// so setup yields at most one call.
		this.first.subscribe(v -> notifyFirst(listener, v), false);
		this.second.subscribe(v -> notifySecond(listener, v), false);
		this.third.subscribe(v -> notifyThird(listener, v), false);

		if (notify)
		{
			listener.accept(first.getValue(), second.getValue(), third.getValue());
		}

		return this;
	}
}
