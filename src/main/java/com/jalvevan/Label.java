/*
 * Display item with a name and an optional alias. Equality goes by name alone while toString
 * prefers the alias, so the name acts as identity and the alias only as shown text. It also
 * carries a static character decoder used for JSON key names.
 */
package com.jalvevan;

import android.text.TextUtils;

public final class Label {
    private String name;
    private String alias;

    /**
     * Walks from the last character back, XOR-ing with 45 and 46 in turn, so the key depends on
     * distance from the end. For length 3, indices 2 and 0 use 45 and index 1 uses 46; for length
     * 2, index 1 uses 45 and index 0 uses 46. The break stops the loop when the 46 slot would fall
     * before index 0.
     */
    public static String decode(String text) {
        int len = text.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            chars[i] = (char) (text.charAt(i) ^ 45);
            int j = i - 1;
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char) (text.charAt(j) ^ 46);
        }
        return new String(chars);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal; otherwise only a Label whose name equals this non-null name.
        // Two distinct Labels with null names are never equal, and alias plays no part.
        if (!super.equals(obj)) {
            if (obj instanceof Label) {
                String str = this.name;
                if (str != null && str.equals(((Label) obj).getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Falls back to the name when the alias is null or empty.
        return TextUtils.isEmpty(this.alias) ? this.name : this.alias;
    }
}
