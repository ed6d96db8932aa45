/*
 * Forwards the index of the page the pager settles on to the activity's switchTab. Scroll progress
 * and state changes are ignored.
 */
package com.pellaro.myclock;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PageChangeListener implements OnPageChangeListener {

	final MainActivity activity;

	PageChangeListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Only positions 0, 1 and 2 are forwarded; any other index changes nothing.
		if (0 == position) {
			activity.switchTab(0);
		} else if (1 == position) {
			activity.switchTab(1);
		} else if (2 == position) {
			activity.switchTab(2);
		}
	}
}
