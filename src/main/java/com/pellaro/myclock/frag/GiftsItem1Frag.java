/*
 * Lists gifts fetched from Bmob. onCreateView sets up the adapter, then starts an asynchronous
 * query whose GiftsQueryListener posts the results to handler. The handler writes gifts and
 * refreshes the adapter.
 */
package com.pellaro.myclock.frag;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;

import com.pellaro.myclock.R;
import com.pellaro.myclock.adapter.GiftAdapter;
import com.pellaro.myclock.bean.GiftsBean;

import java.util.ArrayList;
import java.util.List;

public class GiftsItem1Frag extends Fragment {

	private ListView listView = null;
	/**
	 * Package-private, like adapter and handler, because GiftsItem1Handler and GiftsQueryListener
	 * read these fields directly.
	 */
	List<GiftsBean> gifts = new ArrayList<GiftsBean>();
	GiftAdapter adapter = null;
	private BmobQuery<GiftsBean> query = new BmobQuery<GiftsBean>();
	Handler handler = new GiftsItem1Handler(this);

	private void queryGifts() {
		// Keeps only rows whose query column contains q.
		query.addWhereContains("query", "q");
		query.findObjects(getActivity(), new GiftsQueryListener(this));
	}

	private void initView(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.lv_gift_item1);
		adapter = new GiftAdapter(getActivity(),
				R.layout.frag_gifts_item1_lv_item);
		listView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.frag_gifts_item1, null);
		// Must come before queryGifts so that adapter exists when the handler delivers results.
		initView(view);
		queryGifts();
		return view;
	}

}
