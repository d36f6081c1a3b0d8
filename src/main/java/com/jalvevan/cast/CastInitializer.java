package com.jalvevan.cast;

import a.b.h.d.g_2;

import com.jalvevan.AVpnApplication;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.BiConsumer;
import com.jalvevan.state.VpnState;
import com.google.android.gms.cast.framework.b_2;

public final class CastInitializer implements BiConsumer<String[], ValueHolder<String>> {
    final AVpnApplication application;

    public CastInitializer(AVpnApplication vpnApplication) {
        this.application = vpnApplication;
    }

    @Override
    public void accept(String[] stringARR, ValueHolder<String> stringObjectValue) {
        if (stringARR != null && stringARR.length > 1 && VpnState.unscramble("").equals(stringObjectValue.getValue()) && !stringObjectValue.isFlag()) {
            try {
                b_2 castContext = b_2.a(this.application);
                g_2.a(this.application).a(castContext.b(), new CastRouteCallback(this), 4);
            } catch (Exception ignored) {
            }
        }
    }
}
