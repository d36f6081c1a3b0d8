/*
 * Holds one mutable value and a set of listeners called synchronously, on the caller's thread,
 * whenever setValue or update runs. Listeners added with subscribe stay for good; observe returns
 * a Subscription whose dispose removes them. An optional Property seeds the initial value and
 * receives every later change. pair and triple combine observables so one listener sees all their
 * values.
 */
package com.jalvevan.observable;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Observable<T>
{
	/**
	 * Copy-on-write set: listeners can be added or removed while setValue iterates, and the same
	 * instance added twice keeps one entry. It is package-private so RemovableSubscription can
	 * remove from it.
	 */
	final Collection<Listener<T>> observers = new CopyOnWriteArraySet<>();
	private T value;

	public Observable(final T value)
	{
		this(value, null);
	}

	public Observable(final T defaultValue, final Property<T> objectProperty)
	{
		this.value = defaultValue;

		if (objectProperty != null)
		{
			final T propValue = objectProperty.get();
			// A null from the property keeps defaultValue, so a stored null never replaces it.
			if (propValue != null)
			{
				this.value = propValue;
			}

			// write every later change back to the property
			this.subscribe(objectProperty::set, false);
		}
	}

	private void bindBi(final BiBinder binding, final Object value1, final Object value2)
	{
		binding.bind(this, value1, value2);
	}

	private void bindOne(final Binder binding, final Object value)
	{
		binding.bind(this, value);
	}

	/**
	 * The binder runs now with the source's current value, then again on each source change; this
	 * link cannot be removed.
	 */
	public <D> Observable<T> bind(final Observable<D> source, final Binder<Observable<T>, D> onObject)
	{
		source.subscribe(v -> bindOne(onObject, v), true);
		return this;
	}

	public <D1, D2> Observable<T> bind(final ObservablePair<D1, D2> source, final BiBinder<Observable<T>, D1, D2> onObject)
	{
		source.bindAndNotify((v1, v2) -> bindBi(onObject, v1, v2));
		return this;
	}

	public Observable<T> subscribe(final Listener<T> listener)
	{
		return this.subscribe(listener, true);
	}

	public Observable<T> subscribe(final Listener<T> listener, final boolean notify)
	{
		this.observers.add(listener);

		if (notify)
		{
			listener.onChanged(this.getValue());
		}

		return this;
	}

	public Subscription observe(final Listener<T> listener)
	{
		return this.observe(listener, true);
	}

	public Subscription observe(final Listener<T> listener, final boolean notify)
	{
		return new RemovableSubscription<>(this, listener, notify);
	}

	public <T2> ObservablePair<T, T2> pair(final Observable<T2> second)
	{
		return new ObservablePair<>(this, second);
	}

	public <T2, T3> ObservableTriple<T, T2, T3> triple(final Observable<T2> second, final Observable<T3> third)
	{
		return new ObservableTriple<>(this, second, third);
	}

	public T getValue()
	{
		return this.value;
	}

	/**
	 * Hands the same reference back to setValue, so listeners fire after an in-place mutation even
	 * though the object identity is unchanged.
	 */
	public void update(final Consumer<T> change)
	{
		final T value = this.getValue();
		change.accept(value);
		this.setValue(value);
	}

	/**
	 * There is no equality check, so setting an equal value still notifies every listener.
	 */
	public void setValue(final T value)
	{
		this.value = value;

		for (final Listener<T> listener : this.observers)
		{
			listener.onChanged(value);
		}
	}
}
