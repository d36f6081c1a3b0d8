/*
 * Checks ViewUtils helpers: opening links, hiding the keyboard, converting density-independent
 * pixels, looking up flags and country names for location codes, and reading required values from
 * JSON objects.
 */
package com.jalvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ViewUtilsTest extends AppTest {

    @Test
    public void openUrlStartsViewIntentAndRefusesEmptyLink() {
        assertTrue(ViewUtils.openUrl(app, "http://localhost/help"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("http://localhost/help"), started.getData());
        // The new-task flag is required because the intent is started from the application
        // context, which is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An empty link returns false and starts nothing, so the next started activity is null.
        assertFalse(ViewUtils.openUrl(app, ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void hideKeyboardClearsFocus() {
        EditText field = new EditText(app);
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        ViewUtils.hideKeyboard(app, field);
        // Hiding the keyboard also takes focus away from the field.
        assertFalse(field.hasFocus());
    }

    @Test
    public void dipToPxFollowsDensity() {
        RuntimeEnvironment.setQualifiers("xhdpi");
        // The xhdpi qualifier sets density 2.0, so 10 dp gives 20 px.
        assertEquals(20, ViewUtils.dipToPx(app.getResources(), 10));
    }

    @Test
    public void flagAndCountryNameOfOptimalAndUnknownLocations() {
        // A null or empty code means the optimal location, which has its own flag and the name
        // Optimal location.
        assertEquals(R.drawable.ic_flag_optimal_location, ViewUtils.getFlagResource(null));
        assertTrue(ViewUtils.getFlagDrawable(app, "") != null);
        assertEquals("Optimal location", ViewUtils.getCountryName(app.getResources(), ""));
        // An unknown code has no flag resource (0) and no drawable, and its country name falls
        // back to the code itself.
        assertEquals(0, ViewUtils.getFlagResource("zz"));
        assertNull(ViewUtils.getFlagDrawable(app, "zz"));
        assertEquals("zz", ViewUtils.getCountryName(app.getResources(), "zz"));
    }

    @Test
    public void requiredValuesRefuseMissingNullAndNonPrimitiveKeys() {
        JsonObject object = new JsonObject();
        object.add("nothing", JsonNull.INSTANCE);
        object.add("object", new JsonObject());
        object.addProperty("flag", true);

        // A JSON null gives a null string and a boolean is returned as its text; a missing key or
        // a nested object throws.
        assertNull(ViewUtils.getRequiredString(object, "nothing"));
        assertEquals("true", ViewUtils.getRequiredString(object, "flag"));
        assertTrue(ViewUtils.getRequiredBoolean(object, "flag"));
        assertThrows(JsonParseException.class, () -> ViewUtils.getRequiredString(object, "missing"));
        assertThrows(JsonParseException.class, () -> ViewUtils.getRequiredString(object, "object"));
        // getRequiredBoolean refuses both a missing key and a JSON null.
        assertThrows(JsonParseException.class, () -> ViewUtils.getRequiredBoolean(object, "missing"));
        assertThrows(JsonParseException.class, () -> ViewUtils.getRequiredBoolean(object, "nothing"));
    }
}
