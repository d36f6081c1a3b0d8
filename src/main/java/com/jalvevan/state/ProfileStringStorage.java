package com.jalvevan.state;

import android.text.TextUtils;

import com.jalvevan.PreferenceStore;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Property;

class ProfileStringStorage implements Property<ValueHolder<String>> {
    final ConnectionManager state;
    final PreferenceStore storage;

    ProfileStringStorage(ConnectionManager vpnConnectionState, PreferenceStore bootstrapVpnStorageAdapter) {
        this.state = vpnConnectionState;
        this.storage = bootstrapVpnStorageAdapter;
    }

    @Override
    public ValueHolder<String> get() {
        String secret = this.storage.getSecret();
        if (TextUtils.isEmpty(secret)) {
            return null;
        }

        return new ValueHolder<>(secret, true);
    }

    @Override
    public void set(ValueHolder<String> valueHolder) {
        this.storage.setSecret(valueHolder.isFlag() ? valueHolder.getValue() : null);
    }
}
