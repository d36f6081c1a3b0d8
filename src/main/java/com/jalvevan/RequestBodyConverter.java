package com.jalvevan;

import b.b.c.w;

import com.jalvevan.observable.ObservablePair;

import e.b0;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Handles to serialize objects to an encoded body.
 * @param <T> Type of object to serialize.
 */
final class RequestBodyConverter<T> implements h.e_2<T, b0> {
    private static final e.v mediaType = e.v.a(ObservablePair.decodeString(""));
    private static final Charset utf8 = Charset.forName(StringCipher.unscramble(""));

    private final w<T> adapter;
    private final b.b.c.f_2 gson;
    private final Decoder cipher;

    /**
     * Initializes an instance of the RequestBodyConverter class.
     * @param c The text transformer for the converter.
     * @param g An instance of the Gson type.
     * @param a Type adapter for the object to serialize.
     */
    RequestBodyConverter(Decoder c, b.b.c.f_2 g, w<T> a) {
        this.cipher = c;
        this.gson = g;
        this.adapter = a;
    }

    @Override
    public b0 convert(T value) throws IOException {
        f.c_2 buffer = new f.c_2();
        b.b.c.b0.c_2 w = gson.a(new OutputStreamWriter(buffer.p(), utf8));
        adapter.a(w, value);
        w.close();
        return b0.a(mediaType, cipher.decodeText(buffer.a(utf8)));
    }
}
