package ro.syrinix.apmc.sys.util;

import java.security.SecureRandom;

/**
 * Passwords made for users.
 */
public class PasswordUtil {

	private static final String CHARACTERS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	private static final SecureRandom random = new SecureRandom();

	private PasswordUtil() {
	}

	/**
	 * A random password of the given length, of letters and digits.
	 */
	public static String getRandomPassword(int length) {
		StringBuffer sb = new StringBuffer(length);
		for (int i = 0; i < length; i++) {
			sb.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
		}
		return sb.toString();
	}
}
