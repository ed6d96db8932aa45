package com.pellaro.myclock.utils;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Behaves like TimePickerDialog except that stopping the dialog runs no parent onStop logic.
 */
public class NoCommitTimePickerDialog extends TimePickerDialog{

	public NoCommitTimePickerDialog(Context context, OnTimeSetListener callBack,
			int hourOfDay, int minute, boolean is24HourView) {
		super(context, callBack, hourOfDay, minute, is24HourView);

	}

	// Intentionally skips super.onStop() so the time is not committed when the dialog stops
	@Override
	protected void onStop() {
	}
}
