/*
 * Runs the add-birthday flow with a user already stored. The steps are the add button, a name and
 * rating, then the date and time pickers. It checks the toast, the stored row, both alarms, the
 * list row and the upload. It also checks that the alarms post notifications that open the wishes
 * screen.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.db.FriendDao;
import com.pellaro.myclock.utils.BirthdayWishes;
import com.pellaro.myclock.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddBirthdayTest {

	/**
	 * 432,000,000 ms: the gap between the early alarm and the birthday itself.
	 */
	private static final long FIVE_DAYS = 5L * 24 * 60 * 60 * 1000;

	private static MainActivity start() {
		// A stored user makes the add button open the date dialog instead of the sign-up dialog.
		UserPrefs.saveUserInfo("amy", "objAmy", RuntimeEnvironment.getApplication());
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The add button, a name and rating, then the date picker over the time picker.
	 */
	private static void addBirthday(MainActivity activity, String name, int rating) {
		activity.findViewById(R.id.btn_add).performClick();
		assertTrue(activity.dateDialog.isShowing());
		activity.nameEdit.setText(name);
		activity.ratingBar.setRating(rating);
		activity.dateDialog.findViewById(R.id.btn_pick_date).performClick();
		// The pick-date click shows the time picker and then the date picker, so they are the last
		// two shown dialogs, in that order.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		DatePickerDialog date = (DatePickerDialog) shown.get(shown.size() - 1);
		TimePickerDialog time = (TimePickerDialog) shown.get(shown.size() - 2);
		// Month 0 is January, so this picks 20 January 1990.
		date.updateDate(1990, 0, 20);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming the time is the step that saves the birthday, so it comes last.
		time.updateTime(8, 30);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds the scheduled alarm whose PendingIntent has the given request code, and fails the test
	 * if there is none.
	 */
	private static ScheduledAlarm alarm(MainActivity activity, int requestCode) {
		for (ScheduledAlarm alarm : shadowOf(activity.alarmManager).getScheduledAlarms()) {
			if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
				return alarm;
			}
		}
		throw new AssertionError("no alarm " + requestCode);
	}

	@Test
	public void addingABirthdaySetsTwoAlarmsStoresListsAndUploadsIt() {
		MainActivity activity = start();
		String name = "Tom" + System.nanoTime();
		addBirthday(activity, name, 4);

		// Only the prefix is compared, since the seconds come from the calendar.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("生日闹钟设置的时间为:\n1990-01-20 08:30:"));
		List<FriendBean> rows = new FriendDao(activity).query(null, null, null, null);
		assertEquals(1, rows.size());
		FriendBean row = rows.get(0);
		assertEquals(name, row.getName());
		assertEquals("objAmy", row.getUserId());
		// The rating bar value, 4 here, is stored as the friend index.
		assertEquals(4, row.getFirendIndex());
		// date2 packs the day as yyyyMMdd, so 1990-01-20 becomes 19900120.
		assertEquals(19900120, row.getDate2());

		assertEquals(2, shadowOf(activity.alarmManager).getScheduledAlarms().size());
		// The only friend gets id 1, and its alarms use request codes 2×1−1 = 1 for five days
		// early and 2×1 = 2 for the day itself.
		assertEquals(row.getDateTime() - FIVE_DAYS, alarm(activity, 1).triggerAtTime);
		assertEquals(row.getDateTime(), alarm(activity, 2).triggerAtTime);

		ListView list = (ListView) activity.findViewById(R.id.lv_birthday);
		// Position 0 is the search header, so the new friend is at position 1.
		assertEquals(name, ((FriendBean) list.getItemAtPosition(1)).getName());
		assertFalse(activity.dateDialog.isShowing());

		// Looks up the upload by name. The assertions right after the call expect onSuccess to
		// have run already.
		final List<FriendBean> cloud = new ArrayList<FriendBean>();
		BmobQuery<FriendBean> query = new BmobQuery<FriendBean>();
		query.addWhereContains("name", name);
		query.findObjects(activity, new FindListener<FriendBean>() {
			public void onSuccess(List<FriendBean> list) {
				cloud.addAll(list);
			}

			public void onError(int code, String msg) {
			}
		});
		assertEquals(1, cloud.size());
		assertEquals("ALL", cloud.get(0).getIsAll());
	}

	@Test
	public void anEmptyNameStoresNothing() {
		MainActivity activity = start();
		// An empty name stops the save: a toast, no row, and the date dialog stays open.
		addBirthday(activity, "", 3);
		assertEquals("还没有输入好友姓名", ShadowToast.getTextOfLatestToast());
		assertTrue(new FriendDao(activity).query(null, null, null, null).isEmpty());
		assertTrue(activity.dateDialog.isShowing());
	}

	@Test
	public void bothAlarmsOfTheNextIdRemindOfThatFriendAndOpenTheWishes() {
		// This row takes id 1, so Tom gets id 2. Tom's alarm request codes are then 2×2−1 = 3 and
		// 2×2 = 4, and both notifications use id 2.
		new FriendDao(RuntimeEnvironment.getApplication()).insert(new FriendBean("Old"));
		MainActivity activity = start();
		addBirthday(activity, "Tom", 2);
		NotificationManager notifications = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);

		shadowOf(activity.alarmManager).fireAlarm(alarm(activity, 3));
		shadowOf(Looper.getMainLooper()).idle();
		Notification notification = shadowOf(notifications).getNotification(2);
		assertEquals("5天后是Tom的生日", notification.extras.getCharSequence(Notification.EXTRA_TEXT));

		shadowOf(activity.alarmManager).fireAlarm(alarm(activity, 4));
		shadowOf(Looper.getMainLooper()).idle();
		// The same id 2 as before, so this notification replaced the five-days-ahead one.
		notification = shadowOf(notifications).getNotification(2);
		assertEquals("今天是Tom的生日", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(GoodLuckActivity.class.getName(), open.getComponent().getClassName());

		// Starts the wishes screen with the intent saved in the notification.
		GoodLuckActivity wishes = Robolectric.buildActivity(GoodLuckActivity.class, open).setup().get();
		ListView list = (ListView) wishes.findViewById(R.id.lv_goodluck);
		List<String> all = new BirthdayWishes().getWishes();
		assertEquals(all.size(), list.getAdapter().getCount());
		// Each wish row is a selectable TextView showing the wish as is.
		TextView last = (TextView) list.getAdapter().getView(all.size() - 1, null, list);
		assertEquals(all.get(all.size() - 1), last.getText().toString());
		assertTrue(last.isTextSelectable());
	}
}
