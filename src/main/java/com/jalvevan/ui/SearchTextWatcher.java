/*
 * Keeps the password in the activity's credentials observable in step with a text field. Each text
 * change is compared with the stored password and, only if they differ, written back through
 * update so credential listeners fire.
 */
package com.jalvevan.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalvevan.model.Credentials;

class SearchTextWatcher implements TextWatcher
{
	final MainActivity activity;

	SearchTextWatcher(final MainActivity activity)
	{
		this.activity = activity;
	}

	private static void applyPassword(final String text, final Credentials credentials)
	{
		// Empty text is stored as null, so clearing the field clears the password instead of
		// saving an empty string.
		credentials.setPassword(TextUtils.isEmpty(text) ? null : text);
	}

	@Override
	public void afterTextChanged(final Editable editable)
	{

	}

	@Override
	public void beforeTextChanged(final CharSequence cs, final int start, final int count, final int after)
	{

	}

	@Override
	public void onTextChanged(final CharSequence cs, final int start, final int before, final int count)
	{
		final String
				text = cs != null ? cs.toString() : null,
				current = activity.credentialsStore.getValue().getPassword();
		// Skipping equal text means setting the field from the stored password does not cause
		// another update and another round of listener calls.
		if (this.activity.textDiffers(text, current))
		{
			activity.credentialsStore.update(c -> applyPassword(text, c));
		}
	}
}
