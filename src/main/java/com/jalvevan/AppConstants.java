/*
 * Holds global constants fixed at class load: a debug switch, a protocol number, an empty string,
 * and three strings decoded by static helpers during class initialization.
 */
package com.jalvevan;

import com.jalvevan.observable.Bindings;

/**
 * Global application constants.
 */
public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final int PROTOCOL_VERSION = 9;
    public static final String PRIMARY_VALUE = Bindings.decodeString("");
    public static final String SECONDARY_VALUE = StringCipher.unscramble("");
    public static final String EMPTY = "";
    public static final String TERTIARY_VALUE = Bindings.decodeString("");

}
