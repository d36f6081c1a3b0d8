package com.jalvevan;

/**
 * Simple text transformer that returns the original text without any conversion.
 */
public final class IdentityCipher implements Decoder {
    @Override
    public String encrypt(String v) {
        return v;
    }

    @Override
    public String decrypt(String e) {
        return e;
    }
}
