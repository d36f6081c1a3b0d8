package com.jalvevan;

import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Property;

/**
 * A support class to get and save ValueHolder<Boolean> instances using the preference store.
 */
class BooleanSettingAdapter implements Property<ValueHolder<Boolean>> {
    final AVpnApplication application;
    final PreferenceStore store;

    /**
     * Initializes an instance of the BooleanSettingAdapter class.
     * @param a A reference to the application instance.
     * @param s A reference to the preference store for the application.
     */
    BooleanSettingAdapter(AVpnApplication a, PreferenceStore s) {
        this.application = a;
        this.store = s;
    }

    /**
     * Gets the Boolean setting from the preference store.
     * @return A ValueHolder<Boolean> instance when the setting has a value, null otherwise.
     */
    @Override
    public ValueHolder<Boolean> get() {
        Boolean b = store.getBooleanOrNull();
        return b != null ? new ValueHolder<>(b, true) : null;
    }

    /**
     * Sets the Boolean setting into the preference store.
     * @param v The ValueHolder<Boolean> instance to save.
     */
    @Override
    public void set(ValueHolder<Boolean> v) {
        store.setBooleanFlag(v.isFlag() ? v.getValue() : null);
    }
}
