/*
 * Receives the result of a config fetch for ConfigManager. A new config replaces the cached one
 * and stamps the fetch time. The disposable is held while the fetch runs and cleared when it ends
 * either way, which refreshIfStale checks to avoid overlapping fetches.
 */
package com.jalvevan.config;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ConfigObserver implements Observer<AppConfig> {
    final ConfigManager owner;

    ConfigObserver(ConfigManager configManager) {
        this.owner = configManager;
    }

    @Override
    public void onNext(AppConfig appConfig) {
        this.owner.cache.setValue(appConfig);
        this.owner.prefs.setConfigFetchTime(System.currentTimeMillis());
    }

    @Override
    public void onComplete() {
        this.owner.subscription = null;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.owner.subscription = null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.owner.subscription = disposable;
    }
}
