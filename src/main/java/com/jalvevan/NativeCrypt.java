package com.jalvevan;

import android.content.Context;
import android.text.TextUtils;

/**
 * Handles native data cipher.
 */
public final class NativeCrypt implements Decoder {
    private final Context context;

    /**
     * Initializes an instance of the NativeCrypt class.
     * @param c The context passed to the native calls.
     */
    public NativeCrypt(Context c) { this.context = c; }

    @Override
    public String encrypt(String v) {
        return TextUtils.isEmpty(v) ? null : enc(context, v, null);
    }

    @Override
    public String decrypt(String e) {
        return TextUtils.isEmpty(e) ? null : dec(context, e, null);
    }

    //region native declarations

    public native String enc(Context c, String v, String p);
    public native String dec(Context c, String v, String p);

    //endregion
}
