/*
 * Contract for the two remote calls ConfigManager makes: fetching the config and fetching a
 * certificate.
 */
package com.jalvevan.config;

import io.reactivex.Observable;

public interface ConfigService {
    Observable<String> fetchCertificate(String value);

    Observable<AppConfig> fetchConfig();
}
