/*
 * FileStateCache.accept fetches without reading the cache in this state.
 */
package com.jalvevan.state.profile;

public final class IdleState extends com.jalvevan.state.ErrorState {
}
