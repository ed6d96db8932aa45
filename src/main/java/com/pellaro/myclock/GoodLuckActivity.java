/*
 * Shows the wishes list: the adapter is attached first and filled after, which works because
 * setItems notifies the list view.
 */
package com.pellaro.myclock;

import android.os.Bundle;
import android.widget.ListView;

import com.pellaro.myclock.utils.BaseActivity;
import com.pellaro.myclock.utils.BirthdayWishes;

/**
 * The wishes screen that a birthday notification opens.
 */
public class GoodLuckActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_good_luck);
		GoodLuckAdapter adapter = new GoodLuckAdapter(this, this,
				R.layout.item_lv_goodluck);
		((ListView) findViewById(R.id.lv_goodluck)).setAdapter(adapter);
		adapter.setItems(new BirthdayWishes().getWishes());
	}
}
