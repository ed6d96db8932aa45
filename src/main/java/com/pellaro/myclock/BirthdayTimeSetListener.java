/*
 * Completes the shared calendar with the picked hour and minute, then, if a name was typed,
 * schedules two alarm broadcasts for the new friend and saves the friend locally. One alarm fires
 * five days before the chosen moment and one at it. After that it stores a FriendBean in SQLite
 * and, if the insert works, refreshes the birthday list, closes the dialog and hands the friend to
 * the activity's saveFriend.
 */
package com.pellaro.myclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.TimePicker;
import android.widget.Toast;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.reciver.AlarmReciver;
import com.pellaro.myclock.utils.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class BirthdayTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final MainActivity activity;

	BirthdayTimeSetListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
		activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		activity.calendar.set(Calendar.MINUTE, minute);
		// If the name field is empty, the else branch shows a toast and nothing is scheduled or
		// saved.
		if (!"".equals("" + activity.nameEdit.getText())
				&& activity.nameEdit.getText() != null) {
			List<FriendBean> friends = activity.friendDao.query(null, null, null, null);
			int maxId = activity.findMaxId(friends);
			// The new friend's alarm id is n = maxId + 1. The five-day alarm uses request code
			// 2n-1 and the same-day alarm uses 2n. For example, maxId 3 gives id 4 and codes 7 and
			// 8, so no two friends' pending intents share a code.
			int dayAlarmId = (maxId + 1) * 2;
			Date date = activity.calendar.getTime();
			long timeInMillis = date.getTime();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMdd");
			// 准备5天前闹钟
			Intent intent = new Intent(activity, AlarmReciver.class);
			intent.putExtra("before", true);
			intent.putExtra("id", "" + (maxId + 1));
			// FLAG_ONE_SHOT lets this pending intent be sent only once. The day alarm below uses
			// FLAG_UPDATE_CURRENT instead, so it replaces the extras of any existing intent with
			// the same code.
			PendingIntent pi = PendingIntent.getBroadcast(activity,
					(maxId + 1) * 2 - 1, intent,
					PendingIntent.FLAG_ONE_SHOT);
			// INTERVAL_DAY is one day in milliseconds, so this fires exactly 5 × 86,400,000 ms
			// before the chosen time.
			activity.alarmManager.set(AlarmManager.RTC_WAKEUP,
					timeInMillis - 5 * AlarmManager.INTERVAL_DAY, pi);

			// 准备当天闹钟
			Intent intent2 = new Intent(activity, AlarmReciver.class);
			intent2.putExtra("before", false);
			intent2.putExtra("id", "" + (maxId + 1));
			PendingIntent pi2 = PendingIntent.getBroadcast(activity,
					dayAlarmId, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

			activity.alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis,
					pi2);
			Toast.makeText(activity,
					"生日闹钟设置的时间为:\n" + df.format(date), Toast.LENGTH_LONG)
					.show();
			// 保存好友信息
			FriendBean friend = new FriendBean("" + activity.nameEdit.getText());
			friend.setDate(df.format(date));
			// The yyyyMMdd text is turned into one long. FriendDao.query sorts by it by default,
			// and because every value has eight digits, text order matches day order.
			friend.setDate2(Long.parseLong(df2.format(date)));
			friend.setIsFinished(false);
			friend.setDateTime(timeInMillis);
			// The rating is truncated, so 3.5 stars becomes 3. FriendAdapter draws that many
			// filled hearts for values from 1 to 5.
			friend.setFirendIndex((int) activity.ratingBar.getRating());

			List<String> list = UserPrefs.getUserInfo(activity);
			// A user id is attached only when prefs hold exactly two entries and neither is "--".
			// The second entry is Base64-decoded to get the id.
			if (list != null && 2 == list.size() && !"--".equals(list.get(0))
					&& !"--".equals(list.get(1))) {
				friend.setUserId(UserPrefs.decodeBase64(list.get(1)));
			}

			long rowId = activity.friendDao.insert(friend);
			// SQLiteDatabase.insert returns -1 on failure, in which case the list, the dialog and
			// saveFriend are left untouched.
			if (rowId != -1) {
				activity.birthdayFrag.searchFriends(null);
				activity.dateDialog.dismiss();
				activity.saveFriend(friend);
			}
		} else {
			Toast.makeText(activity, "还没有输入好友姓名", Toast.LENGTH_LONG)
					.show();
		}
	}
}
