// Stand-in for the Bmob cloud SDK's user: sign-up and login against the in-memory user table
// of BmobObject.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;

import java.util.List;

public class BmobUser extends BmobObject {

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	private static BmobUser find(String username) {
		List<BmobObject> users = tables.get(BmobUser.class);
		if (users != null) {
			for (BmobObject user : users) {
				if (((BmobUser) user).username.equals(username)) {
					return (BmobUser) user;
				}
			}
		}
		return null;
	}

	public void signUp(Context context, SaveListener listener) {
		if (find(username) != null) {
			listener.onFailure(202, "username '" + username + "' already taken.");
		} else {
			save(context, listener);
		}
	}

	public void login(Context context, SaveListener listener) {
		BmobUser stored = find(username);
		if (stored == null || !stored.password.equals(password)) {
			listener.onFailure(101, "username or password incorrect.");
		} else {
			// Only objectId is copied from the stored user; the Bmob SDK also keeps the logged-in
			// user as the current user.
			objectId = stored.objectId;
			listener.onSuccess();
		}
	}
}
