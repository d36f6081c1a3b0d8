package com.jalvevan;

import com.jalvevan.model.Credentials;
import com.jalvevan.observable.Property;

/**
 * A support class to get and save Credentials instances using the preference store.
 */
class SettingsAccessor implements Property<Credentials> {
    final AVpnApplication application;
    final PreferenceStore store;

    /**
     * Initializes an instance of the SettingsAccessor class.
     * @param a A reference to the application instance.
     * @param s A reference to the preference store for the application.
     */
    SettingsAccessor(AVpnApplication a, PreferenceStore s) {
        this.application = a;
        this.store = s;
    }

    /**
     * Gets the credentials values from the preference store.
     * @return A Credentials instance with the saved values.
     */
    @Override
    public Credentials get() {
        Credentials c = new Credentials();
        c.setUsername(store.getEmail());
        c.setPassword(store.getToken());
        return c;
    }

    /**
     * Sets the credentials values into the preference store.
     * @param c The Credentials instance to save.
     */
    @Override
    public void set(Credentials c) {
        store.setEmail(c.getUsername());
        store.setToken(c.getPassword());
    }
}
