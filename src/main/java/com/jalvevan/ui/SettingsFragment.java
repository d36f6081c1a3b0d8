/*
 * Hooks the protocol radio group to a listener that receives this fragment, and keeps the
 * connection manager's selector pair of protocol choices and current choice in a field.
 */
package com.jalvevan.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jalvevan.AVpnApplication;
import com.jalvevan.R;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.ObservablePair;

/**
 * The settings screen: the choice of VPN protocol.
 */
public final class SettingsFragment extends Fragment
{
	/**
	 * Package-private and set in onCreateView, so it is null until the view exists.
	 */
	ObservablePair<String[], ValueHolder<String>> vpnTypeChoices;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		vpnTypeChoices = ((AVpnApplication) getActivity().getApplication()).getVpnManager().getSelector();
		final View view = inflater.inflate(R.layout.fragment_settings, container, false);
		((RadioGroup) view.findViewById(R.id.protocol)).setOnCheckedChangeListener(new SettingsRadioListener(this));
		return view;
	}
}
