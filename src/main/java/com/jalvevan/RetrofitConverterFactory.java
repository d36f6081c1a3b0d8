package com.jalvevan;

import e.b0;
import e.d0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter retrofit factory to handle encrypted requests and responses.
 */
public final class RetrofitConverterFactory extends h.e_2.a_2 {
    private final Decoder cipher;
    private final b.b.c.f_2 gson;

    /**
     * Initializes an instance of the RetrofitConverterFactory class.
     * @param c The cipher for the converter.
     * @param g An instance of the Gson type.
     */
    public RetrofitConverterFactory(Decoder c, b.b.c.f_2 g) {
        this.cipher = c;
        this.gson = g;
    }

    @Override
    public h.e_2<?, b0> requestBodyConverter(Type t, Annotation[] a, Annotation[] n, h.n r) {
        return new RequestBodyConverter<>(cipher, gson, gson.a(b.b.c.a0.a_2.a(t)));
    }

    @Override
    public h.e_2<d0, ?> responseBodyConverter(Type t, Annotation[] a, h.n r) {
        return new ResponseBodyConverter<>(cipher, gson, gson.a(b.b.c.a0.a_2.a(t)));
    }
}
