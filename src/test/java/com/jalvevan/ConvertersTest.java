/*
 * Checks the Retrofit converter that decrypts a response body with NativeCrypt and parses the
 * plain text through Gson's Label adapter.
 */
package com.jalvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvevan.config.LabelTypeAdapter;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.annotation.Annotation;

public class ConvertersTest extends AppTest {
    private final NativeCrypt cipher = new NativeCrypt(RuntimeEnvironment.getApplication());
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Label.class, new LabelTypeAdapter()).create();
    /**
     * The converter is built for Label with no annotations and no Retrofit instance.
     */
    private final Converter<ResponseBody, ?> converter =
            new RetrofitConverterFactory(cipher, gson).responseBodyConverter(Label.class, new Annotation[0], null);

    private static ResponseBody body(String text) {
        return ResponseBody.create(null, text);
    }

    @Test
    public void cipheredResponseIsReadThroughTheTypeAdapter() throws IOException {
        // The body is produced with the same cipher instance, so a round trip must yield the name
        // from the one-field JSON object.
        Label label = (Label) converter.convert(body(cipher.encrypt("{\"\":\"de\"}")));
        assertEquals("de", label.getName());
        assertEquals("de", label.toString());
    }

    @Test
    public void responseWithContentAfterTheValueIsRefused() {
        // A second JSON value after the first must make conversion fail rather than be ignored.
        assertThrows(IOException.class, () -> converter.convert(body(cipher.encrypt("{\"\":\"de\"} {}"))));
    }
}
