/*
 * Binds a list of items to rows that all share one layout. setItems replaces the backing list and
 * asks the list view to redraw. getView inflates a row only when no recycled row is passed in, and
 * gives each new row a ViewHolder as its tag. Every row, new or reused, is then passed with its
 * item to the subclass's convert.
 */
package com.pellaro.lvgvbaseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all inflate one layout; subclasses bind each item in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

	private final Context context;
	private final int layoutResId;
	private List<T> items = new ArrayList<T>();

	public CommonAdapter(Context context, int layoutResId) {
		this.context = context;
		this.layoutResId = layoutResId;
	}

	/**
	 * Keeps a copy, so a caller that later clears its own list leaves the rows shown.
	 */
	public void setItems(List<T> items) {
		this.items = new ArrayList<T>(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when setItems reorders the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its ViewHolder in its tag, so only new rows inflate and
		// get one; the cast below relies on that.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutResId,
					parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		convert(getItem(position), (ViewHolder) convertView.getTag());
		return convertView;
	}

	public abstract void convert(T item, ViewHolder holder);
}
