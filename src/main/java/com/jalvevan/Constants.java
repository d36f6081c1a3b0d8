/*
 * Holds two implicitly static final strings, decoded once when the interface initializes.
 */
package com.jalvevan;

import com.jalvevan.config.Token;

/**
 * Application constants.
 */
public interface Constants {
    String defaultKey = StringCipher.unscramble("");
    String defaultName = Token.decode("");
}
