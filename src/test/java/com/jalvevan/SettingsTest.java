/*
 * Checks that the app's settings observables persist through their adapters and that the location
 * is stored encrypted. Each test writes through the app's observables, then reads through a
 * separate PreferenceStore over the same default preferences, usually wrapped in a new Observable,
 * much as a later start of the app would.
 */
package com.jalvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvevan.config.LabelTypeAdapter;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Observable;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest extends AppTest {
    private SharedPreferences prefs;
    private PreferenceStore store;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Gson gson = new GsonBuilder().registerTypeAdapter(Label.class, new LabelTypeAdapter()).create();
        store = new PreferenceStore(prefs, new NativeCrypt(app), gson);
    }

    @Test
    public void booleanFlagAndTextSettingsAreReadBackByANewStart() {
        // The second ValueHolder argument is the flag that decides whether the value is kept.
        app.booleanSetting.setValue(new ValueHolder<>(true, true));
        assertEquals(Boolean.TRUE, new Observable<>(null, new BooleanSettingAdapter(app, store)).getValue().getValue());

        app.flagSetting.setValue(new ValueHolder<>(false, true));
        assertEquals(Boolean.FALSE, new Observable<>(null, new FlagSettingAdapter(app, store)).getValue().getValue());

        app.textSetting.setValue(new ValueHolder<>("text", true));
        assertEquals("text", new Observable<>(null, new StringSettingAdapter(app, store)).getValue().getValue());
    }

    @Test
    public void settingWithoutItsFlagIsCleared() {
        app.textSetting.setValue(new ValueHolder<>("text", true));
        // A holder whose flag is false clears the stored setting, so the fresh observable reads
        // null whatever value was passed.
        app.textSetting.setValue(new ValueHolder<>("ignored", false));
        assertNull(new Observable<>(null, new StringSettingAdapter(app, store)).getValue());

        app.booleanSetting.setValue(new ValueHolder<>(true, true));
        app.booleanSetting.setValue(new ValueHolder<>(true, false));
        assertNull(new Observable<>(null, new BooleanSettingAdapter(app, store)).getValue());
    }

    @Test
    public void locationIsKeptCipheredAndReadBack() {
        Label label = new Label();
        label.setName("nl");
        app.getLocation().setValue(label);

        // The preferences must not hold the plain Gson form of the label, yet the store still
        // returns an equal label, so the value is encrypted on write and decrypted on read.
        assertFalse(prefs.getAll().containsValue(new Gson().toJson(label)));
        assertEquals(label, store.getLocation());
        assertEquals("nl", store.getLocation().getName());
    }

    @Test
    public void cipherRefusesTextThatIsNotBase64() {
        NativeCrypt cipher = new NativeCrypt(app);
        // Input that is not Base64 decrypts to null instead of throwing, accented text survives a
        // round trip, and empty input encrypts to null.
        assertNull(cipher.decrypt("not base64!"));
        assertNull(cipher.decrypt("abc"));
        assertEquals("Crème brûlée", cipher.decrypt(cipher.encrypt("Crème brûlée")));
        assertNull(cipher.encrypt(""));
    }
}
