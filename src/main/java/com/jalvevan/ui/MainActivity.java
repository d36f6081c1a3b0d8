/*
 * Shows the login fields, the location list and the connection state, and starts or stops the VPN.
 * Text watchers and list clicks write into the application's credentials and location observables.
 * The config cache paired with the location, and the connection state, are bound to the views
 * through the activity's own lifecycle registry. A connect click either disconnects, or loads
 * credentials, servers and region into the connection and starts it; check and onActivityResult
 * then obtain VPN permission and start connecting.
 */
package com.jalvevan.ui;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvevan.AVpnApplication;
import com.jalvevan.Checker;
import com.jalvevan.Label;
import com.jalvevan.R;
import com.jalvevan.config.AppConfig;
import com.jalvevan.model.Credentials;
import com.jalvevan.observable.Bindings;
import com.jalvevan.observable.Observable;
import com.jalvevan.state.BaseConnection;
import com.jalvevan.state.VpnState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen: user name, password, locations, connection state and the connect button, with the settings below.
 */
public final class MainActivity extends Activity implements LifecycleOwner, Checker
{
	private static final int REQUEST_VPN_PERMISSION = 1;

	/**
	 * Each platform lifecycle callback is forwarded here, so bindings made through Bindings follow
	 * this screen.
	 */
	private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
	/**
	 * Placeholder shown first in the list and matched by identity; it stands for no chosen
	 * location, which is stored as null.
	 */
	private final Label optimalLocation = new Label();
	private final LocationAdapter locations = new LocationAdapter();
	private AVpnApplication application;
	/**
	 * Package-private so UserNameTextWatcher can read and update it.
	 */
	Observable<Credentials> credentialsStore;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		application = (AVpnApplication) getApplication();
		credentialsStore = application.getCredentials();

		((EditText) findViewById(R.id.user_name)).addTextChangedListener(new UserNameTextWatcher(this));
		((EditText) findViewById(R.id.password)).addTextChangedListener(new SearchTextWatcher(this));
		final ListView list = findViewById(R.id.locations);
		list.setAdapter(locations);
		list.setOnItemClickListener((parent, view, position, id) ->
		{
			final Label item = locations.getItem(position);
			// Choosing the placeholder stores null, so a later connect uses all of the config's
			// tags instead of one server.
			application.getLocation().setValue(item == optimalLocation ? null : item);
		});
		final TextView stateText = findViewById(R.id.state);
		findViewById(R.id.connect).setOnClickListener(v -> onConnectClicked());
		// After recreation the fragment manager restores the existing settings fragment, so one is
		// added only on a first start.
		if (savedInstanceState == null)
		{
			getFragmentManager().beginTransaction().add(R.id.settings_container, new SettingsFragment()).commit();
		}

		Bindings.of(getLifecycle())
				.bind(application.getConfigManager().getCache().pair(application.getLocation()), this::showLocations)
				.bind(application.getVpnManager().getStateObservable(), state -> stateText.setText(state.getClass().getSimpleName()));
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
	}

	@Override
	protected void onPause()
	{
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		super.onDestroy();
	}

	@Override
	public Lifecycle getLifecycle()
	{
		return lifecycle;
	}

	private void showLocations(final AppConfig config, final Label stored)
	{
		final List<Label> items = new ArrayList<>();
		items.add(optimalLocation);
		if (config.getLabels() != null)
		{
			Collections.addAll(items, config.getLabels());
		}
		locations.clear();
		// A null stored location selects the placeholder, reversing the mapping in the click
		// listener.
		locations.setItems(stored != null ? stored : optimalLocation, items.toArray(new Label[0]));
		locations.notifyDataSetChanged();
	}

	private void onConnectClicked()
	{
		final BaseConnection connection = application.getVpnManager().getConnection();
		final VpnState state = connection.getState();
		// The button toggles: in a named or active state it only disconnects.
		if (VpnState.isNamedState(state) || VpnState.isActiveState(state))
		{
			connection.disconnect(null);
			return;
		}
		final Credentials credentials = credentialsStore.getValue();
		final AppConfig config = application.getConfigManager().getCache().getValue();
		final Label location = application.getLocation().getValue();
		connection.setUserName(credentials.getUsername());
		connection.setPassword(credentials.getPassword());
		// Example: a chosen location named nl gives the single server nl; no choice gives the
		// config's tags.
		connection.setServerList(location != null ? new String[]{location.getName()} : config.getTags());
		connection.setServerHost(config.getRegion());
		connection.start(this, false);
	}

	boolean textDiffers(final String a, final String b)
	{
		// Null and empty count as equal: (null, "") gives false, ("", "x") true, ("x", null) true.
		return TextUtils.isEmpty(a) ? !TextUtils.isEmpty(b) : !a.equals(b);
	}

	@Override
	public boolean check(final String v, final Object... p)
	{
		// prepare returns null when this app may already run a VPN, so connecting starts at once
		// and true is returned; otherwise the consent screen opens and false is returned.
		final Intent permission = VpnService.prepare(this);
		if (permission == null)
		{
			application.getVpnManager().getConnection().startConnecting();
			return true;
		}
		startActivityForResult(permission, REQUEST_VPN_PERMISSION);
		return false;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_VPN_PERMISSION && resultCode == RESULT_OK)
		{
			application.getVpnManager().getConnection().startConnecting();
		}
	}
}
