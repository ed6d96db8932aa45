/*
 * Shows friend records from the local FriendDao in a list whose header holds a SearchView, and
 * filters that list by name as the user types. onCreateView builds the DAO and the header first,
 * because initSearchView wires up the header and initListView adds it and runs the first query.
 * Each text change either reloads from the DAO or narrows the currently held friends list in
 * memory, then hands the result to the adapter. An empty first load swaps the list for the no-data
 * view.
 */
package com.pellaro.myclock.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;

import com.pellaro.myclock.R;
import com.pellaro.myclock.adapter.FriendAdapter;
import com.pellaro.myclock.db.FriendDao;
import com.pellaro.myclock.bean.FriendBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BirthdayFrag extends Fragment implements OnQueryTextListener {

	private ListView listView = null;
	private List<FriendBean> friends;
	private FriendAdapter adapter = null;
	private FriendDao friendDao = null;
	private RelativeLayout noDataView = null;
	private View headerView = null;
	private SearchView searchView = null;

	public BirthdayFrag() {
		super();
		// Gives clear() a list to act on before a DAO query replaces this reference.
		friends = new ArrayList<FriendBean>();
	}

	private void initSearchView(View headerView) {
		searchView = (SearchView) headerView.findViewById(R.id.sv_birthday);
		if (searchView != null) {
			// Remove the background of the search plate via reflection
			try {
				// Reads the private mSearchPlate field by name; if the field is absent or
				// inaccessible, the exception is only printed and the search box keeps its default
				// background.
				Field searchPlate = searchView.getClass().getDeclaredField(
						"mSearchPlate");
				searchPlate.setAccessible(true);
				View searchPlateView = (View) searchPlate.get(searchView);
				searchPlateView.setBackgroundColor(Color.TRANSPARENT);
			} catch (Exception e) {
				e.printStackTrace();
			}
			searchView.setOnQueryTextListener(this);
		}
	}

	private void initListView(View view) {
		listView = (ListView) view.findViewById(R.id.lv_birthday);
		listView.setTextFilterEnabled(true);
		// Added before setAdapter, which older platform versions require for header views.
		listView.addHeaderView(headerView);

		noDataView = (RelativeLayout) view.findViewById(R.id.rl_no_data);
		adapter = new FriendAdapter(getActivity(),
				R.layout.item_lv_frag_birthday);
		listView.setAdapter(adapter);

		friends = friendDao.query(null, null, null, null);
		if (friends.size() == 0) {
			listView.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		}
		adapter.setFriends(friends);
	}

	public void searchFriends(String searchText) {
		friends.clear();
		friends = friendDao.query(null, null, null, searchText);
		if (friends.size() == 0) {
			listView.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
			adapter.setFriends(friends);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		friendDao = new FriendDao(getActivity());
		View view = View.inflate(getActivity(), R.layout.frag_birthday, null);
		headerView = View.inflate(getActivity(),
				R.layout.head_item_lv_frag_birthday_search, null);

		initSearchView(headerView);
		initListView(view);

		return view;
	}

	@Override
	public boolean onQueryTextChange(String newText) {

		if (TextUtils.isEmpty(newText)) {
			friends.clear();
			friends = friendDao.query(null, null, null, null);
			adapter.setFriends(friends);
		} else {
			List<FriendBean> fs = new ArrayList<FriendBean>();
			// Pattern.quote makes the typed text match literally, so typing a.b finds only names
			// containing that exact text; the match is case-sensitive and may fall anywhere in the
			// name.
			Pattern p = Pattern.compile(Pattern.quote(newText));
			Matcher matcher;
			// Filters the list currently held in friends, not a fresh DAO result, so the narrowing
			// applies to whatever the last load or search returned.
			for (int i = 0; i < friends.size(); i++) {
				FriendBean friend = friends.get(i);
				matcher = p.matcher(friend.getName());
				if (matcher.find()) {
					fs.add(friend);
				}
			}
			adapter.setFriends(fs);
		}
		// Returning true marks the change as handled by this listener.
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the SearchView's default handling.
		return false;
	}

}
