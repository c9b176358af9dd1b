package ro.syrinix.apmc.sys.exception;

/**
 * Checked exception, so callers must catch or declare it. Each constructor only passes its
 * arguments to the matching Exception constructor and adds no state.
 */
public class LoginModeException extends Exception{

    /**
     * Constructs a new Exception with <code>null</code> as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public LoginModeException() {
        super();
    }

    /**
     * Constructs a new Exception with the specified cause and a detail message of (cause==null ? null : cause.toString())
     * (which typically contains the class and detail message of cause).
     * This constructor is useful for Exceptions that are little more than wrappers for other throwables.
     *
     * @param cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method).  (A <tt>null</tt> value is permitted,
     * and indicates that the cause is nonexistent or unknown.)
     */
    public LoginModeException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a new Exception with the specified detail message.
     * The cause is not initialized, and may subsequently be initialized by
     * a call to {@link #initCause}.
     *
     * @param   message   the detail message. The detail message is saved for
     * later retrieval by the {@link #getMessage()} method.
     */
    public LoginModeException(String message) {
        super(message);
    }

    /**
     * Constructs a new Exception with the specified detail message
     * and cause.
     * <p>Note that the detail message associated with <code>cause</code> is
     * <i>not</i> automatically incorporated in this Exception's detail
     * message.
     *
     * @param  message the detail message (which is saved for later retrieval
     *         by the {@link #getMessage()} method).
     * @param  cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method).  (A <tt>null</tt> value
     * is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public LoginModeException(String message, Throwable cause) {
        super(message, cause);
    }
}
