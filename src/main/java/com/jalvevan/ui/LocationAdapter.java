/*
 * List adapter that shows Label items and marks the one equal to the selected label. Rows are
 * built by LocationItemHolder and recycled through the view tag.
 */
package com.jalvevan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvevan.Label;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LocationAdapter extends BaseAdapter
{
	private final List<Label> items = new ArrayList<>();
	private Label selected;

	@Override
	public Label getItem(final int position)
	{
		return this.items.get(position);
	}

	void clear()
	{
		this.items.clear();
		this.selected = null;
	}

	/**
	 * Appends rather than replaces, so clear() must run first to avoid duplicates.
	 */
	void setItems(final Label selected, final Label... items)
	{
		Collections.addAll(this.items, items);
		this.selected = selected;
	}

	@Override
	public int getCount()
	{
		return this.items.size();
	}

	@Override
	public long getItemId(final int position)
	{
		// Position doubles as the id, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, final View view, final ViewGroup parent)
	{
		final LocationItemHolder holder;

		// A recycled row carries its holder in the tag set when it was first inflated, so
		// findViewById runs once per row.
		if (view == null)
		{
			holder = new LocationItemHolder(parent);
			holder.view.setTag(holder);
		}
		else
		{
			holder = (LocationItemHolder) view.getTag();
		}

		final Label item = this.getItem(position);
		// equals is called on the stored selection, so setItems must have been given a non-null
		// selected label before rows are drawn.
		holder.bind(item, this.selected.equals(item));
		return holder.view;
	}
}
