/*
 * Tests the account flow through the UI. Each test clears UserPrefs, starts MainActivity with no
 * stored user and submits the sign-up dialog. It then reads back the stored name and object id,
 * decoded from Base64, and checks the toasts and which dialog is showing.
 */
package com.pellaro.myclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.pellaro.myclock.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private MainActivity activity;

	@Before
	public void startWithNoStoredUser() {
		// UserPrefs keeps the preferences of the first test that used it.
		ReflectionHelpers.setStaticField(UserPrefs.class, "prefs", null);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void submit(String name, String password) {
		activity.findViewById(R.id.btn_add).performClick();
		assertTrue(activity.userDialog.isShowing());
		activity.userNameEdit.setText(name);
		activity.passwordEdit.setText(password);
		activity.userDialog.findViewById(R.id.btn_sign_up).performClick();
		// Runs anything posted to the main thread during the click before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Entry 0 is compared with the user name and entry 1 with the object id.
	 */
	private String stored(int index) {
		return UserPrefs.decodeBase64(UserPrefs.getUserInfo(activity).get(index));
	}

	@Test
	public void aNewNameSignsUpAndOpensTheDateDialog() {
		// nanoTime makes the name new on every run, so the sign-up meets no existing user.
		String name = "ann" + System.nanoTime();
		submit(name, "pw");
		assertEquals(name, stored(0));
		assertFalse("--".equals(stored(1)));
		assertFalse(activity.userDialog.isShowing());
		assertTrue(activity.dateDialog.isShowing());
	}

	@Test
	public void aTakenNameLogsInOnlyWithItsPassword() {
		BmobUser taken = new BmobUser();
		taken.setUsername("bob" + System.nanoTime());
		taken.setPassword("secret");
		// Creates the user directly and ignores its callbacks, so the dialog's sign-up later hits
		// a name that is already taken.
		taken.signUp(activity, new SaveListener() {
			public void onSuccess() {
			}

			public void onFailure(int code, String msg) {
			}
		});

		// A wrong password must leave no user stored.
		submit(taken.getUsername(), "guess");
		assertEquals("登录失败，密码错误", ShadowToast.getTextOfLatestToast());
		assertEquals("--", stored(0));

		submit(taken.getUsername(), "secret");
		assertEquals(taken.getUsername(), stored(0));
		assertEquals(taken.getObjectId(), stored(1));
		assertFalse(activity.userDialog.isShowing());
	}

	@Test
	public void anyOtherSignUpFailureSaysSoAndAsksAgain() {
		// Calls onFailure directly with code 9016, which reaches the general failure branch
		// without a server. That branch toasts the hasUser string and reopens the dialog.
		new SignUpListener(activity, new BmobUser()).onFailure(9016, "no network");
		assertEquals(activity.getString(R.string.hasUser), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.userDialog.isShowing());
	}
}
