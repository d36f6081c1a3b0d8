/*
 * Robolectric tests that drive MainActivity through its views and check what reaches the app
 * object inherited from AppTest: credentials, chosen location, protocol selector, VPN connection
 * state and the default shared preferences. Each test starts from an activity that has been
 * created and resumed, with the main looper drained, so startup work has already run. Some tests
 * use the view tree only to act and read results from the app; others read the list adapter's
 * freshly built rows.
 */
package com.jalvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvevan.AppTest;
import com.jalvevan.Label;
import com.jalvevan.NativeCrypt;
import com.jalvevan.PreferenceStore;
import com.jalvevan.R;
import com.jalvevan.config.AppConfig;
import com.jalvevan.config.LabelTypeAdapter;
import com.jalvevan.state.MessageState;
import com.jalvevan.state.NamedVpnState;
import com.jalvevan.state.OpenVpnConnection;
import com.jalvevan.state.VpnState;
import com.jalvevan.state.profile.EmptyCredentialsError;
import com.jalvevan.state.profile.UnreachableState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collection;

public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // each test begins with a fully shown screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs work posted to the main thread during startup so that views and app values are
        // settled before any assertion.
        idle();
    }

    private static void idle() {
        // Runs the tasks now queued on the main looper; the tests call it wherever an assertion
        // depends on posted work, such as after an activity result or a resume.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VpnState state() {
        // Fetches the connection again on every call, so the state read belongs to whichever
        // connection the manager holds at that moment.
        return app.getVpnManager().getConnection().getState();
    }

    private static Label label(String name) {
        Label label = new Label();
        label.setName(name);
        label.setAlias(name);
        return label;
    }

    @Test
    public void appStartsAndMainScreenShowsItsViews() {
        ListView list = activity.findViewById(R.id.locations);
        // With no config labels the list holds only the optimal-location row, which starts flagged
        // and selected.
        assertEquals(1, list.getAdapter().getCount());
        View optimal = list.getAdapter().getView(0, null, list);
        assertEquals("Optimal location", ((TextView) optimal.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, optimal.findViewById(R.id.flag).getVisibility());
        assertEquals(View.VISIBLE, optimal.findViewById(R.id.selected).getVisibility());
        assertTrue(activity.findViewById(R.id.password) instanceof EditText);
        assertTrue(activity.findViewById(R.id.protocol) instanceof RadioGroup);
        assertEquals("Connect", ((TextView) activity.findViewById(R.id.connect)).getText().toString());
        assertTrue(app.getVpnManager().getConnection() instanceof OpenVpnConnection);
    }

    @Test
    public void typedPasswordIsKept() {
        ((EditText) activity.findViewById(R.id.password)).setText("s3cret");
        // The password is read back from the app credentials and through a new PreferenceStore
        // over the default preferences, showing it was persisted and not just held in the view.
        assertEquals("s3cret", app.getCredentials().getValue().getPassword());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("s3cret", new PreferenceStore(prefs, new NativeCrypt(app), new Gson()).getToken());
    }

    @Test
    public void tappedLocationIsKeptCipheredAndMarkedSelected() {
        Label germany = label("de");
        AppConfig config = new AppConfig();
        config.setLabels(new Label[]{germany, label("nl")});
        app.getConfigManager().getCache().setValue(config);
        ListView list = activity.findViewById(R.id.locations);
        // Two labels plus the optimal row give 3 rows, so position 1 is the first label, germany.
        assertEquals(3, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);

        assertSame(germany, app.getLocation().getValue());
        String json = new GsonBuilder().registerTypeAdapter(Label.class, new LabelTypeAdapter()).create().toJson(germany);
        Collection<?> stored = PreferenceManager.getDefaultSharedPreferences(app).getAll().values();
        // The label's JSON, made with the same LabelTypeAdapter, must not appear in plain form
        // among stored values; the next check holds only if encrypt gives the same text for the
        // same input, as a fresh NativeCrypt is built for it.
        assertFalse(stored.contains(json));
        assertTrue(stored.contains(new NativeCrypt(app).encrypt(json)));
        // The selected mark moves off the optimal row (visible at start) onto the clicked row.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.selected).getVisibility());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.selected).getVisibility());
        assertEquals("de", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void chosenProtocolReachesConnectionManager() {
        // The selector flag starts false and turns true once the open_vpn button is checked, while
        // the connection stays an OpenVpnConnection.
        assertFalse(app.getVpnManager().getSelector().getSecond().getValue().isFlag());
        ((RadioGroup) activity.findViewById(R.id.protocol)).check(R.id.open_vpn);
        assertTrue(app.getVpnManager().getSelector().getSecond().getValue().isFlag());
        assertTrue(app.getVpnManager().getConnection() instanceof OpenVpnConnection);
    }

    @Test
    public void connectButtonNeedsCredentials() {
        View button = activity.findViewById(R.id.connect);
        ((EditText) activity.findViewById(R.id.password)).setText("pass");
        button.performClick();
        // A user name is still empty here, so the click ends in EmptyCredentialsError.
        assertTrue(state() instanceof EmptyCredentialsError);

        ((EditText) activity.findViewById(R.id.user_name)).setText("user");
        button.performClick();
        // With both fields filled the click starts an activity for a result; answering it with
        // RESULT_OK and draining the looper lets the connect attempt go on.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        idle();
        assertTrue(state() instanceof UnreachableState);
        assertEquals("user", app.getCredentials().getValue().getUsername());
        assertEquals("pass", app.getCredentials().getValue().getPassword());
    }

    @Test
    public void stateTextFollowsConnectionOnlyWhileResumed() {
        TextView text = activity.findViewById(R.id.state);
        app.getVpnManager().onStateChanged(null, new NamedVpnState("127.0.0.1"));
        // The text shows the simple class name of the state passed in.
        assertEquals("NamedVpnState", text.getText().toString());

        controller.pause();
        app.getVpnManager().onStateChanged(null, new MessageState("m"));
        // While paused the view is not updated, so the earlier name stays.
        assertEquals("NamedVpnState", text.getText().toString());

        controller.resume();
        idle();
        // After resume and a looper drain the text catches up with the latest state.
        assertEquals("MessageState", text.getText().toString());
    }
}
