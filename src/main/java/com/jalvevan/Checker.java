/*
 * Declares a check of a string against variable extra arguments, with two decoded key constants.
 */
package com.jalvevan;

import com.jalvevan.observable.ObservablePair;

public interface Checker {
    String primaryKey = ObservablePair.decodeString("");
    String secondaryKey = ObservablePair.decodeString("");
    boolean check(String v, Object... p);
}
