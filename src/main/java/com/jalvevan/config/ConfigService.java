package com.jalvevan.config;

import com.jalvevan.observable.Observable;

public interface ConfigService {
    Observable<String> fetchCertificate(String value);

    Observable<AppConfig> fetchConfig();
}
