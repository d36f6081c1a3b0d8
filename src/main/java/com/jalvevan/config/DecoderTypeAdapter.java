/*
 * Gson adapter for Token that writes its key and secret as two string entries of a JSON object and
 * reads them back under the same two helper-produced names.
 */
package com.jalvevan.config;

import com.jalvevan.ViewUtils;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.state.VpnState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class DecoderTypeAdapter implements JsonDeserializer<Token>, JsonSerializer<Token> {
    static final String keyTitle = VpnState.unscramble("");
    static final String keyValue = ValueHolder.unscramble("");

    @Override
    public Token deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Requires a JSON object; other element kinds fail the cast with ClassCastException.
        JsonObject object = (JsonObject) json;
        Token token = new Token();
        token.setKey(ViewUtils.getRequiredString(object, VpnState.unscramble("")));
        token.setSecret(ViewUtils.getRequiredString(object, ValueHolder.unscramble("")));
        return token;
    }

    @Override
    public JsonElement serialize(Token token, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // The key is written under the VpnState helper's name and the secret under the ValueHolder
        // one, matching deserialize.
        object.addProperty(VpnState.unscramble(""), token.getKey());
        object.addProperty(ValueHolder.unscramble(""), token.getSecret());
        return object;
    }
}
