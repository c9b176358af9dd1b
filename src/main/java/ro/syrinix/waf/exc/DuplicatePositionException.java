package ro.syrinix.waf.exc;

/**
 * Another record already holds the display position of this one.
 */
public class DuplicatePositionException extends DuplicateRecordException {

	public DuplicatePositionException() {
		super("Failed to save the record because its position is already taken");
	}
}
