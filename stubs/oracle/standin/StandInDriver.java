/*
 * STAND-IN for an Oracle server and its JDBC driver (see README). No Oracle server can be had
 * here, so this driver keeps the rows in H2 in Oracle mode: a URL "jdbc:standin:REST" opens the H2
 * database "jdbc:h2:REST". On the first connection to a database without tables it loads the
 * schema and rows that ship with the code (sql/schema.sql, sql/data.sql). It adds what H2 lacks of
 * Oracle: EMPTY_CLOB() and EMPTY_BLOB(), and CLOB columns handed back as oracle.sql.CLOB, whose
 * character stream writes into the row when it was selected FOR UPDATE. In Oracle mode H2 stores
 * the empty CLOB as NULL, so NULL comes back as an empty CLOB.
 */
package oracle.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.sql.CLOB;

public class StandInDriver implements Driver {

	public static final String PREFIX = "jdbc:standin:";

	private static final Pattern FOR_UPDATE = Pattern.compile("(?is).*\\sFOR\\s+UPDATE\\s*$");
	private static final Pattern SELECT_LIST = Pattern.compile("(?is)^(\\s*SELECT\\s.*?)\\sFROM\\s");

	static {
		try {
			DriverManager.registerDriver(new StandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String emptyClob() {
		return "";
	}

	public static byte[] emptyBlob() {
		return new byte[0];
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection h2 = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length()), info);
		prepare(h2);
		return (Connection) wrap(h2, Connection.class, new Handler(h2, h2, false));
	}

	private static synchronized void prepare(Connection h2) throws SQLException {
		Statement st = h2.createStatement();
		try {
			st.execute("CREATE ALIAS IF NOT EXISTS EMPTY_CLOB FOR 'oracle.standin.StandInDriver.emptyClob'");
			st.execute("CREATE ALIAS IF NOT EXISTS EMPTY_BLOB FOR 'oracle.standin.StandInDriver.emptyBlob'");
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'ADM_USER'");
			rs.next();
			if (rs.getInt(1) == 0) {
				st.execute("RUNSCRIPT FROM 'classpath:/sql/schema.sql'");
				st.execute("RUNSCRIPT FROM 'classpath:/sql/data.sql'");
				if (!h2.getAutoCommit()) {
					h2.commit();
				}
			}
		} finally {
			st.close();
		}
	}

	private static Object wrap(Object target, Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(StandInDriver.class.getClassLoader(), new Class[] { type }, handler);
	}

	/**
	 * Passes every call on; wraps the statements and result sets that come back, and rewrites a
	 * SELECT ... FOR UPDATE to read the row id as well.
	 */
	private static class Handler implements InvocationHandler {
		private final Object target;
		private final Connection h2;
		private final boolean forUpdate;

		Handler(Object target, Connection h2, boolean forUpdate) {
			this.target = target;
			this.h2 = h2;
			this.forUpdate = forUpdate;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			boolean selectForUpdate = forUpdate;
			if (args != null && args.length > 0 && args[0] instanceof String && !(target instanceof ResultSet)
					&& FOR_UPDATE.matcher((String) args[0]).matches()) {
				args[0] = SELECT_LIST.matcher((String) args[0]).replaceFirst("$1, _ROWID_ FROM ");
				selectForUpdate = true;
			}
			if (target instanceof ResultSet && method.getName().equals("getObject") && args.length == 1) {
				return getObject((ResultSet) target, args[0]);
			}
			Object result;
			try {
				result = method.invoke(target, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Class type = method.getReturnType();
			if (result != null && (Statement.class.isAssignableFrom(type) || type == ResultSet.class)) {
				return wrap(result, type, new Handler(result, h2, selectForUpdate));
			}
			return result;
		}

		private Object getObject(ResultSet rs, Object column) throws SQLException {
			ResultSetMetaData md = rs.getMetaData();
			int index = column instanceof Integer ? ((Integer) column).intValue() : rs.findColumn((String) column);
			if (md.getColumnType(index) != Types.CLOB) {
				return rs.getObject(index);
			}
			// H2 keeps Oracle's empty CLOB (EMPTY_CLOB()) as NULL, so a NULL reads as an empty CLOB.
			String text = rs.getString(index);
			return forUpdate
					? new CLOB(text, h2, md.getTableName(index), md.getColumnName(index), rs.getObject("_ROWID_"))
					: new CLOB(text, null, null, null, null);
		}
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
