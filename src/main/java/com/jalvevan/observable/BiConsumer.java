/*
 * Two-argument callback that pair bindings call with both current values on every change.
 */
package com.jalvevan.observable;

@FunctionalInterface
public interface BiConsumer<T1, T2>
{
	void accept(final T1 t1, final T2 t2);
}
