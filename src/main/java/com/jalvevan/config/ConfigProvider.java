package com.jalvevan.config;

import com.jalvevan.PreferenceStore;
import com.jalvevan.StringCipher;
import com.jalvevan.observable.Property;
import com.jalvevan.state.VpnState;

class ConfigProvider implements Property<AppConfig> {
    final ConfigManager owner;
    final PreferenceStore prefs;

    ConfigProvider(ConfigManager configManager, PreferenceStore preferenceStore) {
        this.owner = configManager;
        this.prefs = preferenceStore;
    }

    @Override
    public AppConfig get() {
        AppConfig profileObject = this.prefs.getAppConfig();
        if (profileObject != null) {
            return profileObject;
        }
        // No stored profile yet: fall back to built-in defaults
        profileObject = new AppConfig();
        profileObject.setAppName(VpnState.unscramble(""));
        profileObject.setTags(new String[]{StringCipher.unscramble(""), VpnState.unscramble("")});
        profileObject.setRegion(StringCipher.unscramble(""));
        profileObject.getCredentials().setRoles(new String[]{VpnState.unscramble(""), StringCipher.unscramble("")});
        profileObject.getCredentials().setEmail(VpnState.unscramble(""));
        return profileObject;
    }

    @Override
    public void set(AppConfig appConfig) {
        this.prefs.setAppConfig(appConfig);
    }
}
