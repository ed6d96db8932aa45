/*
 * Receives the result of GiftsItem1Frag's Bmob query. An error shows a toast with the code and
 * message. A success wraps the list in a message with what set to 1 for the fragment's handler,
 * which updates the adapter.
 */
package com.pellaro.myclock.frag;

import android.os.Message;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.pellaro.myclock.bean.GiftsBean;

import java.util.List;

class GiftsQueryListener extends FindListener<GiftsBean> {

	final GiftsItem1Frag frag;

	GiftsQueryListener(GiftsItem1Frag giftsItem1Frag) {
		super();
		frag = giftsItem1Frag;

	}

	@Override
	public void onError(int code, String msg) {
		Toast.makeText(frag.getActivity(), code + "失败:" + msg, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onSuccess(List<GiftsBean> list) {
		Message message = frag.handler.obtainMessage(1);
		message.obj = list;
		frag.handler.sendMessage(message);
	}
}
