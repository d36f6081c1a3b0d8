package com.jalvevan;

import b.b.c.w;

import com.jalvevan.observable.Bindings;

import e.d0;

import java.io.IOException;
import java.io.StringReader;

/**
 * Handles to deserialize encoded responses.
 * @param <T> Type of object to deserialize.
 */
final class ResponseBodyConverter<T> implements h.e_2<d0, T> {
    private final w<T> adapter;
    private final b.b.c.f_2 gson;
    private final Decoder cipher;

    /**
     * Initializes an instance of the ResponseBodyConverter class.
     * @param c The text transformer for the converter.
     * @param g An instance of the Gson type.
     * @param a Type adapter for the object to deserialize.
     */
    ResponseBodyConverter(Decoder c, b.b.c.f_2 g, w<T> a) {
        this.cipher = c;
        this.gson = g;
        this.adapter = a;
    }

    @Override
    public T convert(d0 body) throws IOException {
        b.b.c.b0.a_2 r = gson.a(new StringReader(cipher.decodeValue(body.l())));
        try {
            T result = adapter.a(r);
            if (r.y() != b.b.c.b0.b_2.END_DOCUMENT)
                throw new b.b.c.m(Bindings.decodeString(""));
            return result;
        } finally {
            body.close();
        }
    }
}
