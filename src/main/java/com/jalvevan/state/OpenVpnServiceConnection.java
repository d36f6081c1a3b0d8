package com.jalvevan.state;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class OpenVpnServiceConnection implements ServiceConnection {
    final OpenVpnConnection owner;

    OpenVpnServiceConnection(OpenVpnConnection owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        de.blinkt.openvpn.core.f_2 service = de.blinkt.openvpn.core.f_2.a_2.a(iBinder);
        try {
            if (!service.a(this.owner.retryMode)) {
                this.owner.setState(new ReconnectState());
            }
        } catch (RemoteException remoteException) {
            this.owner.setState(new ReconnectState());
        }
        ((BaseConnection) this.owner).context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
