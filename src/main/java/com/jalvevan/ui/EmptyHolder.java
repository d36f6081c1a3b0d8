/*
 * Package-private class with no fields or methods.
 */
package com.jalvevan.ui;

class EmptyHolder
{
}
