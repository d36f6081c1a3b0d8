package com.jalvevan.config;

import com.jalvevan.Decoder;
import com.jalvevan.RetrofitConverterFactory;
import com.jalvevan.StringCipher;
import com.jalvevan.data.ValueHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.jalvevan.observable.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigRepository implements ConfigService {
    private static final String appKeyName = StringCipher.unscramble("");
    private static final String certificateKey = StringCipher.unscramble("");
    private static final String deviceKey = ValueHolder.unscramble("");
    private static final String packageKey = ValueHolder.unscramble("");
    private final String appId;
    private final String appKey;
    private final RemoteApi api;
    final Decoder crypto;
    private final String deviceId;

    public ConfigRepository(String appId, String appKey, String deviceId, String baseUrl, Decoder decoder, Gson gson, OkHttpClient client) {
        this.appId = appId;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.crypto = decoder;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.a(client);
        builder.a(new RetrofitConverterFactory(decoder, gson));
        builder.a(h.q.a.h_2.a(d.b.s.b_2.a()));
        this.api = builder.build().create(RemoteApi.class);
    }

    @Override
    public Observable<AppConfig> fetchConfig() {
        return this.api.fetchConfig(buildParams()).a(d.b.m.b.a_2.a());
    }

    private JsonObject buildParams() {
        JsonObject object = new JsonObject();
        object.addProperty(ValueHolder.unscramble(""), this.appId);
        object.addProperty(StringCipher.unscramble(""), this.appKey);
        object.addProperty(ValueHolder.unscramble(""), this.deviceId);
        return object;
    }

    @Override
    public Observable<String> fetchCertificate(String value) {
        JsonObject params = buildParams();
        params.addProperty(StringCipher.unscramble(""), value);
        return this.api.fetchCertificate(params).a(new CertificateMapper(this)).a(d.b.m.b.a_2.a());
    }
}
