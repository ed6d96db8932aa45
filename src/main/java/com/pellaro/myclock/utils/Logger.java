/*
 * Sends debug messages to Android logcat under one fixed tag.
 */
package com.pellaro.myclock.utils;

import android.util.Log;

public class Logger {
	public static void debug(String log) {
		Log.d("birthdayLog", log);
	}
}
