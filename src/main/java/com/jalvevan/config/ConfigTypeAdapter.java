/*
 * Gson adapter that maps AppConfig to and from a flat JSON object of ten entries. Key names come
 * from decode helpers, alternating between two helper classes. Scalar fields go through ViewUtils
 * readers, while arrays and nested objects are handed back to Gson's context, which applies
 * whatever adapters are registered for Label, Token and Credentials.
 */
package com.jalvevan.config;

import com.jalvevan.Label;
import com.jalvevan.ViewUtils;
import com.jalvevan.observable.ObservablePair;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class ConfigTypeAdapter implements JsonDeserializer<AppConfig>, JsonSerializer<AppConfig> {
    static final String keyName = ObservablePair.decodeString("");
    static final String keyHost = Token.decode("");
    static final String keyLabels = ObservablePair.decodeString("");
    static final String keyTags = Token.decode("");
    static final String keyRegion = ObservablePair.decodeString("");
    static final String keyEnabled = Token.decode("");
    static final String keyDebug = ObservablePair.decodeString("");
    static final String keySecret = Token.decode("");
    static final String keySettings = ObservablePair.decodeString("");
    static final String keyCredentials = Token.decode("");

    @Override
    public AppConfig deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The cast assumes a JSON object; any other element type throws ClassCastException.
        JsonObject object = (JsonObject) json;
        AppConfig appConfig = new AppConfig();
        appConfig.setAppName(ViewUtils.getRequiredString(object, ObservablePair.decodeString("")));
        appConfig.setBaseUrl(ViewUtils.getRequiredString(object, Token.decode("")));
        // Arrays and nested objects go back through the context, so their element types are read
        // by whatever adapter Gson has for them.
        appConfig.setLabels(context.deserialize(object.get(ObservablePair.decodeString("")), Label[].class));
        appConfig.setTags(context.deserialize(object.get(Token.decode("")), String[].class));
        appConfig.setRegion(ViewUtils.getRequiredString(object, ObservablePair.decodeString("")));
        appConfig.setEnabled(ViewUtils.getRequiredBoolean(object, Token.decode("")));
        appConfig.setDebug(ViewUtils.getRequiredBoolean(object, ObservablePair.decodeString("")));
        appConfig.setVersion(ViewUtils.getRequiredString(object, Token.decode("")));
        // Settings and credentials replace the instances the constructor created with whatever the
        // context returns.
        appConfig.setSettings(context.deserialize(object.get(ObservablePair.decodeString("")), Token.class));
        appConfig.setCredentials(context.deserialize(object.get(Token.decode("")), Credentials.class));
        return appConfig;
    }

    @Override
    public JsonElement serialize(AppConfig appConfig, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // Each entry is written under the same helper call that deserialize reads it with, and in
        // the same order.
        object.addProperty(ObservablePair.decodeString(""), appConfig.getAppName());
        object.addProperty(Token.decode(""), appConfig.getBaseUrl());
        object.add(ObservablePair.decodeString(""), context.serialize(appConfig.getLabels()));
        object.add(Token.decode(""), context.serialize(appConfig.getTags()));
        object.addProperty(ObservablePair.decodeString(""), appConfig.getRegion());
        object.addProperty(Token.decode(""), appConfig.isEnabled());
        object.addProperty(ObservablePair.decodeString(""), appConfig.isDebug());
        object.addProperty(Token.decode(""), appConfig.getVersion());
        object.add(ObservablePair.decodeString(""), context.serialize(appConfig.getSettings()));
        object.add(Token.decode(""), context.serialize(appConfig.getCredentials()));
        return object;
    }
}
