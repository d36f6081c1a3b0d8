package com.jalvevan;

import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Property;

/**
 * A support class to get and save ValueHolder<String> instances using the preference store.
 */
class StringSettingAdapter implements Property<ValueHolder<String>> {
    final AVpnApplication application;
    final PreferenceStore store;

    /**
     * Initializes an instance of the StringSettingAdapter class.
     * @param a A reference to the application instance.
     * @param s A reference to the preference store for the application.
     */
    StringSettingAdapter(AVpnApplication a, PreferenceStore s) {
        this.application = a;
        this.store = s;
    }

    /**
     * Gets the string value from the preference store.
     * @return A ValueHolder<String> instance when the setting has a value, null otherwise.
     */
    @Override
    public ValueHolder<String> get() {
        String s = store.getCertificate();
        return s != null ? new ValueHolder<>(s, true) : null;
    }

    /**
     * Sets the string value into the preference store.
     * @param v The ValueHolder<String> instance to save.
     */
    @Override
    public void set(ValueHolder<String> v) {
        store.setCertificate(v.isFlag() ? v.getValue() : null);
    }
}
