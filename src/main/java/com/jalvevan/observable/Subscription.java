/*
 * Handle returned by observe and bind; dispose detaches the listeners it registered.
 */
package com.jalvevan.observable;

public interface Subscription
{
	void dispose();
}
