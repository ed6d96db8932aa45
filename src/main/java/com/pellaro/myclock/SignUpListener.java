package com.pellaro.myclock;

import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.pellaro.myclock.utils.UserPrefs;

class SignUpListener extends SaveListener {

	final MainActivity activity;
	final BmobUser user;

	SignUpListener(MainActivity _activity, BmobUser _user) {
		this.activity = _activity;
		this.user = _user;
	}

	@Override
	public void onFailure(int code, String msg) {
		// Code 202 with "already taken" dismisses the dialog and logs the same user in instead;
		// msg must be non-null here.
		if (code == 202 && msg.contains("already taken")) {
			activity.userDialog.dismiss();
			activity.login(user);
		} else {
			Toast.makeText(activity,
					activity.getResources().getString(R.string.hasUser),
					Toast.LENGTH_SHORT).show();
			activity.userDialog.show();
		}
	}

	@Override
	public void onSuccess() {
		// The user is stored locally before the birthday date dialog opens.
		activity.userDialog.dismiss();
		UserPrefs.saveUserInfo(user.getUsername(), user.getObjectId(),
				activity);
		activity.dateDialog.show();
	}
}
