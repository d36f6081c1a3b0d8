/*
 * Callback through which a connection reports each new state to its owner.
 */
package com.jalvevan.state;

public interface StateListener {
    void onStateChanged(BaseConnection connection, VpnState state);
}
