/*
 * Two independent string slots, each with its own getter and setter.
 */
package com.jalvevan.cache.file;

public interface StringPreference {
    String getValue();

    void setValue(String value);

    String getKey();

    void setKey(String key);
}
