/*
 * Keeps the current app config in an observable cache and rebuilds the remote config service from
 * it. The constructor creates the HTTP client and registers applyConfig on the cache. For each
 * config it receives, applyConfig either clears the service, or creates a ConfigRepository and
 * starts a fetch once the last fetch is an hour old. ConfigObserver writes fetched configs back
 * into the cache and records the fetch time, and the subscription field it maintains lets only one
 * fetch run at a time.
 */
package com.jalvevan.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jalvevan.AVpnApplication;
import com.jalvevan.NativeCrypt;
import com.jalvevan.PreferenceStore;
import com.jalvevan.observable.Observable;
import com.jalvevan.state.VpnState;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import java.util.Arrays;

public final class ConfigManager {
    final Observable<AppConfig> cache;
    private ConfigService service;
    Disposable subscription;
    final PreferenceStore prefs;

    private void applyConfig(Context context, Gson gson, OkHttpClient client, PreferenceStore preferenceStore, AppConfig appConfig) {
        // An empty or null app name leaves no service, so fetchCertificate then errors and
        // refreshIfStale does nothing.
        if (TextUtils.isEmpty(appConfig.getAppName())) {
            this.service = null;
            return;
        }
        // The config's app-name value is passed as the Retrofit base URL, and a new repository is
        // built for every config applied.
        this.service = new ConfigRepository(AVpnApplication.APP_ID, AVpnApplication.APP_KEY, VpnState.unscramble(""), appConfig.getAppName(), new NativeCrypt(context), gson, client);
        // 3600000 ms is one hour: a fetch recorded 3599999 ms ago skips this, one recorded 3600000
        // ms ago starts a new fetch.
        if (System.currentTimeMillis() - preferenceStore.getConfigFetchTime() >= 3600000) {
            refreshIfStale();
        }
    }

    public Observable<AppConfig> getCache() {
        return this.cache;
    }

    public io.reactivex.Observable<String> fetchCertificate(String value) {
        // Without a service the caller still gets an Observable, one that fails with
        // IllegalAccessException.
        return this.service != null ? this.service.fetchCertificate(value) : io.reactivex.Observable.error(new IllegalAccessException(VpnState.unscramble("")));
    }

    public void refreshIfStale() {
        // A live subscription means a fetch is in flight, so further calls are ignored until
        // ConfigObserver clears the field on completion or error.
        if (this.subscription == null || this.subscription.isDisposed()) {
            if (this.service != null) {
                this.service.fetchConfig().subscribe(new ConfigObserver(this));
            }
        }
    }

    public ConfigManager(final Context context, final Gson gson, PreferenceStore preferenceStore) {
        OkHttpClient client;
        this.prefs = preferenceStore;
        this.cache = new Observable<>(null, new ConfigProvider(this, preferenceStore));
        // Below API level 21 the client gets a custom spec, with COMPATIBLE_TLS as a second
        // option; newer devices use OkHttp defaults.
        if (Build.VERSION.SDK_INT < 21) {
            // Older devices get a connection spec that also allows TLS 1.0
            ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            specBuilder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
            specBuilder.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA);
            ConnectionSpec spec = specBuilder.build();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectionSpecs(Arrays.asList(spec, ConnectionSpec.COMPATIBLE_TLS));
            client = clientBuilder.build();
        } else {
            client = new OkHttpClient();
        }
        final OkHttpClient configuredClient = client;
        this.cache.subscribe(appConfig -> applyConfig(context, gson, configuredClient, preferenceStore, appConfig));
    }
}
