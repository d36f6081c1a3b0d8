package com.jalvevan;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.jalvevan.cache.file.StringPreference;
import com.jalvevan.config.AppConfig;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.state.VpnState;

/**
 * Provides a layer to access application preferences.
 */
public final class PreferenceStore implements StringPreference {
    private static final String PREF_KEY_FIRST = VpnState.unscramble("");
    private static final String PREF_KEY_SECOND = ValueHolder.unscramble("");
    private static final String PREF_KEY_THIRD = VpnState.unscramble("");
    private static final String PREF_KEY_FOURTH = ValueHolder.unscramble("");
    private static final String PREF_KEY_FIFTH = VpnState.unscramble("");
    private static final String PREF_KEY_SIXTH = ValueHolder.unscramble("");
    private static final String PREF_KEY_SEVENTH = VpnState.unscramble("");
    private static final String PREF_KEY_EIGHTH = ValueHolder.unscramble("");
    private static final String PREF_KEY_NINTH = VpnState.unscramble("");
    private static final String PREF_KEY_TENTH = ValueHolder.unscramble("");
    private static final String PREF_KEY_ELEVENTH = VpnState.unscramble("");

    private final SharedPreferences p;
    private final com.google.gson.Gson g;
    private final Decoder c;

    /**
     * Initializes an instance of the PreferenceStore class.
     * @param s An instance of a shared preferences used to access and modify application preferences.
     * @param t The encryption and text transformation layer.
     * @param g An instance of the Gson type.
     */
    public PreferenceStore(SharedPreferences s, Decoder t, com.google.gson.Gson g) {
        this.p = s;
        this.c = t;
        this.g = g;
    }

    /**
     * Gets the stored email.
     * @return The stored email, if any. Null otherwise.
     */
    public String getEmail() {
        return p.getString(ValueHolder.unscramble(""), null);
    }

    /**
     * Sets the stored email.
     * @param v The email, or null to clear the value.
     */
    public void setEmail(String v) {
        SharedPreferences.Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(ValueHolder.unscramble(""));
        } else {
            e.putString(VpnState.unscramble(""), v);
        }
        e.apply();
    }

    /**
     * Gets the stored token.
     * @return The token, if any. Null otherwise.
     */
    public String getToken() {
        return p.getString(ValueHolder.unscramble(""), null);
    }

    /**
     * Sets the stored token.
     * @param v The token, or null to clear the token.
     */
    public void setToken(String v) {
        SharedPreferences.Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(ValueHolder.unscramble(""));
        } else {
            e.putString(VpnState.unscramble(""), v);
        }
        e.apply();
    }

    /**
     * Gets the encrypted Label instance from the preference store.
     * @return A Label instance if it could be restored, null otherwise.
     */
    public Label getLocation() {
        String s = c.decrypt(p.getString(VpnState.unscramble(""), null));
        return g.fromJson(s, Label.class);
    }

    /**
     * Saves a Label instance encrypted into the preference store.
     * @param r A Label instance or null to clear the value.
     */
    public void setLocation(Label r) {
        Editor e = p.edit();
        if (r == null) {
            e.remove(VpnState.unscramble(""));
        } else {
            String s = g.toJson(r);
            e.putString(ValueHolder.unscramble(""), c.encrypt(s));
        }
        e.apply();
    }

    /**
     * Gets the encrypted AppConfig instance from the preference store.
     * @return An AppConfig instance if it could be restored, null otherwise.
     */
    public AppConfig getAppConfig() {
        String s = c.decrypt(p.getString(ValueHolder.unscramble(""), null));
        return g.fromJson(s, AppConfig.class);
    }

    /**
     * Saves an AppConfig instance encrypted into the preference store.
     * @param e An AppConfig instance or null to clear the value.
     */
    public void setAppConfig(AppConfig e) {
        Editor t = p.edit();
        if (e == null) {
            t.remove(VpnState.unscramble(""));
        } else {
            String s = g.toJson(e);
            t.putString(ValueHolder.unscramble(""), c.encrypt(s));
        }
        t.apply();
    }

    /**
     * Gets the encrypted key value.
     * @return The decrypted value, if it could be restored. Null otherwise.
     */
    @Override
    public String getKey() {
        return c.decrypt(p.getString(ValueHolder.unscramble(""), null));
    }

    /**
     * Sets the key value in encrypted form.
     * @param v The value, or null to clear the value.
     */
    @Override
    public void setKey(String v) {
        Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(VpnState.unscramble(""));
        } else {
            e.putString(ValueHolder.unscramble(""), c.encrypt(v));
        }
        e.apply();
    }

    /**
     * Gets the encrypted value.
     * @return The decrypted value, if it could be restored. Null otherwise.
     */
    @Override
    public String getValue() {
        return c.decrypt(p.getString(VpnState.unscramble(""), null));
    }

    /**
     * Sets the value in encrypted form.
     * @param v The value, or null to clear the value.
     */
    @Override
    public void setValue(String v) {
        Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(VpnState.unscramble(""));
        } else {
            e.putString(ValueHolder.unscramble(""), c.encrypt(v));
        }
        e.apply();
    }

    /**
     * Gets the stored flag.
     * @return The flag, or null if it is not stored.
     */
    public Boolean getFlagOrNull() {
        return p.contains(VpnState.unscramble("")) ? p.getBoolean(ValueHolder.unscramble(""), false) : null;
    }

    /**
     * Sets the stored flag.
     * @param v The flag, or null to clear the flag.
     */
    public void setFlag(Boolean v) {
        Editor e = p.edit();
        if (v == null) e.remove(VpnState.unscramble(""));
        else e.putBoolean(ValueHolder.unscramble(""), v);
        e.apply();
    }

    /**
     * Gets the stored Boolean setting.
     * @return The setting, or null if it is not stored.
     */
    public Boolean getBooleanOrNull() {
        return p.contains(ValueHolder.unscramble("")) ? p.getBoolean(VpnState.unscramble(""), false) : null;
    }

    /**
     * Sets the stored Boolean setting.
     * @param v The setting, or null to clear the setting.
     */
    public void setBooleanFlag(Boolean v) {
        Editor e = p.edit();
        if (v == null) e.remove(ValueHolder.unscramble(""));
        else e.putBoolean(VpnState.unscramble(""), v);
        e.apply();
    }

    /**
     * Gets the stored certificate value.
     * @return The stored value, if any. Null otherwise.
     */
    public String getCertificate() {
        return p.getString(VpnState.unscramble(""), null);
    }

    /**
     * Sets the stored certificate value.
     * @param v The value, or null to clear the value.
     */
    public void setCertificate(String v) {
        Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(VpnState.unscramble(""));
        } else {
            e.putString(ValueHolder.unscramble(""), v);
        }
        e.apply();
    }

    /**
     * Gets the time the config was last fetched.
     * @return The stored value, or 0 if it is not stored.
     */
    public long getConfigFetchTime() {
        return p.getLong(ValueHolder.unscramble(""), 0L);
    }

    /**
     * Sets the time the config was last fetched.
     * @param v The value; zero or less clears the value.
     */
    public void setConfigFetchTime(long v) {
        Editor e = p.edit();
        if (v <= 0)
            e.remove(ValueHolder.unscramble(""));
        else
            e.putLong(VpnState.unscramble(""), v);
        e.apply();
    }

    /**
     * Gets the stored protocol choice.
     * @return The stored value, if any. Null otherwise.
     */
    public String getProtocol() {
        return p.getString(VpnState.unscramble(""), null);
    }

    /**
     * Sets the stored protocol choice.
     * @param v The value, or null to clear the value.
     */
    public void setProtocol(String v) {
        Editor e = p.edit();
        if (TextUtils.isEmpty(v)) {
            e.remove(VpnState.unscramble(""));
        } else {
            e.putString(ValueHolder.unscramble(""), v);
        }
        e.apply();
    }
}
