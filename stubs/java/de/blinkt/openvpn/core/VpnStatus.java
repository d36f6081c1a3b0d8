// Stand-in for the OpenVPN engine's status hub: passes each status to every listener.
// It keeps no status names: each status goes out with an empty name, the level's name as text,
// and a framework string id only so that the listener can resolve it.
package de.blinkt.openvpn.core;

import java.util.ArrayList;
import java.util.List;

public class VpnStatus {
    public interface StateListener {
        void updateState(String name, String text, int localizedResId, ConnectionStatus level);

        void setConnectedVPN(String uuid);
    }

    private static final List<StateListener> listeners = new ArrayList<>();

    public static synchronized void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    public static synchronized void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** Passes a status to all listeners; on LEVEL_CONNECTED also the connected profile's UUID. */
    public static void updateState(ConnectionStatus level, String uuid) {
        List<StateListener> copy;
        synchronized (VpnStatus.class) {
            copy = new ArrayList<>(listeners);
        }
        for (StateListener listener : copy) {
            listener.updateState("", level.name(), android.R.string.unknownName, level);
            if (level == ConnectionStatus.LEVEL_CONNECTED) {
                listener.setConnectedVPN(uuid);
            }
        }
    }
}
