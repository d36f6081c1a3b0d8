/*
 * Abstract connection state machine that works through lists of servers and reports state changes
 * to one StateListener. start checks credentials and calls the Checker. startConnecting probes
 * configured servers one by one through HostProbeTask. startWithServers walks an active list,
 * calling the subclass hooks setServerAddress and processState. setState decides whether a new
 * state triggers a server advance, a ConnectivityCheckTask or a plain notification. The
 * reconnecting flag, the pending errorState and the two AsyncTasks are shared across these paths,
 * and resetTo cancels both tasks before stopping.
 */
package com.jalvevan.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalvevan.Checker;
import com.jalvevan.data.ValueHolder;

import de.blinkt.openvpn.core.ConfigParser;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class BaseConnection {
    /**
     * String constants resolved once at class initialisation, alternating between the two
     * unscramble helpers.
     */
    public static final String KEY_PRIMARY = ValueHolder.unscramble("");
    public static final String KEY_SECONDARY = VpnState.unscramble("");
    protected static final String KEY_TERTIARY = ValueHolder.unscramble("");
    protected static final String KEY_QUATERNARY = VpnState.unscramble("");
    protected static final String KEY_QUINARY = ValueHolder.unscramble("");
    protected static final String KEY_SENARY = VpnState.unscramble("");
    protected static final String KEY_SEPTENARY = ValueHolder.unscramble("");

    /**
     * setState compares the incremented count with this limit, so with 1 only the first profile
     * ErrorState since the last reset advances the server.
     */
    private static final int DEFAULT_ATTEMPTS = 1;
    /**
     * These timing values and maxRetries are passed unchanged to each ConnectivityCheckTask.
     */
    private long initialDelay;
    private long probeWait;
    private long retryDelay;

    private int maxRetries;

    private String probeUrl;
    private boolean probeEnabled;
    private StateListener listener;
    private final String name;
    protected final Context context;
    /**
     * Starting in ReconnectState lets disconnect do nothing and connectOrNotify only re-report
     * until a connection attempt begins.
     */
    private VpnState state = new ReconnectState();
    /**
     * Stamped onto every new state through setActive, and cleared once the state settles as
     * connected, idle or a terminal error.
     */
    private boolean reconnecting;
    private AsyncTask connectTask;
    private AsyncTask probeTask;

    private String serverHost;

    /**
     * configIndex walks configuredServers through probes. activeIndex walks the activeServers list
     * that startWithServers receives.
     */
    private int activeIndex;
    private int configIndex;
    private String[] activeServers;
    private String[] configuredServers;

    /**
     * Reset by startConnecting and nextServer.
     */
    private int reconnectAttempts;
    /**
     * When set, it replaces the next ReconnectState, so the listener sees why the connection
     * stopped.
     */
    private ErrorState errorState;

    protected BaseConnection(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    private void startWithServer(String server) {
        setServerAddress(server);
        processState();
    }

    /**
     * Both tasks are cancelled first, so a cancelled AsyncTask runs onCancelled instead of
     * onPostExecute and cannot advance or connect after the stop.
     */
    private void resetTo(boolean reconnecting, ErrorState errorState) {
        if (probeTask != null) {
            probeTask.cancel(true);
            probeTask = null;
        }
        if (connectTask != null) {
            connectTask.cancel(true);
            connectTask = null;
        }
        this.reconnecting = reconnecting;
        this.errorState = errorState;
        onStop();
    }

    /**
     * The network must have an active, connected network; getActiveNetworkInfo is queried twice.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(VpnState.unscramble(""));
        return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Runs once the active list is exhausted. For example, with two configured servers and
     * configIndex 1, the increment gives 2, and the connection stops with DisconnectingState as
     * the error to report.
     */
    private void tryNextServer() {
        if (configuredServers != null) {
            configIndex++;
            if (configIndex < configuredServers.length) {
                setState(new MessageState(VpnState.unscramble("")));
                probeServer(configuredServers[configIndex]);
            } else {
                resetTo(false, new com.jalvevan.state.profile.DisconnectingState());
            }
        }
    }

    /**
     * Without a connected network, no probe starts and UnreachableState is reported instead.
     */
    private void probeServer(String server) {
        if (probeTask != null) {
            probeTask.cancel(true);
        }
        if (isNetworkAvailable()) {
            probeTask = new HostProbeTask(this, serverHost).execute(server);
        } else {
            setState(new com.jalvevan.state.profile.UnreachableState());
        }
    }

    protected abstract String getPassword();

    /**
     * Acts only while connected through a named state with more than one active server, and wraps
     * around: with 3 servers, index 2 becomes 3 and then 0.
     */
    public final void nextServer() {
        if (VpnState.isNamedState(state) && activeServers.length > 1) {
            reconnectAttempts = 0;
            activeIndex++;
            if (activeIndex >= activeServers.length) {
                activeIndex = 0;
            }
            reconnecting = true;
            setState(new MessageState(ValueHolder.unscramble("")));
            startWithServer(activeServers[activeIndex]);
        }
    }

    public final void setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
    }

    protected abstract void setServerAddress(String serverAddress);

    /**
     * Reached when verification fails or after some error states. With two active servers and
     * activeIndex 1, the increment gives 2 and control falls to tryNextServer.
     */
    final void advanceServer() {
        if (activeServers != null) {
            activeIndex++;
            if (activeIndex < activeServers.length) {
                setState(new MessageState(ValueHolder.unscramble("")));
                startWithServer(activeServers[activeIndex]);
            } else {
                tryNextServer();
            }
        }

    }

    public String getName() {
        return name;
    }

    public final void resetToIdle() {
        setState(new ReconnectState());
    }

    public final void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public abstract void setUserName(String userName);

    /**
     * When already idle or in error, it only repeats the current state to the listener. Otherwise
     * it tears down with no error to report.
     */
    public final void connectOrNotify(boolean reconnecting) {
        if (VpnState.isReconnectState(state) || VpnState.isErrorState(state)) {
            if (listener != null) {
                listener.onStateChanged(this, state);
            }
            return;
        }
        resetTo(reconnecting, null);
    }

    public final void setServerList(String[] serverList) {
        this.configuredServers = serverList;
    }

    public final void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public final void setProbeWait(long probeWait) {
        this.probeWait = probeWait;
    }

    /**
     * Restarts from the first configured server and clears the retry count.
     */
    public final void startConnecting() {
        configIndex = 0;
        reconnectAttempts = 0;
        probeServer(configuredServers[configIndex]);
    }

    public final VpnState getState() {
        return state;
    }

    protected abstract String getUserName();

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored when already idle or in error, so a second stop does not overwrite the recorded
     * error.
     */
    public void disconnect(ErrorState errorState) {
        if (!VpnState.isReconnectState(state) && !VpnState.isErrorState(state)) {
            resetTo(false, errorState);
        }
    }

    protected final void setState(VpnState state) {
        // Once in an error state, an incoming ReconnectState is dropped, so the error stays
        // visible.
        if (VpnState.isErrorState(this.state) && VpnState.isReconnectState(state)) return;
        state.setActive(reconnecting);
        this.state = state;
        // While the check runs, reconnecting stays set until setConnected or advanceServer ends
        // it.
        if (VpnState.isNamedState(state)) {
            if (probeEnabled && !TextUtils.isEmpty(probeUrl)) {
                // the listener is notified once the connectivity check finishes
                connectTask = new ConnectivityCheckTask(this, ((NamedVpnState) state).getName(), probeUrl, initialDelay, probeWait, retryDelay, maxRetries).execute();
                return;
            } else {
                reconnecting = false;
            }
        } else if (VpnState.isReconnectState(state)) {
            // The error recorded by resetTo is shown in place of the plain idle state.
            if (errorState != null) {
                this.state = errorState;
            }
            reconnecting = false;
        } else if (VpnState.isErrorState(state)) {
            // DisconnectingState always moves on. A profile ErrorState moves on only within the
            // attempt limit. Any other error ends reconnecting. advanceServer calls setState
            // recursively, so the final notification below uses the newest this.state.
            if (state instanceof com.jalvevan.state.profile.DisconnectingState) {
                advanceServer();
            } else if (state instanceof com.jalvevan.state.profile.ErrorState) {
                reconnectAttempts++;
                if (reconnectAttempts <= DEFAULT_ATTEMPTS) {
                    advanceServer();
                }
            } else {
                reconnecting = false;
            }
        }
        if (listener != null) {
            listener.onStateChanged(this, this.state);
        }
    }

    public abstract void loadConfig(InputStream configStream) throws ConfigParser.ConfigParseError, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

    public final void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public final void setProbeEnabled(boolean probeEnabled) {
        this.probeEnabled = probeEnabled;
    }

    /**
     * Resets to the first entry, so the array must not be empty.
     */
    final void startWithServers(String[] servers) {
        this.activeServers = servers;
        this.activeIndex = 0;
        startWithServer(this.activeServers[this.activeIndex]);
    }

    /**
     * Assigns the state directly instead of going through setState, so a named state from a
     * finished check does not start another check.
     */
    final void setConnected(String serverName) {
        state = new NamedVpnState(serverName);
        state.setActive(reconnecting);
        reconnecting = false;
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }

    public final void setProbeUrl(String probeUrl) {
        this.probeUrl = probeUrl;
    }

    /**
     * Already connected or active means the current state is only re-reported. With no configured
     * servers, a profile ConnectedState is set. Missing credentials stop with
     * EmptyCredentialsError before any flags change.
     */
    public final void start(Checker checker, boolean reconnecting) {
        if (VpnState.isNamedState(state) || VpnState.isActiveState(state)) {
            if (listener != null) {
                listener.onStateChanged(this, state);
            }
            return;
        }
        if (configuredServers == null || configuredServers.length == 0) {
            setState(new com.jalvevan.state.profile.ConnectedState());
        } else {
            String password = getPassword();
            String userName = getUserName();
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(userName)) {
                setState(new com.jalvevan.state.profile.EmptyCredentialsError());
                return;
            }
            this.reconnecting = reconnecting;
            errorState = null;
            setState(new DisabledState());
            checker.check(VpnState.unscramble(""));
        }
    }

    protected abstract void processState();

    protected abstract void onStop();

    public abstract void setPassword(String password);

}
