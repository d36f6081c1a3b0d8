/*
 * Immutable, package-private pair of int resource fields, set once in the constructor.
 */
package com.jalvevan;

final class Dimensions {
    final int flagResource;
    final int nameResource;

    public Dimensions(int flagResource, int nameResource) {
        this.flagResource = flagResource;
        this.nameResource = nameResource;
    }
}
