/*
 * Integer codes for audited events, with message texts that go alongside them. AuditLoggerBean
 * stores a code as the operation type of each logged row. It writes USER_LOGIN when a session
 * starts as a login and USER_LOGOUT when a session ends as a logoff. The codes run consecutively
 * from 6 to 16.
 */
package ro.syrinix.siiv.audit;

/**
 * Contine detalii sub forma de constante referitoare la evenimentele ce trebuie auditate
 *
 */
public final class AuditLogEvents
{

	/**
	 * startSession writes this code, 6, when isLogin is true.
	 */
	public final static int USER_LOGIN = 6;
	public final static int USER_LOGIN_ERROR = 7;
	/**
	 * REVOKED_ACCESS has two message texts, one for three failed logins and one for deactivation.
	 */
	public final static int REVOKED_ACCESS = 8;
	public final static int GRANTED_ACCESS =9;
	public final static int ADDED_USER = 10;
	public final static int MODIFIED_USER = 11;
	public final static int DELETED_USER = 12;
	public final static int GRANTED_ROLE = 13;
	public final static int REVOKED_ROLE =14;
	/**
	 * endSession writes this code, 15, when isLogoff is true.
	 */
	public final static int USER_LOGOUT = 15;
	public final static int VIEWED_REPORT = 16;


	//mesajele asociate evenimentelor
	public final static String USER_LOGIN_STR = "Login success";
	public final static String USER_LOGIN_ERROR_STR = "Login failed";
	public final static String REVOKED_ACCESS_3_STR = "Login failed 3 times";
	/**
	 * Several texts end in a colon with no trailing space.
	 */
	public final static String REVOKED_ACCESS_STR = "Account deactivated:";
	public final static String GRANTED_ACCESS_STR = "Account activated for user:";
	public final static String ADDED_USER_STR = "New user created:";
	public final static String MODIFIED_USER_STR = "User modified:";
	public final static String DELETED_USER_STR = "User deleted:";
	public final static String GRANTED_ROLE_STR = "User role changed to:";
	public final static String REVOKED_ROLE_STR = "User role changed from:";
	public final static String USER_LOGOUT_STR = "Logging out";
	public final static String VIEWED_REPORT_STR = "Report viewed";

}
