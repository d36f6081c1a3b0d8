/*
 * Inflates one location row and fills it from a Label: the alias selects a flag drawable and a
 * country name through ViewUtils, and a marker view shows whether the row is selected. The adapter
 * creates one holder per inflated row and rebinds it on reuse.
 */
package com.jalvevan.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevan.R;
import com.jalvevan.Label;
import com.jalvevan.ViewUtils;

final class LocationItemHolder
{
	final ImageView flag;
	final View selectedMarker;
	final TextView title;
	public final View view;

	LocationItemHolder(final ViewGroup parent)
	{
		final Context context = parent.getContext();
		// attachToRoot is false because the adapter, not the inflater, adds the row to its parent.
		this.view = LayoutInflater.from(context).inflate(R.layout.view_location_item, parent, false);
		this.flag = this.view.findViewById(R.id.flag);
		this.title = this.view.findViewById(R.id.title);
		this.selectedMarker = this.view.findViewById(R.id.selected);
	}

	void bind(final Label location, final boolean selected)
	{
		final Context context = this.view.getContext();
		final String alias = location.getAlias();

		final Drawable flagDrawable = ViewUtils.getFlagDrawable(context, alias);
		// Visibility is set in both branches because a recycled row may still show a previous
		// item's flag.
		if (flagDrawable != null)
		{
			this.flag.setImageDrawable(flagDrawable);
			this.flag.setVisibility(View.VISIBLE);
		}
		else
		{
			this.flag.setVisibility(View.GONE);
		}

		this.title.setText(ViewUtils.getCountryName(this.view.getResources(), alias));
		this.selectedMarker.setVisibility(selected ? View.VISIBLE : View.GONE);
	}
}
