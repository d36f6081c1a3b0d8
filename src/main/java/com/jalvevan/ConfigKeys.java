/*
 * Holds two string constants, each computed once by a decode helper when the interface is first
 * used.
 */
package com.jalvevan;

import com.jalvevan.config.Token;

public interface ConfigKeys {
    String tokenKey = Token.decode("");
    String serverKey = StringCipher.unscramble("");
}
