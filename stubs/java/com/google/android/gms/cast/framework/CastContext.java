// Stand-in for the Cast context: shared, and holds the route selector used to watch for Cast routes.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.media.MediaRouteSelector;

public final class CastContext {
    private static CastContext shared;

    private final MediaRouteSelector selector = new MediaRouteSelector();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (shared == null) {
            shared = new CastContext();
        }
        return shared;
    }

    public MediaRouteSelector getMergedSelector() {
        return selector;
    }
}
