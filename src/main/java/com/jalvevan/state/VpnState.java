/*
 * Base connection state. It has an active flag that only code in this package can set, plus static
 * type checks. isActiveState checks the type only and never reads the active field. The profile
 * states extend ErrorState, so isErrorState covers all of them.
 */
package com.jalvevan.state;

public class VpnState {
    private boolean active = false;

    final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    // Walks the input from the end, alternating XOR masks 0x41 and 0x25.
    public static String unscramble(String input) {
        // The last character always gets 0x41. With 3 characters, positions 2 and 0 get 0x41 and
        // position 1 gets 0x25. With 4 characters, positions 3 and 1 get 0x41 and positions 2 and
        // 0 get 0x25.
        int num = input.length();

        char[] chars = new char[num];
        int index = num - 1;
        while (index >= 0) {
            char current = input.charAt(index);
            int next = index - 1;
            chars[index] = (char) (current ^ 0x41);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (input.charAt(next) ^ 0x25);
        }
        return new String(chars);
    }

    public static boolean isErrorState(VpnState vpnState) {
        return vpnState instanceof ErrorState;
    }

    public static boolean isNamedState(VpnState vpnState) {
        return vpnState instanceof NamedVpnState;
    }

    public static boolean isActiveState(VpnState vpnState) {
        return (vpnState instanceof MessageState || vpnState instanceof DisabledState);
    }

    public static boolean isReconnectState(VpnState vpnState) {
        return vpnState instanceof ReconnectState;
    }
}
