/*
 * Checks the nearby page against friends uploaded through saveFriend. It lists only other users'
 * friends born in the current yyyyMM, shows the no-data view when none match, and toasts when a
 * row is tapped.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NearByTest {

	/**
	 * saveFriend marks the friend ALL before uploading it, which the nearby query needs.
	 */
	private static void upload(MainActivity activity, String name, long date2, String userId) {
		FriendBean friend = new FriendBean(name);
		friend.setDate2(date2);
		friend.setUserId(userId);
		activity.saveFriend(friend);
	}

	private static void showTab(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsOtherUsersFriendsBornThisMonth() {
		// The stored user's object id is unique to this run and becomes the userId of Mine.
		String me = "me" + System.nanoTime();
		UserPrefs.saveUserInfo("me", me, RuntimeEnvironment.getApplication());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// For month m in yyyyMM form, m × 100 + 1 is day 1 of that month in yyyyMMdd form, and m −
		// 100 is the same month a year earlier.
		long month = Long.parseLong(new SimpleDateFormat("yyyyMM").format(new Date()));
		upload(activity, "Mine", month * 100 + 1, me);
		upload(activity, "LastYear", (month - 100) * 100 + 1, "other");

		showTab(activity, R.id.tv_tab_nearby);
		View page = activity.fragments.get(2).getView();
		// Mine belongs to the stored user and LastYear is a year off, so nothing matches: the list
		// hides and the no-data view shows.
		assertEquals(View.GONE, page.findViewById(R.id.lv_nearby).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_data).getVisibility());

		upload(activity, "Ann", month * 100 + 28, "other");
		// Leaving the tab and coming back makes the page query again, which picks up Ann.
		showTab(activity, R.id.tv_tab_birthday);
		showTab(activity, R.id.tv_tab_nearby);
		page = activity.fragments.get(2).getView();
		ListView list = (ListView) page.findViewById(R.id.lv_nearby);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.rl_no_data).getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ann", ((FriendBean) list.getItemAtPosition(0)).getName());

		// Tapping a row shows a toast instead of opening anything.
		list.performItemClick(null, 0, 0);
		assertEquals("聊天功能正在开发中，下个版本敬请期待", ShadowToast.getTextOfLatestToast());
	}
}
