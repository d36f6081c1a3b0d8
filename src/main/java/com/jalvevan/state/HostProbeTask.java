/*
 * Resolves a host name to its addresses on a background thread. Back on the main thread it hands
 * every address to the connection, or sets an unreachable state when there are none.
 */
package com.jalvevan.state;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.InetAddress;

/**
 * Looks up the IP addresses of a server name, then starts the connection with them.
 */
final class HostProbeTask extends AsyncTask<String, Void, String[]> {
    private final BaseConnection connection;
    private final String serverHost;

    HostProbeTask(BaseConnection connection, String serverHost) {
        this.connection = connection;
        this.serverHost = serverHost;
    }

    @Override
    protected String[] doInBackground(String... names) {
        // A null or empty first argument falls back to the host given at construction; at least
        // one argument must be passed, since names[0] is read outside the try.
        String name = TextUtils.isEmpty(names[0]) ? serverHost : names[0];
        try {
            InetAddress[] found = InetAddress.getAllByName(name);
            String[] addresses = new String[found.length];
            for (int i = 0; i < found.length; i++) {
                addresses[i] = found[i].getHostAddress();
            }
            return addresses;
        } catch (Exception e) {
            // Any lookup failure, such as an unknown host, becomes null, which onPostExecute
            // treats like an empty result.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String[] addresses) {
        if (addresses != null && addresses.length > 0) {
            connection.startWithServers(addresses);
        } else {
            connection.setState(new com.jalvevan.state.profile.UnreachableState());
        }
    }
}
