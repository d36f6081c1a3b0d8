/*
 * Drives the connection manager against a bound OpenVPN service under Robolectric. It covers
 * connecting and disconnecting, stepping through servers, failing without a user name, probing
 * servers over HTTP, resolving a host name and falling back from IPSec to OpenVPN. Tests idle the
 * main looper before checking the published state, so queued work has run.
 */
package com.jalvevan.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.jalvevan.AppTest;
import com.jalvevan.data.ValueHolder;
import com.sun.net.httpserver.HttpServer;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

public class ConnectionTest extends AppTest {
    private ConnectionManager manager;
    private BaseConnection connection;

    @Before
    public void setUp() {
        manager = app.getVpnManager();
        connection = manager.getConnection();
        connection.setUserName("user");
        connection.setPassword("pass");
        // A bindService call for OpenVPNService now receives the binder of this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OpenVPNService.class), new OpenVPNService().onBind(null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about five seconds, idling the looper each
        // round, then asserts the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private String connectedServer() {
        VpnState state = manager.getStateObservable().getValue();
        // Only a NamedVpnState carries a server name; any other state gives null.
        return state instanceof NamedVpnState ? ((NamedVpnState) state).getName() : null;
    }

    @Test
    public void openVpnConnectsAndDisconnectsToIdle() {
        connection.startWithServers(new String[]{"127.0.0.1"});
        idle();
        assertEquals("127.0.0.1", connectedServer());

        connection.disconnect(null);
        idle();
        // After disconnect the published state is ReconnectState.
        assertTrue(manager.getStateObservable().getValue() instanceof ReconnectState);
    }

    @Test
    public void nextServerMovesToTheNextAddress() {
        connection.startWithServers(new String[]{"127.0.0.1", "127.0.0.2"});
        idle();
        connection.nextServer();
        idle();
        assertEquals("127.0.0.2", connectedServer());
        // With two servers the second call wraps back to the first.
        connection.nextServer();
        idle();
        assertEquals("127.0.0.1", connectedServer());
    }

    @Test
    public void missingUserNameFailsAuthenticationAndTriesTheNextServer() {
        connection.setUserName(null);
        connection.startWithServers(new String[]{"127.0.0.1"});
        idle();
        assertTrue(manager.getStateObservable().getValue() instanceof com.jalvevan.state.profile.DisconnectingState);
    }

    @Test
    public void probeMovesOnFromAnUnreachableServerAndConnectsWhenReachable() throws Exception {
        AtomicInteger probes = new AtomicInteger();
        // Port 0 lets the system pick a free port; the first request gets 500 and every later one
        // 204, with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(probes.getAndIncrement() == 0 ? 500 : 204, -1);
            exchange.close();
        });
        server.start();
        try {
            connection.setProbeEnabled(true);
            connection.setProbeUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            connection.setProbeWait(5000);
            connection.startWithServers(new String[]{"127.0.0.1", "127.0.0.2"});
            idle();
            await(() -> "127.0.0.2".equals(connectedServer()));
            // The first server's probe gets 500, so the connection moves to the second, whose
            // probe gets 204: exactly two probes.
            assertEquals(2, probes.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void hostProbeStartsWithTheAddressesOfTheName() throws Exception {
        // The empty argument makes the task resolve the host given to its constructor.
        new HostProbeTask(connection, "localhost").execute("");
        await(() -> connectedServer() != null);
    }

    @Test
    public void ipsecChoiceFallsBackToOpenVpn() {
        manager.getSelector().getSecond().setValue(new ValueHolder<>("ipsec", true));
        BaseConnection legacy = manager.getConnection();
        assertTrue(legacy instanceof LegacyConnection);
        legacy.startWithServers(new String[]{"127.0.0.1"});
        assertTrue(manager.getConnection() instanceof OpenVpnConnection);
        // Starting the IPSec connection swaps it for an OpenVPN connection and leaves a single
        // protocol choice.
        assertEquals(1, manager.getSelector().getFirst().getValue().length);
    }
}
