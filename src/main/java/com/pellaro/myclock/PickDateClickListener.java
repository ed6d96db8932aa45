/*
 * Opens the two pickers for a new birthday. Both start from the activity's shared calendar, so
 * opening them again starts from the values picked last time.
 */
package com.pellaro.myclock;

import android.app.DatePickerDialog;
import android.view.View;

import com.pellaro.myclock.utils.NoCommitTimePickerDialog;

import java.util.Calendar;

class PickDateClickListener implements View.OnClickListener {

	final MainActivity activity;

	PickDateClickListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View view) {
		// The date picker opens over the time picker, so the date is picked first and the time,
		// which saves the birthday, last.
		new NoCommitTimePickerDialog(activity, new BirthdayTimeSetListener(
				activity), activity.calendar.get(Calendar.HOUR_OF_DAY),
				activity.calendar.get(Calendar.MINUTE), true).show();
		// MONTH is zero-based and DATE is the day of the month, the same form DatePickerDialog
		// takes.
		new DatePickerDialog(activity, new BirthdayDateSetListener(activity),
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DATE)).show();
	}
}
