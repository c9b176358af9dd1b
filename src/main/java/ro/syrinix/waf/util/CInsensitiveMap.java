package ro.syrinix.waf.util;

import java.util.HashMap;

/**
 * A HashMap whose String keys are matched without regard to case; keys are stored in lower case.
 */
public class CInsensitiveMap extends HashMap {

	private static Object key(Object key) {
		return key instanceof String ? ((String) key).toLowerCase() : key;
	}

	public Object put(Object key, Object value) {
		return super.put(key(key), value);
	}

	public Object get(Object key) {
		return super.get(key(key));
	}

	public boolean containsKey(Object key) {
		return super.containsKey(key(key));
	}

	public Object remove(Object key) {
		return super.remove(key(key));
	}
}
