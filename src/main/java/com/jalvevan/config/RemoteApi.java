/*
 * Retrofit interface for two POST calls relative to the base URL, each sending a JSON body.
 */
package com.jalvevan.config;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface RemoteApi {
    /**
     * Returns the raw body so the caller can decrypt it; config replies are converted to AppConfig
     * instead.
     */
    @retrofit2.http.POST("certificate")
    Observable<ResponseBody> fetchCertificate(@retrofit2.http.Body JsonObject body);

    @retrofit2.http.POST("config")
    Observable<AppConfig> fetchConfig(@retrofit2.http.Body JsonObject body);
}
