/*
 * Applies gift query results on the looper of the thread that built GiftsItem1Frag. Message 1
 * carries a List of GiftsBean that replaces frag.gifts and goes to the adapter, with a toast when
 * the list is empty. Message 0 and any other code are ignored.
 */
package com.pellaro.myclock.frag;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pellaro.myclock.bean.GiftsBean;

import java.util.List;

class GiftsItem1Handler extends Handler {
	final GiftsItem1Frag frag;

	GiftsItem1Handler(GiftsItem1Frag frag) {
		this.frag = frag;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
		default:
			break;
		case 1:
			frag.gifts = (List<GiftsBean>) message.obj;
			if (frag.gifts.size() == 0) {
				Toast.makeText(frag.getActivity(), "Success no data",
						Toast.LENGTH_SHORT).show();
			}
			frag.adapter.setGifts(frag.gifts);
			break;
		}
	}
}
