package com.jalvevan;

import com.google.gson.TypeAdapter;

import com.jalvevan.observable.ObservablePair;

import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Handles to serialize objects to an encoded body.
 * @param <T> Type of object to serialize.
 */
final class RequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {
    private static final okhttp3.MediaType mediaType = okhttp3.MediaType.parse(ObservablePair.decodeString(""));
    private static final Charset utf8 = Charset.forName(StringCipher.unscramble(""));

    private final TypeAdapter<T> adapter;
    private final com.google.gson.Gson gson;
    private final Decoder cipher;

    /**
     * Initializes an instance of the RequestBodyConverter class.
     * @param c The text transformer for the converter.
     * @param g An instance of the Gson type.
     * @param a Type adapter for the object to serialize.
     */
    RequestBodyConverter(Decoder c, com.google.gson.Gson g, TypeAdapter<T> a) {
        this.cipher = c;
        this.gson = g;
        this.adapter = a;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        com.google.gson.stream.JsonWriter w = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), utf8));
        adapter.write(w, value);
        w.close();
        return RequestBody.create(mediaType, cipher.encrypt(buffer.readString(utf8)));
    }
}
