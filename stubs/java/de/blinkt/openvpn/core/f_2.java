// Stand-in for the OpenVPN engine's service interface (stop the running connection).
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface f_2 extends IInterface {
    /** Stops the running profile; answers whether one was running. */
    boolean a(boolean replace) throws RemoteException;

    abstract class a_2 extends Binder implements f_2 {
        /** The service behind a local binder. */
        public static f_2 a(IBinder binder) {
            return (f_2) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
