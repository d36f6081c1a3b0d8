package com.jalvevan.state;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalvevan.Label;
import com.jalvevan.data.ValueHolder;

import c.a.a.b_2;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.c_2;
import de.blinkt.openvpn.core.d_2;
import de.blinkt.openvpn.core.m;
import de.blinkt.openvpn.core.p;
import de.blinkt.openvpn.core.s;
import de.blinkt.openvpn.core.t;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class OpenVpnConnection extends BaseConnection implements t.e_2, Handler.Callback {
    private static final long RETRY_DELAY_MS = 1000;

    private static final int BIT_NOT_CONNECTED = 1;
    private static final int BIT_AUTH_FAILED = 2;
    private static final int BIT_START = 4;


    private static final int MSG_CONNECTED = 1;
    private static final int MSG_DISCONNECT = 2;
    private static final int MSG_STATUS = 3;
    private static final int MSG_WAIT = 4;
    private static final int MSG_AUTH_FAILED = 5;

    private final Handler handler;
    private int stateBits = 0;
    private b_2 profile;
    boolean retryMode;
    private boolean pendingBind;

    public OpenVpnConnection(Context context) {
        super(ValueHolder.unscramble(""), context);
        m.b();
        handler = new Handler(Looper.getMainLooper(), this);
        profile = new b_2(context.getString(context.getApplicationInfo().labelRes));
        profile.Q = Label.decode("");
        profile.R = ValueHolder.unscramble("");
        profile.c0 = new c_2[]{new c_2()};
        profile.c0[0].h = 15;
    }

    private void bindVpnService(boolean retry) {
        retryMode = retry;
        pendingBind = true;
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.setAction(Label.decode(""));
        context.bindService(intent, new OpenVpnServiceConnection(this), 1);
    }

    private boolean hasFlag(int flag) {
        return (stateBits & flag) == flag;
    }

    private boolean isFailed(b_2 profile) {
        return (profile.a == 2 ||
                profile.a == 7) &&
                profile.c_4 == null;
    }

    final void startVpn() {
        retryMode = false;
        pendingBind = false;
        p.b(context, profile);
        s.a(profile, context);
    }

    @Override
    protected String getProfileName() {
        if (profile != null)
            return profile.C;
        return null;
    }

    @Override
    protected void setServerAddress(String serverAddress) {
        if (profile != null) {
            profile.m0 = serverAddress;
            profile.c0[0].a = serverAddress;
        }
    }

    @Override
    public void setProfileName(String profileName) {
        if (profile != null) {
            profile.C = profileName;
        }
    }

    @Override
    public void setUserName(String userName) {
        if (profile != null) {
            profile.B = userName;
        }
    }

    @Override
    protected String getUserName() {
        if (profile != null) {
            return profile.B;
        }
        return null;
    }

    @Override
    public void setListener(StateListener listener) {
        super.setListener(listener);
        if (listener != null) {
            t.a(this);
        } else {
            t.b(this);
        }
    }

    @Override
    public void loadConfig(InputStream inputStream) throws de.blinkt.openvpn.core.b_2.a_2, IOException {
        b_2 profile = this.profile;
        de.blinkt.openvpn.core.b_2 newProfile = new de.blinkt.openvpn.core.b_2();
        newProfile.a(new InputStreamReader(inputStream));
        this.profile = newProfile.a();
        if (isFailed(this.profile)) {
            this.profile.a = 5;
        }
        this.profile.b = profile.b;
        this.profile.Q = profile.Q;
        this.profile.R = profile.R;
        this.profile.C = profile.C;
        this.profile.B = profile.B;
        this.profile.o0 = profile.o0;
        this.profile.m0 = profile.m0;
        this.profile.n0 = profile.n0;
        this.profile.c0 = profile.c0;
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    public void setAuthInfo(boolean isKey, String value) {
        if (profile != null) {
            profile.o0 = isKey;
            profile.n0 = value;
            profile.c0[0].c = isKey;
            profile.c0[0].b = value;
        }
    }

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

    @Override
    protected void onStop() {
        bindVpnService(false);
    }

    @Override
    public void updateState(String profileUuid, String state, int localizedResId, d_2 level) {
        Message message = null;
        switch (level) {
            case LEVEL_CONNECTED:
                message = handler.obtainMessage(MSG_CONNECTED);
                break;
            case LEVEL_NOTCONNECTED:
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
                if (ValueHolder.unscramble("").equals(profileUuid))
                    stateBits |= BIT_START;
                // falls through to report the status text
            case LEVEL_CONNECTING_SERVER_REPLIED:
            case LEVEL_NONETWORK:
                message = handler.obtainMessage(MSG_STATUS);
                message.obj = context.getString(localizedResId);
                break;
        }
        if (message != null) {
            if (retryMode) {
                handler.sendMessageDelayed(message, OpenVpnConnection.RETRY_DELAY_MS);
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CONNECTED:
                setState(new NamedVpnState(profile.m0));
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
                setState(new com.jalvevan.state.profile.ErrorState());
                return true;
            case MSG_AUTH_FAILED:
                setState(new com.jalvevan.state.profile.DisconnectingState());
                return true;
        }
        return false;
    }
}
