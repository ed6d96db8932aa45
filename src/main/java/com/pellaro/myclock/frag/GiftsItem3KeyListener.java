package com.pellaro.myclock.frag;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

class GiftsItem3KeyListener implements OnKeyListener {
	final GiftsItem3Frag frag;

	GiftsItem3KeyListener(GiftsItem3Frag frag) {
		this.frag = frag;
	}

	/**
	 * Back's key-down steps back in page history and consumes the event. Its key-up, and Back with
	 * no history, return false and are left to the host.
	 */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyevent) {
		if (frag.webView.canGoBack()) {
			if (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK
					&& keyevent.getAction() == KeyEvent.ACTION_DOWN) {
				frag.webView.goBack(); // goBack()表示返回webView的上一页面
				return true;
			}
		}
		return false;
	}
}
