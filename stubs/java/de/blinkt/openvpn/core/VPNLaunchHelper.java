// Stand-in for the OpenVPN engine's starter: "connects" a profile that has a server and a user name.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.text.TextUtils;

import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {
    /** The profile now running; null when none. */
    static VpnProfile running;

    public static void startOpenVpn(VpnProfile profile, Context context) {
        VpnStatus.updateState(ConnectionStatus.LEVEL_START, profile.mUuid);
        if (!TextUtils.isEmpty(profile.mServerName) && !TextUtils.isEmpty(profile.mUsername)) {
            running = profile;
            VpnStatus.updateState(ConnectionStatus.LEVEL_CONNECTED, profile.mUuid);
        } else {
            VpnStatus.updateState(ConnectionStatus.LEVEL_AUTH_FAILED, profile.mUuid);
            VpnStatus.updateState(ConnectionStatus.LEVEL_NOTCONNECTED, profile.mUuid);
        }
    }
}
