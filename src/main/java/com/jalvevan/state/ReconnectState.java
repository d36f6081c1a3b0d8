/*
 * Marker state with no data, in which BaseConnection starts and which resetToIdle sets.
 */
package com.jalvevan.state;

public final class ReconnectState extends VpnState {
}
