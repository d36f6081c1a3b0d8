/*
 * Backing property for ConfigManager's cache. Reads return the config held in PreferenceStore or,
 * when there is none, a freshly built default; writes pass the config to PreferenceStore.
 */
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
        AppConfig config = this.prefs.getAppConfig();
        if (config != null) {
            return config;
        }
        // No stored config yet: fall back to built-in defaults
        config = new AppConfig();
        config.setAppName(VpnState.unscramble(""));
        config.setTags(new String[]{StringCipher.unscramble(""), VpnState.unscramble("")});
        config.setRegion(StringCipher.unscramble(""));
        config.getCredentials().setRoles(new String[]{VpnState.unscramble(""), StringCipher.unscramble("")});
        config.getCredentials().setEmail(VpnState.unscramble(""));
        return config;
    }

    @Override
    public void set(AppConfig appConfig) {
        this.prefs.setAppConfig(appConfig);
    }
}
