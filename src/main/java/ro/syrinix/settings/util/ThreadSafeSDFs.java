/*
 * Keeps one SimpleDateFormat per thread for each of six patterns from Constants, created on that
 * thread's first getter call and reused afterwards. Each getter casts its ThreadLocal's value back
 * to SimpleDateFormat, which holds because every initialValue returns one.
 */
package ro.syrinix.settings.util;

import java.text.SimpleDateFormat;

// SimpleDateFormat is not thread-safe, so each thread gets its own instance
public class ThreadSafeSDFs {

	public static ThreadLocal sdf = new ThreadLocal() {

		// Runs on a thread's first get(); the lock is this ThreadLocal instance, shared by all
		// threads.
		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.DEFAULT_DATE_FORMAT);
		}

	};

	public static SimpleDateFormat getSdf(){

		// Returns the same object on every call from this thread, so settings changed on it, such
		// as time zone or leniency, persist for later callers on that thread.
		return (SimpleDateFormat)sdf.get();
	}

	public static ThreadLocal stf = new ThreadLocal() {

		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.DEFAULT_TIME_FORMAT);
		}
	};

	public static SimpleDateFormat getStf(){

		return (SimpleDateFormat)stf.get();
	}

	public static ThreadLocal stsf = new ThreadLocal() {

		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.DEFAULT_TIME_STAMP_FORMAT);
		}
	};

	public static SimpleDateFormat getStsf(){

		return (SimpleDateFormat)stsf.get();
	}

	public static ThreadLocal sdtf = new ThreadLocal() {

		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.DEFAULT_DATE_TIME_FORMAT);
		}
	};

	public static SimpleDateFormat getSdtf(){

		return (SimpleDateFormat)sdtf.get();
	}

	public static ThreadLocal ssdf = new ThreadLocal() {

		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.DEFAULT_SHORT_DATE_FORMAT);
		}
	};

	public static SimpleDateFormat getSsdf(){

		return (SimpleDateFormat)ssdf.get();
	}

	public static ThreadLocal msdf = new ThreadLocal() {

		protected synchronized Object initialValue() {
			return new SimpleDateFormat(Constants.MODIFIED_DATE_FORMAT);
		}
	};

	public static SimpleDateFormat getMsdf(){

		return (SimpleDateFormat)msdf.get();
	}
}
