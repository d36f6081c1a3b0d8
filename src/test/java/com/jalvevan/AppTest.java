package com.jalvevan;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts the app as Android would; after it, the app's connection leaves the OpenVPN engine's
 * status hub, as it does when its process ends, so that the next test's app alone hears the engine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AVpnApplication app;

    @Before
    public void startApp() {
        app = (AVpnApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopApp() {
        app.getVpnManager().getConnection().setListener(null);
    }
}
