/*
 * Change callback that Observable calls with the new value on every setValue and, when asked, once
 * at subscription.
 */
package com.jalvevan.observable;

@FunctionalInterface
public interface Listener<T>
{
	void onChanged(T value);
}
