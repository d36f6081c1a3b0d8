/*
 * Callback that receives a source object and two values; the pair-based bind methods pass
 * themselves as the source.
 */
package com.jalvevan.observable;

@FunctionalInterface
public interface BiBinder<S, D1, D2>
{
	void bind(final S source, final D1 value1, final D2 value2);
}
