/*
 * Builds the app's shared services once per process and wires them together. The native cipher
 * library is loaded first. Then come a Gson with custom adapters and a PreferenceStore over the
 * default preferences that encrypts through NativeCrypt; the configuration manager, the connection
 * manager and the five settings observables all share that one store. Finally the connection, its
 * state and the cached configuration feed a file cache of the profile, and the protocol selector
 * feeds the cast initializer. Screens reach these objects through the getters.
 */
package com.jalvevan;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvevan.cache.file.FileStateCache;
import com.jalvevan.cast.CastInitializer;
import com.jalvevan.config.AppConfig;
import com.jalvevan.config.ConfigManager;
import com.jalvevan.config.ConfigTypeAdapter;
import com.jalvevan.config.CredentialsTypeAdapter;
import com.jalvevan.config.DecoderTypeAdapter;
import com.jalvevan.config.LabelTypeAdapter;
import com.jalvevan.config.Token;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.model.Credentials;
import com.jalvevan.observable.Observable;
import com.jalvevan.state.ConnectionManager;

/**
 * The application: builds every part of the app and joins them.
 */
public final class AVpnApplication extends Application {
    public static final String APP_ID = AppConstants.PRIMARY_VALUE;
    public static final String APP_KEY = AppConstants.SECONDARY_VALUE;

    private ConfigManager configManager;
    private ConnectionManager connectionManager;
    private Observable<Credentials> credentials;
    private Observable<Label> location;
    /**
     * Package-private so tests in this package can write them; each value is persisted by its
     * adapter, and SettingsTest reads it back through a fresh Observable over the same adapter
     * type.
     */
    Observable<ValueHolder<Boolean>> booleanSetting;
    Observable<ValueHolder<Boolean>> flagSetting;
    Observable<ValueHolder<String>> textSetting;

    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("nativecrypt");
        // The Credentials adapter targets the config-package class, not the model Credentials held
        // by the credentials observable.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(AppConfig.class, new ConfigTypeAdapter())
                .registerTypeAdapter(com.jalvevan.config.Credentials.class, new CredentialsTypeAdapter())
                .registerTypeAdapter(Token.class, new DecoderTypeAdapter())
                .registerTypeAdapter(Label.class, new LabelTypeAdapter())
                .create();
        NativeCrypt cipher = new NativeCrypt(this);
        PreferenceStore store = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(this), cipher, gson);
        configManager = new ConfigManager(this, gson, store);
        connectionManager = new ConnectionManager(this, store);
        credentials = new Observable<>(null, new SettingsAccessor(this, store));
        location = new Observable<>(null, new ConfigSettingAdapter(this, store));
        booleanSetting = new Observable<>(null, new BooleanSettingAdapter(this, store));
        flagSetting = new Observable<>(null, new FlagSettingAdapter(this, store));
        textSetting = new Observable<>(null, new StringSettingAdapter(this, store));
        // FileStateCache receives connection, state and configuration in that order; a bind
        // without a false flag also calls the listener once right away with the current values, as
        // ObservableTest shows for a pair.
        connectionManager.getConnectionObservable()
                .triple(connectionManager.getStateObservable(), configManager.getCache())
                .bind(new FileStateCache(this, cipher, store, configManager));
        connectionManager.getSelector().bind(new CastInitializer(this));
    }

    public ConnectionManager getVpnManager() {
        return connectionManager;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public Observable<Credentials> getCredentials() {
        return credentials;
    }

    public Observable<Label> getLocation() {
        return location;
    }
}
