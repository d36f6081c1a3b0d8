/*
 * One-shot MediaRouter callback. On the first route added or changed, it unregisters itself. Then,
 * if the connection is in a reconnect or error state, it pushes a flagged ValueHolder into the
 * second element of the VPN manager's selector.
 */
package com.jalvevan.cast;

import android.support.v7.media.MediaRouter;

import com.jalvevan.StringCipher;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.state.VpnState;

class CastRouteCallback extends MediaRouter.Callback {
    final CastInitializer initializer;

    CastRouteCallback(CastInitializer initializer) {
        this.initializer = initializer;
    }

    private void updateCastState(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
        // Removing the callback first means later route events cannot trigger this again.
        mediaRouter.removeCallback(this);
        VpnState vpnState = this.initializer.application.getVpnManager().getConnection().getState();
        // The route itself is not inspected. isErrorState is also true for every class in the
        // profile state package, including ConnectedState and IdleState, because they all extend
        // ErrorState.
        if (VpnState.isReconnectState(vpnState) || VpnState.isErrorState(vpnState)) {
            this.initializer.application.getVpnManager().getSelector().getSecond().setValue(new ValueHolder<>(StringCipher.unscramble(""), true));
        }
    }

    @Override
    public void onRouteAdded(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
        super.onRouteAdded(mediaRouter, route);
        updateCastState(mediaRouter, route);
    }

    @Override
    public void onRouteChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
        super.onRouteChanged(mediaRouter, route);
        updateCastState(mediaRouter, route);
    }
}
