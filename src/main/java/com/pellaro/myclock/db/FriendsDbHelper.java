/*
 * Creates and versions the friendsclock.db database at version 2. It holds one friends2 table in
 * which every column except the integer _id is text.
 */
package com.pellaro.myclock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FriendsDbHelper extends SQLiteOpenHelper {

	private String createSql = "create table friends2(_id integer primary key,name text,desicription text,date text,datatime text,isfinished text,firendindex text,date2 text,userId text)";

	public FriendsDbHelper(Context context) {
		super(context, "friendsclock.db", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any upgrade drops friends2 and recreates it empty, so stored friends are lost when the
		// version number rises.
		if(oldVersion < newVersion){
			db.execSQL("drop table friends2");
			onCreate(db);
		}
	}
}
