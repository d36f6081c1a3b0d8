package com.jalvevan.cast;

import a.b.h.d.g_2;

import com.jalvevan.StringCipher;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.state.VpnState;

class CastRouteCallback extends g_2.b_2 {
    final CastInitializer initializer;

    CastRouteCallback(CastInitializer start) {
        this.initializer = start;
    }

    private void updateCastState(g_2 mediaRouter, g_2.h_2 route) {
        mediaRouter.a(this);
        VpnState vpnState = this.initializer.application.getVpnManager().getConnection().getState();
        if (VpnState.isErrorState(vpnState) || VpnState.isDisabledState(vpnState)) {
            this.initializer.application.getVpnManager().getSelector().getSecond().setValue(new ValueHolder<>(StringCipher.unscramble(""), true));
        }
    }

    @Override
    public void onRouteAdded(g_2 mediaRouter, g_2.h_2 route) {
        super.onRouteAdded(mediaRouter, route);
        updateCastState(mediaRouter, route);
    }

    @Override
    public void onRouteChanged(g_2 mediaRouter, g_2.h_2 route) {
        super.onRouteChanged(mediaRouter, route);
        updateCastState(mediaRouter, route);
    }
}
