// Stand-in for the OpenVPN engine's status hub: passes each status to every listener.
// It keeps no status names: each status goes out with an empty name, the level's name as text,
// and a framework string id only so that the listener can resolve it.
package de.blinkt.openvpn.core;

import java.util.ArrayList;
import java.util.List;

public class t {
    public interface e_2 {
        void updateState(String name, String text, int localizedResId, d_2 level);

        void setConnectedVPN(String uuid);
    }

    private static final List<e_2> listeners = new ArrayList<>();

    public static synchronized void a(e_2 listener) {
        listeners.add(listener);
    }

    public static synchronized void b(e_2 listener) {
        listeners.remove(listener);
    }

    /** Passes a status to all listeners; on LEVEL_CONNECTED also the connected profile's UUID. */
    public static void c(d_2 level, String uuid) {
        List<e_2> copy;
        synchronized (t.class) {
            copy = new ArrayList<>(listeners);
        }
        for (e_2 listener : copy) {
            listener.updateState("", level.name(), android.R.string.unknownName, level);
            if (level == d_2.LEVEL_CONNECTED) {
                listener.setConnectedVPN(uuid);
            }
        }
    }
}
