// Stand-in for the media router: keeps callbacks and tells them when a route appears.
package android.support.v7.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouter {
    public static abstract class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }
    }

    /** A media route. */
    public static final class RouteInfo {
    }

    private static MediaRouter shared;

    private final Context context;
    private final List<Callback> callbacks = new ArrayList<>();

    private MediaRouter(Context context) {
        this.context = context;
    }

    /** The router shared by the application of the given context. */
    public static synchronized MediaRouter getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (shared == null || shared.context != app) {
            shared = new MediaRouter(app);
        }
        return shared;
    }

    /** Adds a callback; the selector and flags change nothing here. */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** A route appears: every callback is told. */
    public void addRoute(RouteInfo route) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onRouteAdded(this, route);
        }
    }

    public int getCallbackCount() {
        return callbacks.size();
    }
}
