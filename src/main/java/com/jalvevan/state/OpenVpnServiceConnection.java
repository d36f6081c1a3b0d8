/*
 * Once bound, asks the OpenVPN service to stop using the owner's retryMode. It moves the owner to
 * ReconnectState when stopVPN returns false or the remote call throws RemoteException, and then
 * unbinds after that single attempt.
 */
package com.jalvevan.state;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;

class OpenVpnServiceConnection implements ServiceConnection {
    final OpenVpnConnection owner;

    OpenVpnServiceConnection(OpenVpnConnection owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IOpenVPNServiceInternal service = IOpenVPNServiceInternal.Stub.asInterface(iBinder);
        try {
            if (!service.stopVPN(this.owner.retryMode)) {
                this.owner.setState(new ReconnectState());
            }
        } catch (RemoteException remoteException) {
            this.owner.setState(new ReconnectState());
        }
        // Unbinding here means each bind produces only one stop attempt.
        this.owner.context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
