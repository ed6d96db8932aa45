/*
 * Stores a user name and id Base64-encoded in the private "userInfo" SharedPreferences file and
 * reads them back. saveUserInfo writes both values, and getUserInfo returns the still-encoded
 * strings, with "--" for any missing key. Callers can pass those strings to decodeBase64.
 */
package com.pellaro.myclock.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public class UserPrefs {

	private static SharedPreferences prefs = null;
	private static SharedPreferences.Editor editor = null;
	

	public static String decodeBase64(String str) {
		// Short-circuits the placeholder that getUserInfo returns for an absent key, so it is
		// never Base64-decoded.
		if ("--".equals(str)) {
			return "--";
		}

		byte[] result = Base64.decode(str.getBytes(), Base64.DEFAULT);
		return new String(result);
	}

	public static void saveUserInfo(String userName, String userId, Context mContext) {

		// Prefs are cached statically from the first Context passed.
		if (prefs == null)
			prefs = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

		editor = prefs.edit();

		String userNameEncoded = Base64.encodeToString(userName.getBytes(),
				Base64.DEFAULT);
		String userIdEncoded = Base64.encodeToString(userId.getBytes(),
				Base64.DEFAULT);

		editor.putString("user", userNameEncoded);
		editor.putString("userId", userIdEncoded);

		editor.commit();
		

	}

	public static List<String> getUserInfo(Context mContext) {

		if (prefs == null)
			prefs = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

		List<String> infoList = new ArrayList<String>();
		String userName = prefs.getString("user", "--");
		String userId = prefs.getString("userId", "--");
		// Order is fixed: index 0 is the name, index 1 the id.
		infoList.add(userName);
		infoList.add(userId);
		return infoList;
	}
}
