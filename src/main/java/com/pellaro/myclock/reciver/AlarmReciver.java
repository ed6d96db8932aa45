/*
 * Turns an alarm broadcast into a notification. It looks up the friend with the local _id from the
 * intent and posts one notification per matching row; tapping the notification opens the wishes
 * screen.
 */
package com.pellaro.myclock.reciver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pellaro.myclock.GoodLuckActivity;
import com.pellaro.myclock.R;
import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.db.FriendDao;

/**
 * Receives both alarms of a birthday: "before" is true five days ahead and false on the day.
 * "id" is the friend's local _id.
 */
public class AlarmReciver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean before = intent.getBooleanExtra("before", false);
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// If no row matches the id, the loop never runs and nothing is posted.
		for (FriendBean friend : new FriendDao(context).query(null, "_id=?",
				new String[] { intent.getStringExtra("id") }, null)) {
			// The friend's id serves as both the request code and the notification id, so both
			// alarms for one friend share a single notification. The on-the-day notice replaces
			// the five-days-ahead one; AddBirthdayTest checks this with id 2.
			PendingIntent pi = PendingIntent.getActivity(context,
					(int) friend.getId(), new Intent(context,
							GoodLuckActivity.class),
					PendingIntent.FLAG_UPDATE_CURRENT);
			Notification notification = new Notification.Builder(context)
					.setSmallIcon(R.drawable.heart1)
					.setContentTitle(friend.getName())
					.setContentText(before ? "5天后是" + friend.getName() + "的生日"
							: "今天是" + friend.getName() + "的生日")
					.setContentIntent(pi).setAutoCancel(true)
					.getNotification();
			manager.notify((int) friend.getId(), notification);
		}
	}
}
