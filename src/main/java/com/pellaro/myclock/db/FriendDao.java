/*
 * Reads and writes friend rows in the friends2 SQLite table opened through FriendsDbHelper. The
 * constructor opens one database handle that every method then shares. insert maps a FriendBean's
 * fields to columns and stores the finished flag as the text true or false. query maps rows back,
 * parsing the numeric columns that the schema keeps as text.
 */
package com.pellaro.myclock.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pellaro.myclock.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class FriendDao {

	private static final String TAG = FriendDao.class.getSimpleName();
	private FriendsDbHelper helper = null;
	private SQLiteDatabase db = null;
	private final String TABLENAME = "friends2";

	public FriendDao(Context context) {
		helper = new FriendsDbHelper(context);
		try {
			// If opening for writing throws, a readable handle is used instead and the error is
			// only logged.
			db = helper.getWritableDatabase();
		} catch (Exception e) {
			db = helper.getReadableDatabase();
			Log.e(TAG, "DBOption--getReadableDatabase()");
		}
	}

	/**
	 * Returns the number of affected rows from SQLiteDatabase.update, widened to long.
	 */
	public long update(ContentValues values, String whereClause, String[] whereArgs) {
		return db.update(TABLENAME, values, whereClause, whereArgs);
	}

	public long insert(FriendBean friend) {
		ContentValues values = new ContentValues();
		values.put("name", friend.getName());
		values.put("desicription", friend.getDecription());
		values.put("date", friend.getDate());
		values.put("date2", friend.getDate2());
		values.put("datatime", friend.getDateTime());
		// The boolean is stored as the string "true" or "false", which query matches back by exact
		// text.
		values.put("isfinished", String.valueOf(friend.isFinished()));
		values.put("firendindex", friend.getFirendIndex());
		values.put("userId", friend.getUserId());
		// _id is an integer primary key, so SQLite assigns it. The result is the new row id, or -1
		// on error.
		return db.insert(TABLENAME, null, values);
	}

	public List<FriendBean> query(String[] columns, String selection,
			String[] selectionArgs, String sort) {
		List<FriendBean> list = new ArrayList<FriendBean>();
		Cursor cur = null;
		// A sort of "start" orders by index, highest first; any other value, including null,
		// orders by date2 ascending. Both columns are text, so they compare as strings, which
		// works for single-digit indexes and eight-digit dates.
		if ("start".equals(sort)) {
			cur = db.query(TABLENAME, columns, selection, selectionArgs, null,
					null, "firendindex DESC");
		} else {
			cur = db.query(TABLENAME, columns, selection, selectionArgs, null,
					null, "date2 ASC");
		}
		if (cur != null) {
			while (cur.moveToNext()) {
				FriendBean friend = new FriendBean();
				int id = cur.getInt(cur.getColumnIndex("_id"));
				String name = cur.getString(cur.getColumnIndex("name"));
				String date = cur.getString(cur.getColumnIndex("date"));
				String decription = cur.getString(cur
						.getColumnIndex("desicription"));
				String isFinishedString = cur.getString(cur
						.getColumnIndex("isfinished"));

				// Any other stored text, including null, leaves the bean's finished flag at its
				// default.
				if ("true".equals(isFinishedString)) {
					friend.setIsFinished(true);
				} else if ("false".equals(isFinishedString)) {
					friend.setIsFinished(false);
				}

				String datetime = cur.getString(cur
						.getColumnIndex("datatime"));
				String date2 = cur.getString(cur.getColumnIndex("date2"));
				String fIndex = cur.getString(cur.getColumnIndex("firendindex"));

				String userId = cur.getString(cur.getColumnIndex("userId"));

				friend.setId(id);
				friend.setName(name);
				friend.setDate(date);
				friend.setDecription(decription);
				friend.setUserId(userId);
				// The three parses share one try, and the catch always overwrites dateTime with
				// the current time. For example, a bad date2 loses the already parsed dateTime and
				// skips the index. A bad datetime skips all three.
				try {
					friend.setDateTime(Long.parseLong(datetime));
					friend.setDate2(Long.parseLong(date2));
					friend.setFirendIndex(Integer.parseInt(fIndex));
				} catch (Exception e) {
					friend.setDateTime(System.currentTimeMillis());
					Log.e(TAG, "string parse long>>" + e);
				}
				list.add(friend);
			}
			// With no matching rows, the loop never runs and an empty list is returned.
			cur.close();
		}
		return list;
	}
}
