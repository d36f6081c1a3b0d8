// Stand-in for the Cast context: shared, and holds the route selector used to watch for Cast routes.
package com.google.android.gms.cast.framework;

import android.content.Context;

import a.b.h.d.f_2;

public final class b_2 {
    private static b_2 shared;

    private final f_2 selector = new f_2();

    public static synchronized b_2 a(Context context) {
        if (shared == null) {
            shared = new b_2();
        }
        return shared;
    }

    public f_2 b() {
        return selector;
    }
}
