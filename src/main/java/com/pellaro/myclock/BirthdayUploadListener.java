/*
 * Callback for a Bmob save of birthday data that only writes a debug log line, adding the server
 * message on failure.
 */
package com.pellaro.myclock;

import cn.bmob.v3.listener.SaveListener;

import com.pellaro.myclock.utils.Logger;

class BirthdayUploadListener extends SaveListener {

	final MainActivity activity;

	BirthdayUploadListener(MainActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onFailure(int code, String msg) {
		Logger.debug("up birthday data filue," + msg);
	}

	@Override
	public void onSuccess() {
		Logger.debug("up birthday data success");
	}
}
