/*
 * Key and secret pair used as AppConfig settings, plus a static decoder for key strings.
 */
package com.jalvevan.config;

public final class Token {
    private String key;
    private String secret;

    /**
     * Same walk as Label.decode, from the last character back. The last character and every second
     * one before it are XOR-ed with 103, the others with 13; for length 3, indices 2 and 0 use 103
     * and index 1 uses 13.
     */
    public static String decode(String text) {
        int len = text.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            chars[i] = (char) (text.charAt(i) ^ 103);
            int j = i - 1;
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char) (text.charAt(j) ^ 13);
        }
        return new String(chars);
    }

    public String getKey() {
        return key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return this.secret;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
