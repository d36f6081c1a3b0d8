package com.jalvevan;

/**
 * Simple text transformer that returns the original text without any conversion.
 */
public final class IdentityCipher implements Decoder {
    @Override
    public String decodeText(String v) {
        return v;
    }

    @Override
    public String decodeValue(String e) {
        return e;
    }
}
