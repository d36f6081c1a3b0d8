// Stand-in for the OpenVPN engine's VPN service: bound to stop the running profile.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OpenVPNService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new IOpenVPNServiceInternal.Stub() {
            // replaceConnection (a new profile will follow) changes nothing here
            @Override
            public boolean stopVPN(boolean replaceConnection) {
                boolean wasRunning = VPNLaunchHelper.running != null;
                String uuid = wasRunning ? VPNLaunchHelper.running.mUuid : null;
                VPNLaunchHelper.running = null;
                ProfileManager.temporaryProfile = null;
                VpnStatus.updateState(ConnectionStatus.LEVEL_NOTCONNECTED, uuid);
                return wasRunning;
            }
        };
    }
}
