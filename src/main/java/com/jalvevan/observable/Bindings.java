/*
 * Ties observable subscriptions to an Android lifecycle. Each bind call registers a
 * LifecycleBinding observer that subscribes on resume and disposes on pause. Calls chain, so
 * several bindings can be declared against one lifecycle.
 */
package com.jalvevan.observable;

public final class Bindings
{
	private final android.arch.lifecycle.Lifecycle lifecycle;

	private Bindings(final android.arch.lifecycle.Lifecycle lifecycle)
	{
		this.lifecycle = lifecycle;
	}

	public static Bindings of(final android.arch.lifecycle.Lifecycle lifecycle)
	{
		return new Bindings(lifecycle);
	}

	// XORs the characters from the end, alternating between two keys
	public static String decodeString(final String value)
	{
		// Walks from the last index down, so with an odd length the first character also gets the
		// first key. XOR is its own inverse, so running the result through again restores the
		// input.
		int len = value.length(), index = len - 1;
		final char[] result = new char[len];

		while (index >= 0)
		{
			result[index] = (char) (value.charAt(index) ^ 123);
			--index;

			if (index < 0)
			{
				break;
			}

			result[index] = (char) (value.charAt(index) ^ 61);
			--index;
		}

		return new String(result);
	}

	/**
	 * This only registers the observer. The subscription is made when the lifecycle reaches
	 * ON_RESUME, and the listener then gets the current value immediately.
	 */
	public <T> Bindings bind(final Observable<T> observable, final Listener<T> observer)
	{
		this.lifecycle.addObserver(new LifecycleObservable<>(this.lifecycle, observable, observer));
		return this;
	}

	public <T1, T2> Bindings bind(final ObservablePair<T1, T2> observable, final BiConsumer<T1, T2> observer)
	{
		this.lifecycle.addObserver(new LifecycleEmitter<>(this.lifecycle, observable, observer));
		return this;
	}
}
