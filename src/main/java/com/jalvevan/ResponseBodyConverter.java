package com.jalvevan;

import com.google.gson.TypeAdapter;

import com.jalvevan.observable.Bindings;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.StringReader;

/**
 * Handles to deserialize encoded responses.
 * @param <T> Type of object to deserialize.
 */
final class ResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final com.google.gson.Gson gson;
    private final Decoder cipher;

    /**
     * Initializes an instance of the ResponseBodyConverter class.
     * @param c The text transformer for the converter.
     * @param g An instance of the Gson type.
     * @param a Type adapter for the object to deserialize.
     */
    ResponseBodyConverter(Decoder c, com.google.gson.Gson g, TypeAdapter<T> a) {
        this.cipher = c;
        this.gson = g;
        this.adapter = a;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        com.google.gson.stream.JsonReader r = gson.newJsonReader(new StringReader(cipher.decrypt(body.string())));
        try {
            T result = adapter.read(r);
            if (r.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT)
                throw new com.google.gson.JsonIOException(Bindings.decodeString(""));
            return result;
        } finally {
            body.close();
        }
    }
}
