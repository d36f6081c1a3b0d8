/*
 * Package-private class with no fields or methods.
 */
package com.jalvevan.observable;

class Placeholder
{

}
