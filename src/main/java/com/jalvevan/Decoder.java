/*
 * Pairs an encrypt and a decrypt transform on text; config networking decrypts replies through it.
 */
package com.jalvevan;

public interface Decoder {
    String encrypt(String text);

    String decrypt(String text);
}
