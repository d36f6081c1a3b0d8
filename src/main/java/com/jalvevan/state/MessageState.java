/*
 * State carrying a status text, which OpenVpnConnection.processState also compares.
 */
package com.jalvevan.state;

public final class MessageState extends VpnState {
    private final String message;

    public MessageState(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
