/*
 * Declares a single initialization hook that receives the application, plus a decoded key
 * constant.
 */
package com.jalvevan;

import com.jalvevan.observable.ObservablePair;

public interface AppInitializer {
    String initKey = ObservablePair.decodeString("");
    void initialize(AVpnApplication a);
}
