/*
 * Marker state that VpnState.isActiveState treats the same as MessageState.
 */
package com.jalvevan.state;

public final class DisabledState extends VpnState {
}
