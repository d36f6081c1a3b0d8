/*
 * Non-final marker state that adds no data to VpnState.
 */
package com.jalvevan.state;

public class ErrorState extends VpnState {
}
