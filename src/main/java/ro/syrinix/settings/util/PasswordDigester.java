/*
 * Hashes a password with MD5 and returns its 16-byte digest as 24 Base64 characters.
 */
package ro.syrinix.settings.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

public class PasswordDigester {

	public static String digestPassword(String password) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
		
			md.reset();
			// Null input throws NullPointerException here; bytes follow the platform default
			// charset.
			byte[] passwordBytes = password.getBytes();
			md.update(passwordBytes);

			byte[] digestBytes = md.digest();
			return new String(Base64.encodeBase64(digestBytes));

		} catch (NoSuchAlgorithmException e) {
			throw new UnsupportedOperationException(e.getMessage());
		}
	}
}
