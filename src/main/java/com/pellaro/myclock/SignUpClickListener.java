/*
 * Builds a Bmob user from the two dialog fields and starts a sign-up. Prefixing "" turns each
 * Editable into a String. SignUpListener receives the outcome and the user.
 */
package com.pellaro.myclock;

import android.view.View;

import cn.bmob.v3.BmobUser;

class SignUpClickListener implements View.OnClickListener {

	final MainActivity activity;

	SignUpClickListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View view) {
		BmobUser user = new BmobUser();
		user.setUsername("" + activity.userNameEdit.getText());
		user.setPassword("" + activity.passwordEdit.getText());
		user.signUp(activity, new SignUpListener(activity, user));
	}
}
