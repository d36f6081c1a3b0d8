/*
 * Storage hook for Observable: get seeds the initial value at construction, and set receives each
 * later change.
 */
package com.jalvevan.observable;

public interface Property<T>
{
	T get();

	void set(final T value);
}
