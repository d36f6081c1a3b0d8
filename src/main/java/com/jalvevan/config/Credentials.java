/*
 * Plain holder for account data: a refresh token, session, user id, email and an array of roles.
 * Every field starts null; AppConfig creates one by default and CredentialsTypeAdapter fills one
 * from JSON.
 */
package com.jalvevan.config;

public final class Credentials {
    private String email;
    private String refreshToken;
    private String[] roles;
    private String session;
    private String userId;

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSession() {
        return this.session;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The array is stored and later returned as given, with no copy, so callers share it.
     */
    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public String[] getRoles() {
        return this.roles;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
