/*
 * List adapter that shows each string item in a text view the user can select and copy.
 */
package com.pellaro.myclock;

import android.content.Context;
import android.widget.TextView;

import com.pellaro.lvgvbaseadapter.CommonAdapter;
import com.pellaro.lvgvbaseadapter.ViewHolder;

public class GoodLuckAdapter extends CommonAdapter<String> {

	final GoodLuckActivity activity;

	public GoodLuckAdapter(GoodLuckActivity activity, Context context,
			int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	public void convert(final String item, ViewHolder holder) {
		final TextView tv = (TextView) holder.getView(R.id.tv_goodluck);
		// Binding is skipped when the row layout has no tv_goodluck view.
		if (tv != null) {
			tv.setTextIsSelectable(true);
			tv.setText(item);
		}
	}
}
