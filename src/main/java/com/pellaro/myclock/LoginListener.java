/*
 * Handles the result of a Bmob login for the given user. On success it stores the user's name and
 * object id through UserPrefs. On any failure it shows the same wrong-password toast, whatever the
 * code.
 */
package com.pellaro.myclock;

import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.pellaro.myclock.utils.UserPrefs;

class LoginListener extends SaveListener {

	final MainActivity activity;
	final BmobUser user;

	LoginListener(MainActivity _activity, BmobUser _user) {
		this.activity = _activity;
		this.user = _user;
	}

	@Override
	public void onFailure(int code, String msg) {
		Toast.makeText(activity, "登录失败，密码错误", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		UserPrefs.saveUserInfo(user.getUsername(), user.getObjectId(),
				activity);
	}
}
