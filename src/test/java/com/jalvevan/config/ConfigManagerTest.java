/*
 * Checks that a received configuration is cached with its fetch time and that nothing is fetched
 * when no config server is set.
 */
package com.jalvevan.config;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalvevan.AppTest;

import org.junit.Test;

public class ConfigManagerTest extends AppTest {
    @Test
    public void fetchedConfigIsKeptWithItsTime() {
        ConfigManager manager = app.getConfigManager();
        AppConfig config = new AppConfig();
        config.setRegion("eu");
        long before = System.currentTimeMillis();
        new ConfigObserver(manager).onNext(config);
        assertSame(config, manager.getCache().getValue());
        // The stored time only has to be no earlier than the moment before onNext.
        assertTrue(manager.prefs.getConfigFetchTime() >= before);
    }

    @Test
    public void withoutAConfigServerNothingIsFetched() {
        ConfigManager manager = app.getConfigManager();
        manager.refreshIfStale();
        assertNull(manager.subscription);
        // The certificate request reports IllegalAccessException as its error.
        manager.fetchCertificate("secret").test().assertError(IllegalAccessException.class);
    }
}
