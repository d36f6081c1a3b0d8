/*
 * Resolves country codes to flag drawables and display names through one shared table, and adds
 * small view, JSON and intent helpers. Flag and name lookups share one rule: an empty code means
 * the optimal location, and an unknown code yields resource 0. Callers then turn that 0 into null
 * or into the raw code. The JSON readers throw JsonParseException for absent or non-primitive
 * values instead of returning a default.
 */
package com.jalvevan;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ViewUtils {
    /**
     * Built once when the class loads, then only read, by both getFlagResource and
     * getNameResource.
     */
    private static final Map<String, Dimensions> flagMap = new CountryFlagMap();

    private ViewUtils() { }

    public static int getFlagResource(String c) {
        if (TextUtils.isEmpty(c)) return R.drawable.ic_flag_optimal_location;
        Dimensions r = flagMap.get(c);
        return r != null ? r.flagResource : 0;
    }

    /**
     * Scales by the display density and truncates toward zero. At density 1.5, 3 dp is 4.5 px,
     * which becomes 4.
     */
    public static int dipToPx(Resources r, int v) {
        final DisplayMetrics m = r.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, m);
    }

    public static int getNameResource(String c) {
        if (TextUtils.isEmpty(c)) return R.string.optimal_location;
        Dimensions r = flagMap.get(c);
        return r != null ? r.nameResource : 0;
    }

    public static Drawable getFlagDrawable(Context c, String n) {
        int r = getFlagResource(n);
        return r > 0 ? android.support.v4.content.ContextCompat.getDrawable(c, r) : null;
    }

    /**
     * For an unknown code, the code itself is returned as the name. For an empty code, the optimal
     * location string is returned.
     */
    public static String getCountryName(Resources r, String n) {
        int i = getNameResource(n);
        return i > 0 ? r.getString(i) : n;
    }

    /**
     * A JSON null returns null. A missing key, an object or an array throws. A number primitive
     * comes back as its text form.
     */
    public static String getRequiredString(JsonObject t, String k) {
        JsonElement v = t.get(k);
        if (v != null) {
            if (v.isJsonNull()) return null;
            if (v.isJsonPrimitive()) return v.getAsString();
        }
        throw new com.google.gson.JsonParseException(String.format(StringCipher.unscramble(
                ""), k));
    }

    public static void hideKeyboard(Context c, View v) {
        InputMethodManager i = (InputMethodManager)c.getSystemService(Label.decode(""));
        if (i != null) i.hideSoftInputFromWindow(v.getWindowToken(), 0);
        v.clearFocus();
    }

    /**
     * When u lacks the decoded prefix, a second decoded string is put in front of it. NEW_TASK
     * lets a non-activity context start the viewer. Any start failure returns false.
     */
    public static boolean openUrl(Context c, String u) {
        if (TextUtils.isEmpty(u)) return false;
        String n = !u.startsWith(Label.decode("")) ?
                StringCipher.unscramble("") + u : u;
        Intent i = new Intent(Label.decode(""), Uri.parse(n));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(i);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getRequiredBoolean(JsonObject t, String k) {
        JsonElement v = t.get(k);
        if (v != null) {
            // Unlike getRequiredString, a JSON null is an error here and uses its own message
            // format.
            if (v.isJsonNull()) throw new com.google.gson.JsonParseException(String.format(Label.decode(
                    ""), k));
            // Gson parses a string primitive with Boolean.parseBoolean, so any text other than
            // true, ignoring case, gives false.
            if (v.isJsonPrimitive()) return v.getAsBoolean();
        }
        throw new com.google.gson.JsonParseException(String.format(StringCipher.unscramble(
                ""), k));
    }

    /**
     * Two nulls compare equal, and a null a with a non-null b gives false.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static String[] removeAll(String[] v, String... p) {
        // With no values to remove, the same array instance is returned, not a copy.
        if (p.length == 0) return v;
        List<String> s = new ArrayList<>();
        Collections.addAll(s, v);
        // List.remove drops only the first match per argument, so removing a from {a, b, a} leaves
        // {b, a}.
        for (String r : p) s.remove(r);
        return s.toArray(new String[s.size()]);
    }
}
