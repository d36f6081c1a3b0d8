/*
 * Gson adapter for Label with two string entries, alias and name. Their keys come from
 * ObservablePair and Label.decode, used the same way in both directions.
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

public final class LabelTypeAdapter implements JsonDeserializer<Label>, JsonSerializer<Label> {
    static final String keyAlias = ObservablePair.decodeString("");
    static final String keyName = Label.decode("");

    @Override
    public Label deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Requires a JSON object; other element kinds fail the cast with ClassCastException.
        JsonObject object = (JsonObject) json;
        Label label = new Label();
        label.setAlias(ViewUtils.getRequiredString(object, ObservablePair.decodeString("")));
        label.setName(ViewUtils.getRequiredString(object, Label.decode("")));
        return label;
    }

    @Override
    public JsonElement serialize(Label label, Type type, JsonSerializationContext context) {
        // A null alias or name is passed to addProperty as is, and Gson stores it as JSON null.
        JsonObject object = new JsonObject();
        object.addProperty(ObservablePair.decodeString(""), label.getAlias());
        object.addProperty(Label.decode(""), label.getName());
        return object;
    }
}
