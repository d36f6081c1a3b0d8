/*
 * Marker state with no data, published before any connection exists.
 */
package com.jalvevan.state;

public final class IdleState extends VpnState {
}
