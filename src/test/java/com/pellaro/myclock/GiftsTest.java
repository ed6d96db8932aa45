/*
 * Tests the gifts page: menu highlighting, the two web tabs and their start URLs, links loading in
 * place, Back handling, the page after recreation, and the cloud gift list. Only the gift saved
 * with query qq appears in that list.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.listener.SaveListener;

import com.pellaro.myclock.bean.GiftsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GiftsTest {

	/**
	 * Clicking the gifts tab and idling lets the gifts fragment build its views.
	 */
	private static MainActivity openGifts() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.tv_tab_gifts).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Uploads a gift with 3 of 10 bought, which its row shows as 3/10.
	 */
	private static void saveGift(MainActivity activity, String name, String query) {
		GiftsBean gift = new GiftsBean();
		gift.setGiftName(name);
		gift.setQuery(query);
		gift.setTotal(10);
		gift.setCurrentBuyPoeple(3);
		gift.save(activity, new SaveListener() {
			public void onSuccess() {
			}

			public void onFailure(int code, String msg) {
			}
		});
	}

	/**
	 * Reads the key listener set on the WebView through reflection on View's listener fields and
	 * sends it one Back event. Returns whether the listener consumed the key.
	 */
	private static boolean back(WebView web, int action) {
		View.OnKeyListener keys = ReflectionHelpers.getField(
				ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
		return keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(action, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * One press, key-down then key-up, with three recorded pages; returns the steps back.
	 */
	private static int pressBackOnThreePages(WebView web) {
		// Pushing history on the shadow gives goBack something to step through without loading
		// pages.
		for (String page : new String[] { "http://a.example/", "http://b.example/", "http://c.example/" }) {
			shadowOf(web).pushEntryToHistory(page);
		}
		// Key-down is consumed when there is history. The key-up that follows must not step back
		// again, so one press counts one goBack.
		assertTrue(back(web, KeyEvent.ACTION_DOWN));
		back(web, KeyEvent.ACTION_UP);
		return shadowOf(web).getGoBackInvocations();
	}

	@Test
	public void webTabsLoadTheirPagesAndBackStepsBack() {
		MainActivity activity = openGifts();
		TextView menu2 = (TextView) activity.findViewById(R.id.tv_gift_menu2);
		assertEquals(activity.getResources().getColor(R.color.light_blue), menu2.getCurrentTextColor());
		WebView jhs = (WebView) activity.findViewById(R.id.wv_jhs);
		ShadowWebView shadow = shadowOf(jhs);
		assertEquals("http://gifts.example/", shadow.getLastLoadedUrl());

		// Without an engine nothing records visits: Back with no history is left to the host.
		assertFalse(back(jhs, KeyEvent.ACTION_DOWN));
		// Calls the client's URL hook directly to show that a link loads in the same WebView.
		shadow.getWebViewClient().shouldOverrideUrlLoading(jhs, "http://gifts.example/deal");
		assertEquals("http://gifts.example/deal", shadow.getLastLoadedUrl());
		assertEquals(1, pressBackOnThreePages(jhs));

		// Switching menus moves the highlight from menu 2 to menu 3.
		click(activity, R.id.ll_gift_menu3);
		TextView menu3 = (TextView) activity.findViewById(R.id.tv_gift_menu3);
		assertEquals(activity.getResources().getColor(R.color.light_blue), menu3.getCurrentTextColor());
		assertEquals(activity.getResources().getColor(R.color.tv_gift_color), menu2.getCurrentTextColor());
		WebView tourism = (WebView) activity.findViewById(R.id.wv_tourism);
		assertEquals("http://tourism.example/", shadowOf(tourism).getLastLoadedUrl());
		assertEquals(1, pressBackOnThreePages(tourism));
	}

	@Test
	public void recreatedScreenShowsOnePageUnderTheGiftMenu() {
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		click(screen.get(), R.id.tv_tab_gifts);
		// Recreating restores the activity from saved state, after which the gift container must
		// still hold one child.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.fl_gift_content)).getChildCount());
	}

	@Test
	public void cloudGiftsListOnlyThoseQueriedWithQ() {
		MainActivity activity = openGifts();
		click(activity, R.id.ll_gift_menu1);
		// With nothing stored, the query fails and the toast shows the code and the backend's
		// message.
		assertEquals("101失败:object not found for GiftsBean.", ShadowToast.getTextOfLatestToast());

		saveGift(activity, "Card", "x");
		// Switching away and back makes menu 1 query again, so each check sees the latest stored
		// gifts.
		click(activity, R.id.ll_gift_menu3);
		click(activity, R.id.ll_gift_menu1);
		// The gift saved with query x is not listed: the query succeeds with no rows.
		assertEquals("Success no data", ShadowToast.getTextOfLatestToast());

		saveGift(activity, "Rose", "qq");
		click(activity, R.id.ll_gift_menu3);
		click(activity, R.id.ll_gift_menu1);
		ListView list = (ListView) activity.findViewById(R.id.lv_gift_item1);
		// Only Rose, saved with qq, is listed, although Card is stored too.
		assertEquals(1, list.getAdapter().getCount());
		TextView row = (TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.tv_gift_progress);
		assertEquals("3/10", row.getText().toString());
		assertTrue(((GiftsBean) list.getAdapter().getItem(0)).getGiftName().equals("Rose"));
	}
}
