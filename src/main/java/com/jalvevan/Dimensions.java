package com.jalvevan;

final class Dimensions {
    final int width;
    final int height;

    public Dimensions(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
