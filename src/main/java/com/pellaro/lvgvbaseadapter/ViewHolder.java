/*
 * Caches findViewById results per id for one row, so binding a recycled row again skips the
 * view-tree search.
 */
package com.pellaro.lvgvbaseadapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views of one row, found once by id.
 */
public class ViewHolder {

	private final View row;
	private final SparseArray<View> views = new SparseArray<View>();

	ViewHolder(View row) {
		this.row = row;
	}

	public View getView(int id) {
		View view = views.get(id);
		// An id the row lacks stores null, so it is searched again on each call.
		if (view == null) {
			view = row.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
