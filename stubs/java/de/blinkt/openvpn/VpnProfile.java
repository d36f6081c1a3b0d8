// Stand-in for the OpenVPN engine's VPN profile (the fields the app reads and writes).
package de.blinkt.openvpn;

import de.blinkt.openvpn.core.Connection;

import java.util.UUID;

public class VpnProfile {
    /** Profile type: 2 user/password only, 7 certificates plus user/password, 1 certificates only, 5 set by the app. */
    public int mAuthenticationType;
    /** The profile's UUID. */
    public String mUuid;
    public String mUsername;
    public String mPassword;
    public String Q;
    public String R;
    public Connection[] mConnections;
    /** Inline key text; null when the config holds none. */
    public String c_4;
    public String mServerName;
    public String mServerPort;
    public boolean mUseUdp;

    /** The name is not kept: nothing here reads it. */
    public VpnProfile(String name) {
        mUuid = UUID.randomUUID().toString();
    }
}
