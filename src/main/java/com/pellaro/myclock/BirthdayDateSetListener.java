/*
 * Copies the date picked in a date dialog into the activity's shared calendar, leaving hour and
 * minute for the time listener to fill in.
 */
package com.pellaro.myclock;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {

	final MainActivity activity;

	BirthdayDateSetListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		activity.calendar.set(Calendar.YEAR, year);
		// Android's picker gives a zero-based month, which is the same scale Calendar.MONTH uses,
		// so it is stored without adjustment.
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DATE, dayOfMonth);
	}
}
