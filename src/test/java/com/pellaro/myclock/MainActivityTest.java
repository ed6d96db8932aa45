/*
 * Checks the main tabs: there are three pages, page 0 is shown at start, and both a tab click and
 * a direct page change recolor the tabs.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: mvn test -Dtest=MainActivityTest
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The background is read as a ColorDrawable, which holds because switchTab sets it with
	 * setBackgroundColor. Resolved colors are compared, not resource ids.
	 */
	private static void assertTab(MainActivity activity, int id, int background, int text) {
		TextView tab = (TextView) activity.findViewById(id);
		assertEquals(activity.getResources().getColor(background),
				((ColorDrawable) tab.getBackground()).getColor());
		assertEquals(activity.getResources().getColor(text), tab.getCurrentTextColor());
	}

	@Test
	public void startsOnBirthdaysAndTabsOrSwipesSwitchPages() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_main);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertTab(activity, R.id.tv_tab_birthday, R.color.white, R.color.light_blue);

		// A tab click moves the pager to page 2 and recolors every tab.
		activity.findViewById(R.id.tv_tab_nearby).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertTab(activity, R.id.tv_tab_nearby, R.color.white, R.color.light_blue);
		assertTab(activity, R.id.tv_tab_birthday, R.color.gray, R.color.tv_gift_color);

		// Changing the page with no tab click still recolors the tabs, so the page-change path
		// updates them too.
		pager.setCurrentItem(1);
		assertTab(activity, R.id.tv_tab_gifts, R.color.white, R.color.light_blue);
		assertTab(activity, R.id.tv_tab_nearby, R.color.gray, R.color.tv_gift_color);
	}
}
