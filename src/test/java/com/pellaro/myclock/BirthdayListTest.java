/*
 * Checks the birthday page against rows written straight into the database. It covers date order,
 * the name and date text, the rating hearts, the no-data view, search filtering, the finished
 * mark, and a database at an older version.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.pellaro.myclock.bean.FriendBean;
import com.pellaro.myclock.db.FriendDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BirthdayListTest {

	/**
	 * The five heart images of a row, left to right.
	 */
	private static final int[] HEARTS = { R.id.img_index1, R.id.img_index2,
			R.id.img_index3, R.id.img_index4, R.id.img_index5 };

	/**
	 * Inserted out of date order (1990, 1985, 2000), and the last rating, 7, is above five hearts.
	 */
	private static MainActivity startWithThreeFriends() {
		insert("Lucy", 19900305, 3);
		insert("Li Lei", 19850120, 5);
		insert("lily", 20001111, 7);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void insert(String name, long date2, int rating) {
		FriendBean friend = new FriendBean(name);
		// The date text is date2 with a fixed time, which the row shows as is, for example
		// 19900305 08:00.
		friend.setDate(date2 + " 08:00");
		friend.setDate2(date2);
		friend.setFirendIndex(rating);
		new FriendDao(RuntimeEnvironment.getApplication()).insert(friend);
	}

	private static String names(ListView list) {
		String names = "";
		// position 0 is the search header
		for (int i = 1; i < list.getAdapter().getCount(); i++) {
			names += ((FriendBean) list.getItemAtPosition(i)).getName() + ";";
		}
		return names;
	}

	/**
	 * Renders a fresh row and reads which drawable each heart was made from: heart1 gives 1,
	 * heart2 gives 2, anything else gives ?.
	 */
	private static String hearts(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		String hearts = "";
		for (int id : HEARTS) {
			int res = shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
			hearts += res == R.drawable.heart1 ? "1" : res == R.drawable.heart2 ? "2" : "?";
		}
		return hearts;
	}

	@Test
	public void listsFriendsByDateWithNameDateAndHearts() {
		MainActivity activity = startWithThreeFriends();
		ListView list = (ListView) activity.findViewById(R.id.lv_birthday);
		// Ordered by date: 19850120, 19900305, 20001111.
		assertEquals("Li Lei;Lucy;lily;", names(list));

		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Lucy", ((TextView) row.findViewById(R.id.tv_name_friend)).getText().toString());
		assertEquals("19900305 08:00", ((TextView) row.findViewById(R.id.tv_bdtime_friend)).getText().toString());
		// Lucy's rating 3 gives three heart1 and two heart2. Li Lei's 5 gives all heart1, and
		// lily's 7 gives all heart2.
		assertEquals("11122", hearts(list, 2));
		assertEquals("11111", hearts(list, 1));
		assertEquals("22222", hearts(list, 3));
		assertEquals(View.GONE, activity.findViewById(R.id.rl_no_data).getVisibility());
	}

	@Test
	public void showsNoDataViewWithoutFriends() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Read from the fragment's own view, since the list is hidden here.
		View page = activity.birthdayFrag.getView();
		assertEquals(View.GONE, page.findViewById(R.id.lv_birthday).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_data).getVisibility());
	}

	@Test
	public void searchMatchesNamePartsCaseSensitivelyAndEmptyTextReloads() {
		MainActivity activity = startWithThreeFriends();
		ListView list = (ListView) activity.findViewById(R.id.lv_birthday);
		SearchView search = (SearchView) activity.findViewById(R.id.sv_birthday);

		// "L" matches Li Lei and Lucy but not lily; "Lei" narrows to one; an empty query shows all
		// three again.
		search.setQuery("L", false);
		assertEquals("Li Lei;Lucy;", names(list));
		search.setQuery("Lei", false);
		assertEquals("Li Lei;", names(list));
		search.setQuery("", false);
		assertEquals("Li Lei;Lucy;lily;", names(list));
	}

	@Test
	public void storedFriendsKeepTheirFinishedMark() {
		FriendBean friend = new FriendBean("Done");
		friend.setIsFinished(true);
		FriendDao dao = new FriendDao(RuntimeEnvironment.getApplication());
		dao.insert(friend);
		// isFinished survives an insert and query.
		assertTrue(dao.query(null, null, null, null).get(0).isFinished());
	}

	@Test
	public void aVersionOneDatabaseIsRebuiltOnStart() {
		// Creates friendsclock.db at version 1 with a different table and one row, then closes it
		// so the app's own helper opens that file next.
		SQLiteOpenHelper old = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(),
				"friendsclock.db", null, 1) {
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table friends2(_id integer primary key,name text)");
				db.execSQL("insert into friends2(name) values(?)", new Object[] { "Old" });
			}

			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		old.getWritableDatabase();
		old.close();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The old row does not appear, so the page starts with no data.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_data).getVisibility());
	}
}
