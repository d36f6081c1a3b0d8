// Stand-in for the OpenVPN engine's setup call; it does nothing here (no native engine to prepare).
package de.blinkt.openvpn.core;

public class m {
    public static void b() {
    }
}
