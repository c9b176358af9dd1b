package ro.syrinix.waf.exc;

/**
 * Unchecked failure of a portal operation; the container treats it as a system exception.
 */
public class JPortalRuntimeException extends RuntimeException {

	public JPortalRuntimeException(String message) {
		super(message);
	}

	public JPortalRuntimeException(Throwable cause) {
		super(cause);
	}
}
