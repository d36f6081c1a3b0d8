/*
 * RxJava map step that reads a whole response body as a string and decrypts it with the owning
 * repository's Decoder.
 */
package com.jalvevan.config;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.IOException;

class CertificateMapper implements Function<ResponseBody, String> {
    final ConfigRepository service;

    CertificateMapper(ConfigRepository configRepository) {
        this.service = configRepository;
    }

    @Override
    public String apply(ResponseBody body) throws IOException {
        return this.service.crypto.decrypt(body.string());
    }
}
