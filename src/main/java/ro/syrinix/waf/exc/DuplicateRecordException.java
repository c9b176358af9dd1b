package ro.syrinix.waf.exc;

/**
 * The record breaks the unique business constraint of its facade (isRecordUnique).
 */
public class DuplicateRecordException extends JPortalException {

	public DuplicateRecordException() {
		super();
	}

	public DuplicateRecordException(String message) {
		super(message);
	}
}
