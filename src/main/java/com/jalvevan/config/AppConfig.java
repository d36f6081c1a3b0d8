/*
 * Mutable holder for the app configuration. ConfigTypeAdapter maps it to and from JSON, and
 * ConfigProvider stores it or builds defaults into it. Strings and arrays start null and booleans
 * false, while settings and credentials are created by the constructor.
 */
package com.jalvevan.config;

import com.jalvevan.Label;

public final class AppConfig {
    private String appName;
    private String baseUrl;
    private Credentials credentials;
    private boolean debug;
    private boolean enabled;
    private Label[] labels;
    private String region;
    /**
     * A key and secret pair, mapped to JSON by DecoderTypeAdapter.
     */
    private Token settings;
    private String[] tags;
    private String version;

    /**
     * Pre-creating settings and credentials lets ConfigProvider fill credential fields on a fresh
     * instance without a null check; the setters can still replace either with null.
     */
    public AppConfig() {
        this.settings = new Token();
        this.credentials = new Credentials();
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Credentials getCredentials() {
        return this.credentials;
    }

    public Token getSettings() {
        return this.settings;
    }

    public String getVersion() {
        return this.version;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setSettings(Token token) {
        this.settings = token;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLabels(Label[] labels) {
        this.labels = labels;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public Label[] getLabels() {
        return this.labels;
    }

    public String[] getTags() {
        return this.tags;
    }

    public String getRegion() {
        return this.region;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
