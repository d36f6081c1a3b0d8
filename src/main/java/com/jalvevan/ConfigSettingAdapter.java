package com.jalvevan;

import com.jalvevan.observable.Property;

/**
 * A support class to get and save Label instances using the preference store.
 */
class ConfigSettingAdapter implements Property<Label> {
    final AVpnApplication application;
    final PreferenceStore store;

    /**
     * Initializes an instance of the ConfigSettingAdapter class.
     * @param a A reference to the application instance.
     * @param s A reference to the preference store for the application.
     */
    ConfigSettingAdapter(AVpnApplication a, PreferenceStore s) {
        this.application = a;
        this.store = s;
    }

    /**
     * Gets the Label object from the preference store.
     * @return A Label object.
     */
    @Override
    public Label get() {
        return store.getLocation();
    }

    /**
     * Sets the Label object into the preference store.
     * @param v The Label object to save.
     */
    @Override
    public void set(Label v) {
        store.setLocation(v);
    }
}
