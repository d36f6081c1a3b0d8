/*
 * Keeps an encrypted copy of each connection provider's config text in the app's private files
 * directory and loads it into a BaseConnection. accept chooses a file name and a secret from the
 * provider's name, and ignores any other provider. In IdleState it only requests a fetch. In other
 * states it uses the cached file unless the secret recorded in the StringPreference differs from
 * the current one or the file fails to load. Fetches go through ConfigManager.fetchCertificate to
 * a FileWriteSubscriber, which writes the file, loads the text and records the secret. That
 * subscriber also sets and clears the shared subscription field, which blocks overlapping fetches.
 */
package com.jalvevan.cache.file;

import android.content.Context;

import com.jalvevan.Decoder;
import com.jalvevan.Label;
import com.jalvevan.ViewUtils;
import com.jalvevan.config.AppConfig;
import com.jalvevan.config.ConfigManager;
import com.jalvevan.observable.ObservablePair;
import com.jalvevan.observable.TriConsumer;
import com.jalvevan.state.BaseConnection;
import com.jalvevan.state.VpnState;
import com.jalvevan.state.profile.IdleState;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * Local file based cache of the config text of each connection provider.
 */
public final class FileStateCache implements TriConsumer<BaseConnection, VpnState, AppConfig> {


    /**
     * File name used for the provider matched in the second branch of accept.
     */
    private static final String SECONDARY_KEY = Label.decode("");

    /**
     * File name used for the provider matched in the first branch of accept.
     */
    private static final String PRIMARY_KEY = ObservablePair.decodeString("");

    private final Context context;
    /**
     * Package-private so FileWriteSubscriber can encrypt with the same codec that loadFromFile
     * decrypts with.
     */
    final Decoder codec;
    /**
     * Holds the secret that produced the last successful load. The key slot is read for the first
     * provider and the value slot for the second, and FileWriteSubscriber writes both after a
     * successful parse.
     */
    final StringPreference fallbackStore;
    private final ConfigManager dataSource;
    /**
     * Set by FileWriteSubscriber.onSubscribe and cleared by its onComplete or onError. While it is
     * non-null and not disposed, writeToFile starts no new fetch.
     */
    Disposable subscription;

    public FileStateCache(Context context, Decoder base64, StringPreference fallbackConfigStorage, ConfigManager configDataSource) {
        this.context = context;
        this.codec = base64;
        this.fallbackStore = fallbackConfigStorage;
        this.dataSource = configDataSource;
    }

    /**
     * Resolves the name under Context.getFilesDir(). Nothing is created on disk here.
     */
    private File getFile(String key) {
        return new File(this.context.getFilesDir(), key);
    }

    /**
     * A null secret does nothing. Otherwise the fetch result is handled later by
     * FileWriteSubscriber, so this returns before the file is written.
     */
    private void writeToFile(BaseConnection connection, String secret, File file) {
        if (secret == null) {
            return;
        }
        // Skip while an earlier fetch is still running
        if (this.subscription != null && !this.subscription.isDisposed()) {
            return;
        }
        // Subscribing hands the Disposable to FileWriteSubscriber.onSubscribe, which stores it in
        // subscription and so closes the gate checked above.
        this.dataSource.fetchCertificate(secret).subscribe(new FileWriteSubscriber(this, file, connection, secret));
    }

    /**
     * Returns false when the file is missing or when reading, decrypting or parsing throws. It
     * returns true only when loadConfig succeeds.
     */
    private boolean loadFromFile(BaseConnection connection, File file) {
        boolean parsed = false;
        BufferedReader fileReader = null;

        if (!file.exists()) return parsed;

        try {
            fileReader = new BufferedReader(new FileReader(file));
            StringBuilder configText = new StringBuilder();
            String line;
            do {
                line = fileReader.readLine();

                if (line == null) break;

                // readLine strips line terminators, so a separator string is appended after every
                // line, including the last, before the text is decrypted.
                configText.append(line).append(ObservablePair.decodeString(""));
            } while (true);

            // Decrypts the whole file as one string, reversing the encrypt call in
            // FileWriteSubscriber.onNext.
            String decoded = this.codec.decrypt(configText.toString());
            parsed = this.loadConfig(connection, decoded);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return parsed;
    }

    /**
     * Package-private so FileWriteSubscriber can load freshly fetched text. The result is true
     * only if both the charset encoding and connection.loadConfig complete without throwing.
     */
    boolean loadConfig(BaseConnection connection, String configText) {
        boolean parsed = false;
        InputStream stream = null;

        try {
            stream = new ByteArrayInputStream(configText.getBytes(Label.decode("")));

            connection.loadConfig(stream);
            parsed = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return parsed;
    }

    @Override
    public void accept(BaseConnection provider, VpnState state, AppConfig config) {
        File file;
        String secret;

        String name;
        // In the idle state the cached file is not read. A fetch is requested with the current
        // secret, subject to writeToFile's null and in-flight checks.
        if (state instanceof IdleState) {
            String providerName = provider.getName();
            if (providerName.equals(ObservablePair.decodeString(""))) {
                secret = config.getSettings().getSecret();
                name = PRIMARY_KEY;
            } else if (providerName.equals(Label.decode(""))) {
                secret = config.getCredentials().getRefreshToken();
                name = SECONDARY_KEY;
            } else {
                // Providers with any other name are left untouched.
                return;
            }
            file = getFile(name);
            this.writeToFile(provider, secret, file);
        } else {
            // In non-idle states the stored secret is compared with the current one before any
            // fetch.
            String storedSecret;
            String configSecret;
            String key;

            String providerName = provider.getName();
            if (providerName.equals(ObservablePair.decodeString(""))) {
                storedSecret = this.fallbackStore.getKey();
                configSecret = config.getSettings().getSecret();
                key = PRIMARY_KEY;
            } else if (providerName.equals(Label.decode(""))) {
                storedSecret = this.fallbackStore.getValue();
                configSecret = config.getCredentials().getRefreshToken();
                key = SECONDARY_KEY;
            } else {
                return;
            }
            file = getFile(key);

            // Refetch when the stored secret changed or the cached file cannot be loaded
            if (!ViewUtils.equalsSafe(storedSecret, configSecret) || !this.loadFromFile(provider, file)) {
                // Because || short-circuits, a changed secret skips the file entirely. A stored
                // "a" against a current "b" goes straight to fetching with "b". When the secrets
                // match, loadFromFile loads the cached config into the connection as a side
                // effect, and a fetch happens only if that load fails.
                this.writeToFile(provider, configSecret, file);
            }
        }
    }
}
