/*
 * Builds the main screen: a ViewPager over three fragments, one bottom tab per page, the add
 * button and two dialogs. The package-private fields are state shared with the listeners in this
 * package, which hold the activity and read or write these fields when they fire. Adding a
 * birthday goes from the add button, through the sign-up dialog when no user is stored, to the
 * date dialog and then the two pickers, which fill calendar. saveFriend and login hand their
 * results to BirthdayUploadListener and LoginListener.
 */
package com.pellaro.myclock;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.db.FriendDao;
import com.pellaro.myclock.frag.BirthdayFrag;
import com.pellaro.myclock.frag.GiftsFrag;
import com.pellaro.myclock.frag.NearByFrag;
import com.pellaro.myclock.utils.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Three pages (birthdays, gifts, nearby) with a bottom tab each, and an add button that signs the
 * user up first and then adds a birthday.
 */
public class MainActivity extends BaseActivity {

	/**
	 * Filled by the date and time listeners, read when the birthday is saved.
	 */
	Calendar calendar = Calendar.getInstance();
	EditText nameEdit = null;
	RatingBar ratingBar = null;
	EditText userNameEdit = null;
	EditText passwordEdit = null;
	FriendDao friendDao = null;
	AlarmManager alarmManager = null;
	BirthdayFrag birthdayFrag = new BirthdayFrag();
	List<Fragment> fragments = new ArrayList<Fragment>();
	Dialog userDialog = null;
	Dialog dateDialog = null;
	private ViewPager viewPager = null;
	private TextView[] tabs = null;

	/**
	 * Inflates both dialog layouts with no parent and keeps their inputs in fields, so the sign-up
	 * and pick-date listeners can read what was typed when their buttons are pressed. The dialogs
	 * are only created here, not shown.
	 */
	private void initDialogs() {
		View userView = View.inflate(this, R.layout.dialog_user, null);
		userNameEdit = (EditText) userView.findViewById(R.id.et_user_name);
		passwordEdit = (EditText) userView.findViewById(R.id.et_password);
		userView.findViewById(R.id.btn_sign_up).setOnClickListener(
				new SignUpClickListener(this));
		userDialog = new AlertDialog.Builder(this).setTitle("登录/注册")
				.setView(userView).create();

		View dateView = View.inflate(this, R.layout.dialog_date, null);
		nameEdit = (EditText) dateView.findViewById(R.id.et_friend_name);
		ratingBar = (RatingBar) dateView.findViewById(R.id.rb_friend);
		dateView.findViewById(R.id.btn_pick_date).setOnClickListener(
				new PickDateClickListener(this));
		dateDialog = new AlertDialog.Builder(this).setTitle("添加生日")
				.setView(dateView).create();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		friendDao = new FriendDao(this);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// Added in the same order as the tabs array below, whose index i is what TabClickListener
		// passes to switchTab and setCurrentItem.
		fragments.add(birthdayFrag);
		fragments.add(new GiftsFrag());
		fragments.add(new NearByFrag());

		viewPager = (ViewPager) findViewById(R.id.vp_main);
		viewPager.setAdapter(new MainPagerAdapter(this,
				getSupportFragmentManager()));
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		tabs = new TextView[] { (TextView) findViewById(R.id.tv_tab_birthday),
				(TextView) findViewById(R.id.tv_tab_gifts),
				(TextView) findViewById(R.id.tv_tab_nearby) };
		// Each tab gets its own listener carrying its fixed index.
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setOnClickListener(new TabClickListener(this, i));
		}
		findViewById(R.id.btn_add).setOnClickListener(new AddClickListener(this));
		// Must run before any click can reach AddClickListener, which shows one of these dialogs.
		initDialogs();
		// Starts on the birthday page with its tab highlighted.
		switchTab(0);
	}

	/**
	 * Highlights the bottom tab at index, as GiftsFrag does its menu, and shows that page.
	 */
	void switchTab(int index) {
		// Every tab is recolored, not just the old and new ones, so the previous index does not
		// matter: for index 1, tab 1 turns white with light blue text, and tabs 0 and 2 turn gray.
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setBackgroundColor(getResources().getColor(
					i == index ? R.color.white : R.color.gray));
			tabs[i].setTextColor(getResources().getColor(
					i == index ? R.color.light_blue : R.color.tv_gift_color));
		}
		viewPager.setCurrentItem(index);
	}

	/**
	 * The largest local id, 0 when there is none.
	 */
	int findMaxId(List<FriendBean> friends) {
		// With ids 1, 4 and 2, the loop ends at 4.
		long maxId = 0;
		for (FriendBean friend : friends) {
			maxId = Math.max(maxId, friend.getId());
		}
		return (int) maxId;
	}

	/**
	 * Uploads the friend for everyone's nearby page, which only finds isAll "ALL".
	 */
	void saveFriend(FriendBean friend) {
		// Set on every upload, whatever isAll the friend had before.
		friend.setIsAll("ALL");
		friend.save(this, new BirthdayUploadListener(this));
	}

	/**
	 * The name is taken already: log that user in instead.
	 */
	void login(BmobUser user) {
		// The result arrives in LoginListener, which gets both this activity and the user.
		user.login(this, new LoginListener(this, user));
	}
}
