/*
 * BaseConnection implementation for the bundled OpenVPN library. It keeps one VpnProfile with a
 * single Connection, edited through setters and loadConfig, and launches it through ProfileManager
 * and VPNLaunchHelper. VpnStatus updates are received only while a listener is attached. They are
 * folded into stateBits and posted as messages to a main-looper Handler, whose handleMessage turns
 * them into BaseConnection states. Stopping binds OpenVPNService, and retryMode then decides
 * whether a disconnect restarts the VPN or reports ReconnectState.
 */
package com.jalvevan.state;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalvevan.Label;
import com.jalvevan.data.ValueHolder;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.Connection;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.PRNGFixes;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class OpenVpnConnection extends BaseConnection implements VpnStatus.StateListener, Handler.Callback {
    /**
     * Delay for messages posted in retry mode and for the restart that StopVpnTask performs.
     */
    private static final long RETRY_DELAY_MS = 1000;

    /**
     * Bits accumulate across updateState calls and drop back to 0 whenever a combination produces
     * a message.
     */
    private static final int BIT_NOT_CONNECTED = 1;
    private static final int BIT_AUTH_FAILED = 2;
    private static final int BIT_START = 4;


    /**
     * Message codes sent to the main-looper handler, one per branch of handleMessage.
     */
    private static final int MSG_CONNECTED = 1;
    private static final int MSG_DISCONNECT = 2;
    private static final int MSG_STATUS = 3;
    private static final int MSG_WAIT = 4;
    private static final int MSG_AUTH_FAILED = 5;

    private final Handler handler;
    private int stateBits = 0;
    private VpnProfile profile;
    /**
     * When true, status messages are delayed and MSG_DISCONNECT restarts the VPN instead of
     * reporting idle.
     */
    boolean retryMode;
    /**
     * True from bindVpnService until startVpn, and then a matching not-connected update becomes
     * MSG_DISCONNECT.
     */
    private boolean pendingBind;

    public OpenVpnConnection(Context context) {
        super(ValueHolder.unscramble(""), context);
        PRNGFixes.apply();
        handler = new Handler(Looper.getMainLooper(), this);
        // The profile is named after the application's label.
        profile = new VpnProfile(context.getString(context.getApplicationInfo().labelRes));
        profile.Q = Label.decode("");
        profile.R = ValueHolder.unscramble("");
        profile.mConnections = new Connection[]{new Connection()};
        profile.mConnections[0].mConnectTimeout = 15;
    }

    private void bindVpnService(boolean retry) {
        retryMode = retry;
        pendingBind = true;
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.setAction(Label.decode(""));
        context.bindService(intent, new OpenVpnServiceConnection(this), Context.BIND_AUTO_CREATE);
    }

    /**
     * True only when every bit of flag is set.
     */
    private boolean hasFlag(int flag) {
        return (stateBits & flag) == flag;
    }

    /**
     * Authentication types 2 and 7 count as failed when c_4 is null. loadConfig rewrites them to
     * type 5, and processState reports a profile IdleState for them.
     */
    private boolean isFailed(VpnProfile profile) {
        return (profile.mAuthenticationType == 2 ||
                profile.mAuthenticationType == 7) &&
                profile.c_4 == null;
    }

    /**
     * Clearing both flags makes later status updates count as a fresh run rather than part of a
     * stop.
     */
    final void startVpn() {
        retryMode = false;
        pendingBind = false;
        ProfileManager.setTemporaryProfile(context, profile);
        VPNLaunchHelper.startOpenVpn(profile, context);
    }

    @Override
    protected String getPassword() {
        if (profile != null)
            return profile.mPassword;
        return null;
    }

    @Override
    protected void setServerAddress(String serverAddress) {
        if (profile != null) {
            profile.mServerName = serverAddress;
            profile.mConnections[0].mServerName = serverAddress;
        }
    }

    @Override
    public void setPassword(String password) {
        if (profile != null) {
            profile.mPassword = password;
        }
    }

    @Override
    public void setUserName(String userName) {
        if (profile != null) {
            profile.mUsername = userName;
        }
    }

    @Override
    protected String getUserName() {
        if (profile != null) {
            return profile.mUsername;
        }
        return null;
    }

    /**
     * VpnStatus registration follows the listener, so detaching with null, as ConnectionManager
     * does, also stops status updates.
     */
    @Override
    public void setListener(StateListener listener) {
        super.setListener(listener);
        if (listener != null) {
            VpnStatus.addStateListener(this);
        } else {
            VpnStatus.removeStateListener(this);
        }
    }

    @Override
    public void loadConfig(InputStream inputStream) throws ConfigParser.ConfigParseError, IOException {
        // The old profile is captured before reassignment, so its fields can be copied onto the
        // parsed one.
        VpnProfile profile = this.profile;
        ConfigParser parser = new ConfigParser();
        parser.parseConfig(new InputStreamReader(inputStream));
        this.profile = parser.convertProfile();
        // The failure check runs on the parsed profile before the copies below.
        if (isFailed(this.profile)) {
            this.profile.mAuthenticationType = 5;
        }
        // Identity, credentials, protocol, server, port and the connection list come from the
        // previous profile, so the parsed values for these are discarded and earlier setter values
        // survive.
        this.profile.mUuid = profile.mUuid;
        this.profile.Q = profile.Q;
        this.profile.R = profile.R;
        this.profile.mPassword = profile.mPassword;
        this.profile.mUsername = profile.mUsername;
        this.profile.mUseUdp = profile.mUseUdp;
        this.profile.mServerName = profile.mServerName;
        this.profile.mServerPort = profile.mServerPort;
        this.profile.mConnections = profile.mConnections;
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    public void setProtocolAndPort(boolean useUdp, String port) {
        if (profile != null) {
            profile.mUseUdp = useUdp;
            profile.mServerPort = port;
            profile.mConnections[0].mUseUdp = useUdp;
            profile.mConnections[0].mServerPort = port;
        }
    }

    /**
     * With no profile, nothing happens. A failed profile reports a profile IdleState. A current
     * MessageState's text is compared with fixed strings to start at once, rebind in retry mode,
     * or restart after RETRY_DELAY_MS. Other texts do nothing, and any other state starts the VPN
     * immediately.
     */
    @Override
    protected void processState() {
        if (profile == null)
            return;
        if (isFailed(profile)) {
            setState(new com.jalvevan.state.profile.IdleState());
        } else {
            if (getState() instanceof MessageState) {
                String value = ((MessageState) getState()).getMessage();
                if (Label.decode("").equals(value)) {
                    startVpn();
                } else if (ValueHolder.unscramble("").equals(value)) {
                    bindVpnService(true);
                } else if (Label.decode("").equals(value)) {
                    handler.postDelayed(new StopVpnTask(this), RETRY_DELAY_MS);
                }
            } else startVpn();
        }
    }

    /**
     * Binds in non-retry mode, so the disconnect that follows reports ReconnectState rather than
     * restarting.
     */
    @Override
    protected void onStop() {
        bindVpnService(false);
    }

    /**
     * Status updates become handler messages, so every setState call they cause runs on the main
     * thread.
     */
    @Override
    public void updateState(String profileUuid, String state, int localizedResId, ConnectionStatus level) {
        Message message = null;
        switch (level) {
            case LEVEL_CONNECTED:
                message = handler.obtainMessage(MSG_CONNECTED);
                break;
            case LEVEL_NOTCONNECTED:
                // Example for the first identifier: after AUTH_FAILED sets bit 2, one NOTCONNECTED
                // sets bit 1, giving 3. The next one clears the bits and sends MSG_WAIT. The start
                // bit and pendingBind take priority over this.
                if (Label.decode("").equals(profileUuid)) {
                    if (pendingBind) {
                        message = handler.obtainMessage(MSG_DISCONNECT);
                    } else if (hasFlag(BIT_START)) {
                        stateBits = 0;
                        message = handler.obtainMessage(MSG_AUTH_FAILED);
                    } else if (hasFlag(BIT_AUTH_FAILED) && hasFlag(BIT_NOT_CONNECTED)) {
                        stateBits = 0;
                        message = handler.obtainMessage(MSG_WAIT);
                    } else if (VpnState.isNamedState(getState())) {
                        message = handler.obtainMessage(MSG_DISCONNECT);
                    } else {
                        stateBits |= BIT_NOT_CONNECTED;
                    }
                } else if (ValueHolder.unscramble("").equals(profileUuid)) {
                    if (hasFlag(BIT_AUTH_FAILED) && hasFlag(BIT_NOT_CONNECTED)) {
                        stateBits = 0;
                        message = handler.obtainMessage(MSG_WAIT);
                    } else {
                        stateBits |= BIT_NOT_CONNECTED;
                    }
                }
                break;
            case LEVEL_AUTH_FAILED:
                stateBits |= BIT_AUTH_FAILED;
                break;
            case LEVEL_START:
            case LEVEL_CONNECTING_NO_SERVER_REPLY_YET:
                // Only the second identifier marks a start, and that bit later turns a matching
                // not-connected update into MSG_AUTH_FAILED.
                if (ValueHolder.unscramble("").equals(profileUuid))
                    stateBits |= BIT_START;
                // falls through to report the status text
            case LEVEL_CONNECTING_SERVER_REPLIED:
            case LEVEL_NONETWORK:
                message = handler.obtainMessage(MSG_STATUS);
                // The localized status text travels in the message and becomes a MessageState.
                message.obj = context.getString(localizedResId);
                break;
        }
        if (message != null) {
            // Retry mode delays every message by RETRY_DELAY_MS.
            if (retryMode) {
                handler.sendMessageDelayed(message, RETRY_DELAY_MS);
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CONNECTED:
                // The named state carries the profile's server name, and setState may start a
                // ConnectivityCheckTask with it.
                setState(new NamedVpnState(profile.mServerName));
                return true;
            case MSG_DISCONNECT:
                if (retryMode) {
                    startVpn();
                } else {
                    setState(new ReconnectState());
                }
                return true;
            case MSG_STATUS:
                setState(new MessageState((String) msg.obj));
                return true;
            case MSG_WAIT:
                // Mapped to a profile ErrorState, which BaseConnection counts against its attempt
                // limit.
                setState(new com.jalvevan.state.profile.ErrorState());
                return true;
            case MSG_AUTH_FAILED:
                // Mapped to DisconnectingState, which always advances to the next server.
                setState(new com.jalvevan.state.profile.DisconnectingState());
                return true;
        }
        return false;
    }
}
