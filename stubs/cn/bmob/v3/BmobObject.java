// Stand-in for the Bmob cloud SDK (v3) and its server, which no registry serves: objects are
// kept in memory, one table a class, for as long as the process lives.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BmobObject {

	static final Map<Class<?>, List<BmobObject>> tables = new HashMap<Class<?>, List<BmobObject>>();
	private static int lastId = 0;

	String objectId;

	public String getObjectId() {
		return objectId;
	}

	/**
	 * Calls back before returning; the Bmob SDK calls back after a network request.
	 */
	public void save(Context context, SaveListener listener) {
		objectId = Integer.toHexString(++lastId);
		List<BmobObject> table = tables.get(getClass());
		if (table == null) {
			table = new ArrayList<BmobObject>();
			tables.put(getClass(), table);
		}
		table.add(this);
		listener.onSuccess();
	}
}
