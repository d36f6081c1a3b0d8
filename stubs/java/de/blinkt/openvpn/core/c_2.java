// Stand-in for the OpenVPN engine's connection entry (one server of a profile).
package de.blinkt.openvpn.core;

public class c_2 {
    /** Server address. */
    public String a;
    public String b;
    public boolean c;
    /** Connect timeout in seconds. */
    public int h;
}
