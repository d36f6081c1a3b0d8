/*
 * Checks how FileStateCache fetches the connection profile and writes it encrypted to a file. The
 * subscriber that writes the file records its subscription in the cache while it runs and clears
 * it when done. accept uses that field so that no second fetch starts while one is running.
 */
package com.jalvevan.cache.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.jalvevan.AppTest;
import com.jalvevan.NativeCrypt;
import com.jalvevan.PreferenceStore;
import com.jalvevan.config.AppConfig;
import com.jalvevan.state.BaseConnection;
import com.jalvevan.state.profile.IdleState;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileStateCacheTest extends AppTest {
    private NativeCrypt cipher;
    private FileStateCache cache;
    private BaseConnection connection;

    @Before
    public void setUp() {
        cipher = new NativeCrypt(app);
        // This store uses a plain Gson without the app's type adapters.
        PreferenceStore store = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app), cipher, new Gson());
        cache = new FileStateCache(app, cipher, store, app.getConfigManager());
        connection = app.getVpnManager().getConnection();
    }

    @Test
    public void fetchedProfileIsWrittenCipheredToTheCacheFile() throws Exception {
        File file = new File(app.getFilesDir(), "profile");
        FileWriteSubscriber subscriber = new FileWriteSubscriber(cache, file, connection, "secret");
        Disposable fetch = Disposables.empty();
        subscriber.onSubscribe(fetch);
        // While the fetch runs, the cache holds the very disposable given to onSubscribe.
        assertSame(fetch, cache.subscription);

        String profile = "client\nremote 127.0.0.1 1194\nauth-user-pass\n";
        subscriber.onNext(profile);
        subscriber.onComplete();

        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file holds exactly the encrypted profile text as UTF-8, and the finished fetch
        // clears the cache's subscription.
        assertEquals(cipher.encrypt(profile), written);
        assertNull(cache.subscription);
    }

    @Test
    public void idleConnectionFetchesItsProfileUnlessAFetchIsRunning() {
        AppConfig config = new AppConfig();
        config.getSettings().setSecret("secret");
        Disposable running = Disposables.empty();
        cache.subscription = running;
        // An undisposed subscription counts as a running fetch, so an idle connection starts no
        // other one and the field is untouched.
        cache.accept(connection, new IdleState(), config);
        assertSame(running, cache.subscription);

        running.dispose();
        // Once the subscription is disposed, the same call goes ahead and the field is expected to
        // be null after it returns.
        cache.accept(connection, new IdleState(), config);
        assertNull(cache.subscription);
    }
}
