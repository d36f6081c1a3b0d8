package com.jalvevan;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter retrofit factory to handle encrypted requests and responses.
 */
public final class RetrofitConverterFactory extends retrofit2.Converter.Factory {
    private final Decoder cipher;
    private final com.google.gson.Gson gson;

    /**
     * Initializes an instance of the RetrofitConverterFactory class.
     * @param c The cipher for the converter.
     * @param g An instance of the Gson type.
     */
    public RetrofitConverterFactory(Decoder c, com.google.gson.Gson g) {
        this.cipher = c;
        this.gson = g;
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type t, Annotation[] a, Annotation[] n, retrofit2.Retrofit r) {
        return new RequestBodyConverter<>(cipher, gson, gson.getAdapter(com.google.gson.reflect.TypeToken.get(t)));
    }

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type t, Annotation[] a, retrofit2.Retrofit r) {
        return new ResponseBodyConverter<>(cipher, gson, gson.getAdapter(com.google.gson.reflect.TypeToken.get(t)));
    }
}
