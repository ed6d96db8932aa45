/*
 * Shows a three-item menu above a content container. Tapping an item highlights it and swaps one
 * of three tab fragments into that container. The tab fragments are created once with this
 * fragment and reused on every switch. onCreateView must run initViews before highlightMenu, which
 * dereferences the menu views, and must fetch the fragment manager before addDefaultContent. The
 * middle tab is the one shown and highlighted at start.
 */
package com.pellaro.myclock.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellaro.myclock.R;

public class GiftsFrag extends Fragment implements OnClickListener {

	private LinearLayout menu1Layout = null;
	private TextView menu1Text = null;
	private LinearLayout menu2Layout = null;
	private TextView menu2Text = null;
	private LinearLayout menu3Layout = null;
	private TextView menu3Text = null;

	/**
	 * Built with this fragment and kept for its lifetime, so switching tabs puts the same
	 * instances back in the container rather than new ones.
	 */
	private GiftsItem1Frag item1Frag = new GiftsItem1Frag();
	private GiftsItem2Frag item2Frag = new GiftsItem2Frag();
	private GiftsItem3Frag item3Frag = new GiftsItem3Frag();

	/**
	 * Comes from getFragmentManager(), the manager this fragment itself sits in, so the tab
	 * fragments are placed beside it rather than in a child manager.
	 */
	private FragmentManager fragmentManager = null;

	/**
	 * Uses replace, as this runs on every onCreateView and the tab fragments may still be in the
	 * activity's manager from the view before.
	 */
	private void addDefaultContent() {
		fragmentManager.beginTransaction()
				.replace(R.id.fl_gift_content, item2Frag).commit();
	}

	/**
	 * Index 0, 1 or 2 gives that item a white background and light blue text and greys the other
	 * two; any other index changes nothing.
	 */
	private void highlightMenu(int menuIndex) {
		if (menuIndex == 0) {

			menu1Layout
					.setBackgroundColor(getResources().getColor(R.color.white));
			menu1Text.setTextColor(getResources()
					.getColor(R.color.light_blue));
			menu2Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu2Text.setTextColor(getResources().getColor(R.color.tv_gift_color));
			menu3Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu3Text.setTextColor(getResources().getColor(R.color.tv_gift_color));

		} else if (1 == menuIndex) {
			menu1Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu1Text.setTextColor(getResources().getColor(R.color.tv_gift_color));
			menu2Layout.setBackgroundColor(getResources()
					.getColor(R.color.white));
			menu2Text.setTextColor(getResources()
					.getColor(R.color.light_blue));
			menu3Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu3Text.setTextColor(getResources().getColor(R.color.tv_gift_color));

		} else if (2 == menuIndex) {
			menu1Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu1Text.setTextColor(getResources().getColor(R.color.tv_gift_color));
			menu2Layout
					.setBackgroundColor(getResources().getColor(R.color.gray));
			menu2Text.setTextColor(getResources().getColor(R.color.tv_gift_color));
			menu3Layout.setBackgroundColor(getResources()
					.getColor(R.color.white));
			menu3Text.setTextColor(getResources()
					.getColor(R.color.light_blue));
		}
	}

	private void initViews(View rootView) {
		menu1Layout = (LinearLayout) rootView.findViewById(R.id.ll_gift_menu1);
		menu2Layout = (LinearLayout) rootView.findViewById(R.id.ll_gift_menu2);
		menu3Layout = (LinearLayout) rootView.findViewById(R.id.ll_gift_menu3);

		menu1Text = (TextView) rootView.findViewById(R.id.tv_gift_menu1);
		menu2Text = (TextView) rootView.findViewById(R.id.tv_gift_menu2);
		menu3Text = (TextView) rootView.findViewById(R.id.tv_gift_menu3);

		menu1Layout.setOnClickListener(this);
		menu2Layout.setOnClickListener(this);
		menu3Layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_gift_menu1:
			highlightMenu(0);
			// commit() schedules the transaction rather than running it at once.
			fragmentManager.beginTransaction()
					.replace(R.id.fl_gift_content, item1Frag).commit();
			break;
		case R.id.ll_gift_menu2:
			highlightMenu(1);
			fragmentManager.beginTransaction()
					.replace(R.id.fl_gift_content, item2Frag, "gift2").commit();
			break;
		case R.id.ll_gift_menu3:
			highlightMenu(2);
			fragmentManager.beginTransaction()
					.replace(R.id.fl_gift_content, item3Frag).commit();
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.frag_gifts, null);
		fragmentManager = getFragmentManager();
		initViews(view);
		addDefaultContent();
		// Matches addDefaultContent, which puts item2Frag in the container, so index 1 is the
		// highlighted menu item.
		highlightMenu(1);
		return view;
	}

}
