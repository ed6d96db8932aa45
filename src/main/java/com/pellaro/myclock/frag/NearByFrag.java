/*
 * Lists friend records from Bmob whose isAll column contains ALL and whose month matches
 * yearMonth. loadFriends empties the list, sets yearMonth and starts the query.
 * NearByQueryListener later reads yearMonth, appends matches to friends and updates the views,
 * which is why these fields are package-private.
 */
package com.pellaro.myclock.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;

import com.pellaro.myclock.R;
import com.pellaro.myclock.adapter.FriendAdapter;
import com.pellaro.myclock.bean.FriendBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NearByFrag extends Fragment {

	ListView listView = null;
	View emptyView = null;
	List<FriendBean> friends = new ArrayList<FriendBean>();
	FriendAdapter adapter = null;
	long yearMonth = 0;

	private void setListeners() {
		listView.setOnItemClickListener(new NearByItemClickListener(this));
	}

	private void initViews(View view) {
		listView = (ListView) view.findViewById(R.id.lv_nearby);
		emptyView = view.findViewById(R.id.rl_no_data);
		// Lets the ListView show rl_no_data by itself whenever the adapter is empty.
		listView.setEmptyView(emptyView);

		adapter = new FriendAdapter(getActivity(),
				R.layout.item_lv_frag_birthday);
		listView.setAdapter(adapter);
	}

	public void loadFriends(String date2) {
		friends.clear();
		BmobQuery<FriendBean> query = new BmobQuery<FriendBean>();
		query.addWhereContains("isAll", "ALL");
		// Null or empty input falls back to the current month as a yyyyMM number. Any other value
		// must parse as a long, or Long.parseLong throws NumberFormatException.
		if(date2==null || "".equals(date2)){
			yearMonth = Long.parseLong(new SimpleDateFormat("yyyyMM").format(new Date()));
		}else{
			yearMonth = Long.parseLong(date2);
		}
		// yearMonth is set above, before this call, so the listener compares against the requested
		// month.
		query.findObjects(getActivity(), new NearByQueryListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.frag_nearby, null);
		initViews(view);
		loadFriends(null);
		setListeners();
		return view;
	}

}
