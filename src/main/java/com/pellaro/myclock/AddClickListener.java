/*
 * Routes the add button: with no stored user it opens the sign-up dialog, otherwise the birthday
 * dialog, both built earlier by MainActivity.
 */
package com.pellaro.myclock;

import android.view.View;

import com.pellaro.myclock.utils.UserPrefs;

class AddClickListener implements View.OnClickListener {

	final MainActivity activity;

	AddClickListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View view) {
		// "--" means no user is stored yet: sign up (or log in) before adding a birthday.
		if ("--".equals(UserPrefs.getUserInfo(activity).get(0))) {
			activity.userDialog.show();
		} else {
			activity.dateDialog.show();
		}
	}
}
