/*
 * Every row tap shows the same fixed toast, whatever the position or id; the fragment is used only
 * for its activity.
 */
package com.pellaro.myclock.frag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

class NearByItemClickListener implements OnItemClickListener {

	final NearByFrag frag;

	NearByItemClickListener(NearByFrag nearByFrag) {
		frag = nearByFrag;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Toast.makeText(frag.getActivity(), "聊天功能正在开发中，下个版本敬请期待",
				Toast.LENGTH_SHORT).show();
	}
}
