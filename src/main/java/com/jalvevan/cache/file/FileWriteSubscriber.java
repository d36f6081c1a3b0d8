/*
 * Receives fetched config text for one provider's file. Each onNext writes the encrypted text to
 * the file, loads the plain text into the connection, and on a successful parse stores the secret
 * in the fallback store for later comparison in FileStateCache.accept. onSubscribe, onComplete and
 * onError maintain FileStateCache.subscription, the gate against overlapping fetches.
 */
package com.jalvevan.cache.file;

import com.jalvevan.Label;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.state.BaseConnection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

class FileWriteSubscriber implements Observer<String> {
    final FileStateCache cache;
    final File file;
    final BaseConnection connection;
    final String secret;

    FileWriteSubscriber(FileStateCache fileStateCache, File file, BaseConnection connection, String secret) {
        this.cache = fileStateCache;
        this.file = file;
        this.connection = connection;
        this.secret = secret;
    }

    @Override
    public void onNext(String configText) {
        Writer fileWriter = null;

        try {
            // FileOutputStream truncates any existing file. The write happens before parsing, so
            // text that later fails to load still replaces the cached copy.
            fileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file)));

            String encrypted = this.cache.codec.encrypt(configText);
            fileWriter.write(encrypted);

            // Parses the plain text it received rather than re-reading the file. If parsing fails,
            // the stored secret is left unchanged.
            boolean parsed = this.cache.loadConfig(this.connection, configText);
            if (parsed) {
                String name = this.connection.getName();
                if (name.equals(ValueHolder.unscramble(""))) {
                    this.cache.fallbackStore.setKey(this.secret);
                } else if (name.equals(Label.decode(""))) {
                    this.cache.fallbackStore.setValue(this.secret);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onComplete() {
        this.cache.subscription = null;
    }

    @Override
    public void onError(Throwable e) {
        this.cache.subscription = null;

        e.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.cache.subscription = disposable;
    }
}
