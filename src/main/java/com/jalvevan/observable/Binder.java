/*
 * Callback taking a target object and one value; Observable.bind and ObservablePair.bind pass
 * themselves as the source.
 */
package com.jalvevan.observable;

@FunctionalInterface
public interface Binder<S, D>
{
	void bind(final S source, final D value);
}
