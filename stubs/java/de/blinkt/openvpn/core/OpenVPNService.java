// Stand-in for the OpenVPN engine's VPN service: bound to stop the running profile.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OpenVPNService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new f_2.a_2() {
            // replace (a new profile will follow) changes nothing here
            @Override
            public boolean a(boolean replace) {
                boolean wasRunning = s.running != null;
                String uuid = wasRunning ? s.running.b : null;
                s.running = null;
                p.kept = null;
                t.c(d_2.LEVEL_NOTCONNECTED, uuid);
                return wasRunning;
            }
        };
    }
}
