package ro.syrinix.waf.util;

import java.lang.reflect.Method;

/**
 * Copies the field values of value objects: immutable values are shared, byte arrays, dates and other
 * cloneable values are cloned.
 */
public class CloneUtil {

	private CloneUtil() {
	}

	public static Object cloneObject(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof byte[]) {
			return ((byte[]) value).clone();
		}
		if (value instanceof Cloneable) {
			try {
				Method clone = value.getClass().getMethod("clone");
				return clone.invoke(value);
			} catch (Exception e) {
				return value;
			}
		}
		return value;
	}
}
