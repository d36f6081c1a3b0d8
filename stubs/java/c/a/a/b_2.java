// Stand-in for the OpenVPN engine's VPN profile (the fields the app reads and writes).
package c.a.a;

import java.util.UUID;

public class b_2 {
    /** Profile type: 2 user/password only, 7 certificates plus user/password, 1 certificates only, 5 set by the app. */
    public int a;
    /** The profile's UUID. */
    public String b;
    /** User name. */
    public String B;
    /** Password. */
    public String C;
    public String Q;
    public String R;
    /** Connection entries. */
    public de.blinkt.openvpn.core.c_2[] c0;
    /** Inline key text; null when the config holds none. */
    public String c_4;
    /** Server address. */
    public String m0;
    public String n0;
    public boolean o0;

    /** The name is not kept: nothing here reads it. */
    public b_2(String name) {
        b = UUID.randomUUID().toString();
    }
}
