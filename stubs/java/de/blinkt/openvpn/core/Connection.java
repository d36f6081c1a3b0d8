// Stand-in for the OpenVPN engine's connection entry (one server of a profile).
package de.blinkt.openvpn.core;

public class Connection {
    public String mServerName;
    public String mServerPort;
    public boolean mUseUdp;
    /** In seconds. */
    public int mConnectTimeout;
}
