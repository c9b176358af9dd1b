package ro.syrinix.waf.exc;

/**
 * Checked failure of a portal operation, handed to the caller as it is.
 */
public class JPortalException extends Exception {

	public JPortalException() {
		super();
	}

	public JPortalException(String message) {
		super(message);
	}
}
