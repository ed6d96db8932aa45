/*
 * Binds one bottom tab to its page: a click passes this fixed index to MainActivity.switchTab.
 */
package com.pellaro.myclock;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	final MainActivity activity;
	final int index;

	TabClickListener(MainActivity _activity, int _index) {
		this.activity = _activity;
		this.index = _index;
	}

	@Override
	public void onClick(View view) {
		activity.switchTab(index);
	}
}
