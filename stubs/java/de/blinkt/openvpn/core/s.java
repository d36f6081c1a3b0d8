// Stand-in for the OpenVPN engine's starter: "connects" a profile that has a server and a user name.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.text.TextUtils;

public class s {
    /** The profile now running; null when none. */
    static c.a.a.b_2 running;

    public static void a(c.a.a.b_2 profile, Context context) {
        t.c(d_2.LEVEL_START, profile.b);
        if (!TextUtils.isEmpty(profile.m0) && !TextUtils.isEmpty(profile.B)) {
            running = profile;
            t.c(d_2.LEVEL_CONNECTED, profile.b);
        } else {
            t.c(d_2.LEVEL_AUTH_FAILED, profile.b);
            t.c(d_2.LEVEL_NOTCONNECTED, profile.b);
        }
    }
}
