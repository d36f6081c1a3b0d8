/*
 * Registers a CastRouteCallback on the MediaRouter for the Cast merged selector. This happens only
 * when there is more than one choice and the selection's value matches a fixed string with its
 * flag false. Any exception from obtaining the CastContext or registering is swallowed, leaving no
 * callback registered.
 */
package com.jalvevan.cast;

import android.support.v7.media.MediaRouter;

import com.jalvevan.AVpnApplication;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.BiConsumer;
import com.jalvevan.state.VpnState;
import com.google.android.gms.cast.framework.CastContext;

public final class CastInitializer implements BiConsumer<String[], ValueHolder<String>> {
    final AVpnApplication application;

    public CastInitializer(AVpnApplication vpnApplication) {
        this.application = vpnApplication;
    }

    @Override
    public void accept(String[] choices, ValueHolder<String> selection) {
        if (choices != null && choices.length > 1 && VpnState.unscramble("").equals(selection.getValue()) && !selection.isFlag()) {
            try {
                CastContext castContext = CastContext.getSharedInstance(this.application);
                // Flag value 4 is MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY, which requests
                // route discovery while the callback stays registered.
                MediaRouter.getInstance(this.application).addCallback(castContext.getMergedSelector(), new CastRouteCallback(this), 4);
            } catch (Exception ignored) {
            }
        }
    }
}
