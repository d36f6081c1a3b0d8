// Stand-in for the OpenVPN engine's random-number fixes; there is nothing to apply here (no native engine).
package de.blinkt.openvpn.core;

public class PRNGFixes {
    public static void apply() {
    }
}
