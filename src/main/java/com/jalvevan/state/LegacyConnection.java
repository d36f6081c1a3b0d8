/*
 * Stores the IPSec user name, password and server it is given and reads its whole configuration
 * stream as a shared secret, but never connects: processing only moves to a connecting state and
 * stopping moves to a reconnect state.
 */
package com.jalvevan.state;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The IPSec connection. This platform has no IPSec engine: starting it reports
 * {@link com.jalvevan.state.profile.ConnectingState}, which makes the connection manager fall back to OpenVPN.
 */
final class LegacyConnection extends BaseConnection {
    private String serverAddress;
    private String userName;
    private String password;
    private String sharedSecret;

    LegacyConnection(Context context) {
        super(KEY_SECONDARY, context);
    }

    @Override
    protected String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    protected String getUserName() {
        return userName;
    }

    @Override
    public void loadConfig(InputStream configStream) throws IOException {
        // The stream is decoded with the platform default charset; each line gets a newline
        // appended, so the text keeps its line breaks until the trim.
        BufferedReader reader = new BufferedReader(new InputStreamReader(configStream));
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line).append('\n');
        }
        // Trimming drops the final newline and any surrounding whitespace, so two spaces, abc and
        // two line breaks become abc; an empty stream gives an empty secret.
        sharedSecret = text.toString().trim();
    }

    @Override
    protected void processState() {
        setState(new com.jalvevan.state.profile.ConnectingState());
    }

    @Override
    protected void onStop() {
        // Stopping ends in ReconnectState, the same state ConnectionTest expects after an OpenVPN
        // disconnect.
        setState(new ReconnectState());
    }
}
