/*
 * Gson adapter for Credentials, mapping five fields to one flat JSON object. Strings are read
 * through ViewUtils and the roles array through Gson's context. Key names come from decode helpers
 * on Bindings and ObservablePair.
 */
package com.jalvevan.config;

import com.jalvevan.ViewUtils;
import com.jalvevan.observable.Bindings;
import com.jalvevan.observable.ObservablePair;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class CredentialsTypeAdapter implements JsonDeserializer<Credentials>, JsonSerializer<Credentials> {
    static final String keyRoles = Bindings.decodeString("");
    static final String keyToken = ObservablePair.decodeString("");
    static final String keySession = Bindings.decodeString("");
    static final String keyEmail = ObservablePair.decodeString("");
    static final String keyUserId = Bindings.decodeString("");

    @Override
    public Credentials deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A non-object element fails the cast with ClassCastException.
        JsonObject object = (JsonObject) json;
        Credentials credentials = new Credentials();
        credentials.setRefreshToken(ViewUtils.getRequiredString(object, Bindings.decodeString("")));
        // Roles are decoded by Gson's context as a String array, following Gson's own rules for
        // arrays.
        credentials.setRoles(context.deserialize(object.get(ObservablePair.decodeString("")), String[].class));
        credentials.setEmail(ViewUtils.getRequiredString(object, Bindings.decodeString("")));
        credentials.setSession(ViewUtils.getRequiredString(object, ObservablePair.decodeString("")));
        credentials.setUserId(ViewUtils.getRequiredString(object, Bindings.decodeString("")));
        return credentials;
    }

    @Override
    public JsonElement serialize(Credentials credentials, Type type, JsonSerializationContext context) {
        // Builds a new object holding the four strings as primitive entries and the roles array
        // serialized through the context.
        JsonObject object = new JsonObject();
        object.addProperty(ObservablePair.decodeString(""), credentials.getRefreshToken());
        object.add(Bindings.decodeString(""), context.serialize(credentials.getRoles()));
        object.addProperty(ObservablePair.decodeString(""), credentials.getEmail());
        object.addProperty(Bindings.decodeString(""), credentials.getSession());
        object.addProperty(ObservablePair.decodeString(""), credentials.getUserId());
        return object;
    }
}
