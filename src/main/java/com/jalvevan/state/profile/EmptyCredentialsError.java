/*
 * Marker error state with no members; all behavior comes from ErrorState.
 */
package com.jalvevan.state.profile;

public final class EmptyCredentialsError extends com.jalvevan.state.ErrorState {
}
