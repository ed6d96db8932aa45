/*
 * Serves the view pager straight from the activity's fragments list, so the page count and each
 * page follow that list's size and order.
 */
package com.pellaro.myclock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;

	public MainPagerAdapter(MainActivity _activity, FragmentManager fm) {
		super(fm);
		this.activity = _activity;
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}
}
