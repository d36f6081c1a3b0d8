/*
 * Extends com.jalvevan.state.ErrorState, so VpnState.isErrorState returns true for it.
 */
package com.jalvevan.state.profile;

public final class UnreachableState extends com.jalvevan.state.ErrorState {
}
