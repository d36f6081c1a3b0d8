// Stand-in for the OpenVPN engine's profile keeper: keeps the profile to start.
package de.blinkt.openvpn.core;

import android.content.Context;

public class p {
    static c.a.a.b_2 kept;

    public static void b(Context context, c.a.a.b_2 profile) {
        kept = profile;
    }
}
