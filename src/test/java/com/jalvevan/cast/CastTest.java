/*
 * Checks that the cast initializer bound at app start listens for media routes only while a
 * protocol choice is still open.
 */
package com.jalvevan.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.media.MediaRouter;

import com.jalvevan.AppTest;
import com.jalvevan.data.ValueHolder;

import org.junit.Before;
import org.junit.Test;

public class CastTest extends AppTest {
    private MediaRouter router;

    @Before
    public void setUp() {
        router = MediaRouter.getInstance(app);
    }

    @Test
    public void routeAppearingWhileIdleSetsTheProtocolChoice() {
        // One callback exists right after startup, registered when the selector was bound.
        assertEquals(1, router.getCallbackCount());
        router.addRoute(new MediaRouter.RouteInfo());
        assertTrue(app.getVpnManager().getSelector().getSecond().getValue().isFlag());
        // A new route sets the choice's flag, and the callback is removed afterwards.
        assertEquals(0, router.getCallbackCount());
    }

    @Test
    public void noCallbackWithASingleChoiceOrAChoiceMade() {
        int before = router.getCallbackCount();
        CastInitializer initializer = new CastInitializer(app);
        initializer.accept(new String[]{""}, new ValueHolder<>("", false));
        initializer.accept(new String[]{"", ""}, new ValueHolder<>("", true));
        initializer.accept(null, new ValueHolder<>("", false));
        // A single choice, a choice already flagged, or no choices at all add no callback.
        assertEquals(before, router.getCallbackCount());
    }
}
