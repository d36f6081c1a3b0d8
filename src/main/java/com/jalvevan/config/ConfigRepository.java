/*
 * Remote config service built on Retrofit. Each call posts a JSON body carrying the app id, app
 * key and device id. Config replies go through a converter factory built from the Decoder and
 * Gson, while certificate replies come back raw and are decrypted by CertificateMapper through the
 * crypto field.
 */
package com.jalvevan.config;

import com.jalvevan.Decoder;
import com.jalvevan.RetrofitConverterFactory;
import com.jalvevan.StringCipher;
import com.jalvevan.data.ValueHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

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
        builder.client(client);
        // The converter factory receives the same Decoder instance that crypto holds.
        builder.addConverterFactory(new RetrofitConverterFactory(decoder, gson));
        // Calls are subscribed on the io scheduler; each public method then moves results to the
        // Android main thread with observeOn.
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        this.api = builder.build().create(RemoteApi.class);
    }

    @Override
    public Observable<AppConfig> fetchConfig() {
        return this.api.fetchConfig(buildParams()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Builds a fresh object on every call, so fetchCertificate can add its extra property without
     * affecting other requests.
     */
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
        // map runs before observeOn, so decryption happens on the thread that delivered the
        // response rather than on the main thread.
        return this.api.fetchCertificate(params).map(new CertificateMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
