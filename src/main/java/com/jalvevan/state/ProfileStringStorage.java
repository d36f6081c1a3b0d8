/*
 * Property that persists a holder's string as the protocol in a PreferenceStore. get returns null
 * when the stored protocol is null or empty, and otherwise returns it wrapped with its flag set to
 * true.
 */
package com.jalvevan.state;

import android.text.TextUtils;

import com.jalvevan.PreferenceStore;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Property;

class ProfileStringStorage implements Property<ValueHolder<String>> {
    final ConnectionManager manager;
    final PreferenceStore storage;

    ProfileStringStorage(ConnectionManager manager, PreferenceStore storage) {
        this.manager = manager;
        this.storage = storage;
    }

    @Override
    public ValueHolder<String> get() {
        String protocol = this.storage.getProtocol();
        if (TextUtils.isEmpty(protocol)) {
            return null;
        }

        return new ValueHolder<>(protocol, true);
    }

    @Override
    public void set(ValueHolder<String> valueHolder) {
        // Only flagged holders are stored. For example, a holder of ("x", false) clears the
        // protocol to null, so the next get returns null.
        this.storage.setProtocol(valueHolder.isFlag() ? valueHolder.getValue() : null);
    }
}
