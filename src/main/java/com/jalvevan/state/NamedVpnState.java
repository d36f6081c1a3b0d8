/*
 * State carrying a name and the wall-clock milliseconds at construction. VpnState.isNamedState
 * detects it by type.
 */
package com.jalvevan.state;

public final class NamedVpnState extends VpnState {
    private final String name;
    private final long timestamp;

    public NamedVpnState(String name) {
        this.name = name;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return this.name;
    }
}
