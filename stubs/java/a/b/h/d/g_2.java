// Stand-in for the media router: keeps callbacks and tells them when a route appears.
package a.b.h.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public static abstract class b_2 {
        public void onRouteAdded(g_2 router, h_2 route) {
        }

        public void onRouteChanged(g_2 router, h_2 route) {
        }
    }

    /** A media route. */
    public static final class h_2 {
    }

    private static g_2 shared;

    private final Context context;
    private final List<b_2> callbacks = new ArrayList<>();

    private g_2(Context context) {
        this.context = context;
    }

    /** The router shared by the application of the given context. */
    public static synchronized g_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (shared == null || shared.context != app) {
            shared = new g_2(app);
        }
        return shared;
    }

    /** Adds a callback; the selector and flags change nothing here. */
    public void a(f_2 selector, b_2 callback, int flags) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void a(b_2 callback) {
        callbacks.remove(callback);
    }

    /** A route appears: every callback is told. */
    public void addRoute(h_2 route) {
        for (b_2 callback : new ArrayList<>(callbacks)) {
            callback.onRouteAdded(this, route);
        }
    }

    public int getCallbackCount() {
        return callbacks.size();
    }
}
