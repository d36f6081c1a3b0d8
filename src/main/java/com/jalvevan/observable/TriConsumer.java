/*
 * Three-argument callback receiving the latest values of an ObservableTriple's members.
 */
package com.jalvevan.observable;

@FunctionalInterface
public interface TriConsumer<T1, T2, T3>
{
	void accept(final T1 t1, final T2 t2, final T3 t3);
}
