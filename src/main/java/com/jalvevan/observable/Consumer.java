package com.jalvevan.observable;

@FunctionalInterface
public interface Consumer<T>
{
	void accept(final T value);
}
