package com.jalvevan.config;

import com.google.gson.JsonObject;

import com.jalvevan.observable.Observable;

import okhttp3.ResponseBody;

public interface RemoteApi {
    @h.r.l("certificate")
    Observable<ResponseBody> fetchCertificate(@h.r.a_2 JsonObject body);

    @h.r.l("config")
    Observable<AppConfig> fetchConfig(@h.r.a_2 JsonObject body);
}
