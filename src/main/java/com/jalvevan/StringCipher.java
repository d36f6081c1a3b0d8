/*
 * Recovers text from stored literals in two ways. The first reverses a per-character XOR. The
 * second hex-decodes its input, decrypts it with a cipher whose setup strings are themselves
 * decoded, and strips zero bytes. decryptAes returns an empty string on every failure path.
 */
package com.jalvevan;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes scrambled and encrypted string literals.
 */
public final class StringCipher {
    private StringCipher() { }

    /**
     * Walks from the last character backwards, XOR-ing it with 0x73 and the character before it
     * with 0x22, alternating. For length 3, indexes 2 and 0 use 0x73 and index 1 uses 0x22. The
     * output has the same length as the input.
     */
    public static String unscramble(String s) {
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        while (i >= 0) {
            char v = s.charAt(i);
            c[i--] = (char)(v ^ 0x73);
            if (i >= 0) {
                c[i] = (char)(s.charAt(i) ^ 0x22);
                i--;
            } else break;
        }
        return new String(c);
    }

    public static String decryptAes(String s) {
        if (s == null || s.length() == 0) return "";
        try {
            Cipher c = Cipher.getInstance(unscramble(""));
            SecretKeySpec k = new SecretKeySpec(Label.decode("").getBytes(), unscramble(""));
            c.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(Label.decode("").getBytes()));
            byte[] arr = c.doFinal(hexToBytes(s));
            // Counts zero bytes anywhere in arr, then keeps only the first arr.length - n bytes.
            // For example, 16 bytes whose last 4 are the only zeros give 12 bytes. The bytes
            // become text in the platform default charset.
            if (arr.length > 0) {
                int n = 0;
                for (int i = arr.length - 1; i >= 0; i--) {
                    if (arr[i] == 0) n++;
                }
                byte[] b = new byte[arr.length - n];
                System.arraycopy(arr, 0, b, 0, arr.length - n);
                return new String(b);
            }
        } catch (Exception e) { }
        return "";
    }

    /**
     * Reads two hex digits per byte, and an odd trailing digit is dropped, so a1f yields the
     * single byte 0xa1. A non-hex digit throws NumberFormatException, which decryptAes catches.
     */
    private static byte[] hexToBytes(String s) {
        if (s == null) return null;
        if (s.length() < 2) return null;
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int index = i * 2;
            int j = Integer.parseInt(s.substring(index, index + 2), 16);
            data[i] = (byte) j;
        }
        return data;
    }
}
