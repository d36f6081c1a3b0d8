/*
 * Deferred action that restarts an OpenVpnConnection's VPN when the handler runs it.
 */
package com.jalvevan.state;

class StopVpnTask implements Runnable {
    final OpenVpnConnection owner;

    StopVpnTask(OpenVpnConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.startVpn();
    }
}
