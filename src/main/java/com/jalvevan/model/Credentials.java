/*
 * Mutable holder of a user name and password; both start null and the setters accept null, which
 * UserNameTextWatcher uses for empty input.
 */
package com.jalvevan.model;

/**
 * The user's VPN credentials.
 */
public final class Credentials {
    private String username;
    private String password;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
