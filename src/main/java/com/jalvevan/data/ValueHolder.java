/*
 * Immutable pairing of a value with a boolean flag, plus a static helper that undoes a
 * per-character XOR on strings.
 */
package com.jalvevan.data;

public final class ValueHolder<T> {
    private final T value;
    private final boolean flag;

    public ValueHolder(T value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
    // Walks the string from the end, XOR-ing characters alternately with 0x40 and 0x38.
    public static String unscramble(String value) {
        int len = value.length();
        char[] result = new char[len];
        // The last character always gets the 0x40 mask. For an odd length such as 3, index 0 also
        // gets 0x40, and the loop ends at the inner check.
        while (len-- > 0) {
            result[len] = (char) (value.charAt(len) ^ 0x40);
            if (len-- <= 0) {
                break;
            }
            result[len] = (char) (value.charAt(len) ^ 0x38);
        }
        return new String(result);
    }

    public T getValue() {
        return this.value;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
