/*
 * Filters NearByFrag's Bmob result. It skips the current user's own record, keeps records whose
 * date2 divided by 100 equals yearMonth, appends them to frag.friends and toggles the list and
 * empty views. A failed query shows the empty view.
 */
package com.pellaro.myclock.frag;

import android.view.View;

import cn.bmob.v3.listener.FindListener;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.utils.UserPrefs;

import java.util.List;

class NearByQueryListener extends FindListener<FriendBean> {
	final NearByFrag frag;

	NearByQueryListener(NearByFrag nearByFrag) {
		frag = nearByFrag;
	}

	@Override
	public void onError(int code, String msg) {
		frag.listView.setVisibility(View.GONE);
		frag.emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(List<FriendBean> list) {
		// A null list leaves the views as they were.
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++) {
			String currentUserId = UserPrefs.decodeBase64(UserPrefs
					.getUserInfo(frag.getActivity()).get(1)); // 当前用户的id
			FriendBean friendBean = list.get(i);
			if (currentUserId.equals(friendBean.getUserId())) {
				continue;
			}// 当前用户不显示在自己的列表中
			long date2 = friendBean.getDate2();
			// Integer division drops the last two digits of date2, so a date2 written as yyyyMM
			// followed by two more digits matches the month yyyyMM.
			if (frag.yearMonth == date2 / 100) {
				frag.friends.add(friendBean);
			}
		}

		if (frag.friends.size() == 0) {
			frag.listView.setVisibility(View.GONE);
			frag.emptyView.setVisibility(View.VISIBLE);
		} else {
			frag.listView.setVisibility(View.VISIBLE);
			frag.emptyView.setVisibility(View.GONE);

			frag.adapter.setFriends(frag.friends);
		}
	}
}
