// Stand-in for the Bmob cloud SDK's query: finds in the in-memory tables of BmobObject the
// objects whose fields contain the given values.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {

	private final Map<String, String> contains = new HashMap<String, String>();

	public void addWhereContains(String field, String value) {
		contains.put(field, value);
	}

	@SuppressWarnings("unchecked")
	public void findObjects(Context context, FindListener<T> listener) {
		// The class to search is the type argument of the listener's FindListener<...>.
		Class<?> type = (Class<?>) ((ParameterizedType) listener.getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		List<T> found = new ArrayList<T>();
		List<BmobObject> table = BmobObject.tables.get(type);
		if (table == null) {
			listener.onError(101, "object not found for " + type.getSimpleName() + ".");
			return;
		}
		for (BmobObject object : table) {
			if (matches(object)) {
				found.add((T) object);
			}
		}
		listener.onSuccess(found);
	}

	private boolean matches(BmobObject object) {
		for (Map.Entry<String, String> where : contains.entrySet()) {
			Object value = null;
			try {
				// Only fields declared on the object's own class are found, so inherited fields
				// never match, while the Bmob server matches any column of the table.
				Field field = object.getClass().getDeclaredField(where.getKey());
				field.setAccessible(true);
				value = field.get(object);
			} catch (ReflectiveOperationException e) {
				// an unknown field matches nothing
			}
			if (value == null || !value.toString().contains(where.getValue())) {
				return false;
			}
		}
		return true;
	}
}
