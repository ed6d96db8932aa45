/*
 * Click listener that GiftAdapter attaches to each row's buy view, holding a reference back to
 * that adapter.
 */
package com.pellaro.myclock.adapter;

import android.view.View;

class GiftClickListener implements View.OnClickListener {

	final GiftAdapter adapter;

	GiftClickListener(GiftAdapter _adapter) {
		this.adapter = _adapter;
	}

	@Override
	public void onClick(View view) {
		 
	}
}
