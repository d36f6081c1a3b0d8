/*
 * Maps the checked radio button in a settings group to a VPN type value and pushes it into the
 * second observable of the fragment's vpnTypeChoices pair, wrapped in a ValueHolder flagged true.
 * Any other id is ignored.
 */
package com.jalvevan.ui;

import android.widget.RadioGroup;

import com.jalvevan.R;
import com.jalvevan.StringCipher;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.ObservablePair;

class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener
{
	final SettingsFragment settingsFragment;

	SettingsRadioListener(final SettingsFragment settingsFragment)
	{
		this.settingsFragment = settingsFragment;
	}

	@Override
	public void onCheckedChanged(final RadioGroup radioGroup, final int i)
	{
		switch (i)
		{
			case R.id.ipsec:
				// Setting the second observable notifies its listeners, including pair listeners,
				// which also read the first observable's current value.
				this.settingsFragment.vpnTypeChoices.getSecond().setValue(new ValueHolder<>(ObservablePair.decodeString(""), true));
				break;

			case R.id.open_vpn:
				this.settingsFragment.vpnTypeChoices.getSecond().setValue(new ValueHolder<>(StringCipher.unscramble(""), true));
				break;

			default:
				break;
		}
	}
}
