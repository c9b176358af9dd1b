/*
 * Reads and writes the rows of one table over JDBC. The subclass supplies the statements through
 * the abstract factory methods and turns a row into a value object in getVOInstance. Each
 * operation opens its own connection through a JNDI lookup, runs one statement and releases result
 * set, statement and connection in a finally block through close. SQL and lookup failures reach
 * callers wrapped in the unchecked EJBException. Filtered reads turn a copy of an EntityFilters
 * into SQL through SQLManager.getPage and bind the filter values in order through DAOHelper.
 */
package ro.syrinix.waf.base.simple.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.sql.DAOHelper;
import ro.syrinix.waf.sql.SQLManager;

/**
 * Base of the JDBC DAOs: one table, its statements written by the subclass, the rows read and
 * written here. Connections come from the calling bean's resource references jdbc/AppDS
 * (getConnection) and jdbc/PortalDS (getConnectionPortal).
 */
public abstract class AbstractSimpleDataSource {

	private static final Log log = LogFactory.getLog(AbstractSimpleDataSource.class);

	public static final String DATASOURCE = "java:comp/env/jdbc/AppDS";
	public static final String DATASOURCE_PORTAL = "java:comp/env/jdbc/PortalDS";

	/**
	 * Called with the cursor already on a row, so it must read only the current row and not move
	 * the cursor; find's loop calls rs.next itself, and an extra move would skip rows.
	 */
	public abstract GenericValueObject getVOInstance(ResultSet rs) throws SQLException;

	/**
	 * Each statement is built on the connection passed in, which the caller closes together with
	 * the statement; create, store and remove fail unless executeUpdate reports exactly one row.
	 */
	public abstract PreparedStatement getInsertStatement(Connection conn, GenericValueObject value)
			throws SQLException;

	public abstract PreparedStatement getUpdateStatement(Connection conn, GenericValueObject value)
			throws SQLException;

	public abstract PreparedStatement getDeleteStatement(Connection conn, long pk) throws SQLException;

	public abstract PreparedStatement getFindByPkStatement(Connection conn, long pk) throws SQLException;

	public abstract PreparedStatement getAllStatement(Connection conn) throws SQLException;

	/**
	 * Used by getCount when the filters carry no table, and by AbstractSimpleBeanService to pick
	 * the key sequence for new rows.
	 */
	public abstract String getTableName();

	public static Connection getConnection() throws SQLException {
		return lookup(DATASOURCE).getConnection();
	}

	public static Connection getConnectionPortal() throws SQLException {
		return lookup(DATASOURCE_PORTAL).getConnection();
	}

	/**
	 * A NamingException becomes an SQLException, so callers deal with a single checked type; the
	 * context is created again on every call.
	 */
	private static DataSource lookup(String name) throws SQLException {
		try {
			return (DataSource) new InitialContext().lookup(name);
		} catch (NamingException e) {
			throw new SQLException("Can not find the datasource " + name, e);
		}
	}

	public static void close(Statement stmt, Connection conn) {
		close(null, stmt, conn);
	}

	/**
	 * Closes in reverse order of opening and skips nulls, so a finally block can pass resources
	 * that were never opened.
	 */
	public static void close(ResultSet rs, Statement stmt, Connection conn) {
		try {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			log.error(e);
		}
	}

	/**
	 * Every row as a HashMap keyed by the lower-case column name.
	 */
	public static List parseResultSet(ResultSet rs) throws SQLException {
		List list = new ArrayList();
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) {
			HashMap row = new HashMap();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				// The label is the column alias when one is given, e.g. SELECT COUNT(*) AS TOTAL
				// gives the key "total"; two columns with the same label leave only the later
				// value in the map.
				row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
			}
			list.add(row);
		}
		return list;
	}

	/**
	 * The next value of the sequence kept for name (name_SEQ).
	 */
	public static long nextValue(String name, boolean portal) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = portal ? getConnectionPortal() : getConnection();
			// For name "USERS" this runs SELECT USERS_SEQ.NEXTVAL FROM DUAL, the Oracle way of
			// reading one sequence value.
			pstmt = conn.prepareStatement("SELECT " + name + "_SEQ.NEXTVAL FROM DUAL");
			rs = pstmt.executeQuery();
			rs.next();
			return rs.getLong(1);
		} catch (SQLException e) {
			// The SQLException is wrapped so that callers need not declare it.
			throw new EJBException(e);
		} finally {
			close(rs, pstmt, conn);
		}
	}

	public long generateID4OracleForPortal(String name) {
		return nextValue(name, true);
	}

	public Long create(GenericValueObject value) throws CreateException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		try {
			conn = getConnection();
			pstmt = getInsertStatement(conn, value);
			// Zero or several inserted rows both count as failure.
			if (pstmt.executeUpdate() != 1) {
				throw new EJBException("ERROR, CAN NOT CREATE ITEM WITH THE ID::" + value.getPrimaryKey());
			}
			// Returns the key already set on value, so the insert statement must use that key;
			// addItem sets it before calling create.
			return value.getPrimaryKey();
		} catch (Exception e) {
			throw new EJBException("ERROR, CAN NOT CREATE ITEM WITH THE ID::" + value.getPrimaryKey(), e);
		} finally {
			close(pstmt, conn);
		}
	}

	public void remove(long pk) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			conn = getConnection();
			pstmt = getDeleteStatement(conn, pk);
			// A key with no row deletes nothing and fails here instead of passing silently.
			if (pstmt.executeUpdate() != 1) {
				throw new EJBException("ERROR, CAN NOT DELETE THE ITEM WITH THE ID::" + pk);
			}
		} catch (Exception e) {
			throw new EJBException(e);
		} finally {
			close(pstmt, conn);
		}
	}

	public void store(GenericValueObject value) {
		PreparedStatement pstmt = null;
		Connection conn = null;
		try {
			conn = getConnection();
			pstmt = getUpdateStatement(conn, value);
			if (pstmt.executeUpdate() != 1) {
				throw new EJBException("ERROR, CAN NOT SAVE THE RECORD WITH ID::" + value.getPrimaryKey());
			}
		} catch (Exception e) {
			throw new EJBException("ERROR, CAN NOT SAVE THE RECORD WITH ID::" + value.getPrimaryKey(), e);
		} finally {
			close(pstmt, conn);
		}
	}

	/**
	 * Returns -1 if the count query yields no row.
	 */
	public int getCount(EntityFilters filters) {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			// getCount keeps the table, joins and conditions but selects COUNT(*) with no ordering
			// or paging, e.g. one filter on column C of table T gives SELECT COUNT(*) FROM T WHERE
			// C = ?.
			pstmt = DAOHelper.prepareStatementForExecute(DAOHelper.getCount(filters, getTableName()), conn);
			rs = pstmt.executeQuery();
			return rs.next() ? rs.getInt(1) : -1;
		} catch (Exception e) {
			throw new EJBException(e);
		} finally {
			close(rs, pstmt, conn);
		}
	}

	public GenericValueObject findByPrimaryKey(long pk) throws EJBException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			pstmt = getFindByPkStatement(conn, pk);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return getVOInstance(rs);
			}
			// A missing row becomes ObjectNotFoundException, which the catch below logs and wraps,
			// so callers get an EJBException and never null.
			throw new ObjectNotFoundException("WARNING, NO OBJECT WAS FOUND WITH THIS ID::" + pk);
		} catch (Exception e) {
			log.error(e);
			throw new EJBException(e);
		} finally {
			close(rs, pstmt, conn);
		}
	}

	/**
	 * The rows the filters select, as value objects; null filters select every row. Paging is on
	 * when startPage or resPerPage is not zero.
	 */
	public List findByFilters(EntityFilters filters, int startPage, int resPerPage) throws EJBException {
		return find(filters, startPage, resPerPage, false);
	}

	/**
	 * As findByFilters, with the rows as maps (see parseResultSet) instead of value objects.
	 */
	public List findByFiltersFastLane(EntityFilters filters, int startPage, int resPerPage)
			throws EJBException {
		return find(filters, startPage, resPerPage, true);
	}

	private List find(EntityFilters filters, int startPage, int resPerPage, boolean asMaps) {
		PreparedStatement pstmt = null;
		Connection conn = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			if (filters != null) {
				// Works on a copy so that switching pagination on does not change the caller's
				// filters.
				EntityFilters copy = new EntityFilters(filters);
				// startPage 2 and resPerPage 10 switch paging on and select rows 21 to 30 (ROWNUM
				// <= 30, rnum_ > 20); startPage 3 with resPerPage 0 also switches it on, but with
				// no upper bound and rnum_ > 0, so every row comes back.
				if (startPage != 0 || resPerPage != 0) {
					copy.setPagination(true);
				}
				String page = SQLManager.getInstance(null).getPage(copy, startPage, resPerPage);
				pstmt = DAOHelper.prepareStatementForExecute(page, copy, conn);
			} else {
				// Without filters the subclass's all-rows statement runs, and startPage and
				// resPerPage are ignored.
				pstmt = getAllStatement(conn);
			}
			rs = pstmt.executeQuery();
			if (asMaps) {
				return parseResultSet(rs);
			}
			List list = new ArrayList();
			while (rs.next()) {
				list.add(getVOInstance(rs));
			}
			return list;
		} catch (Exception e) {
			throw new EJBException(e);
		} finally {
			close(rs, pstmt, conn);
		}
	}

	/**
	 * The rows the filters select, as maps; null filters give an empty list. Paging is on only
	 * when resPerPage is positive.
	 */
	public static List findByFiltersAsDyna(EntityFilters filters, int startPage, int resPerPage) {
		return findAsDyna(filters, startPage, resPerPage, false);
	}

	/**
	 * As findByFiltersAsDyna, on the portal connection.
	 */
	public static List findByFiltersAsDynaPortal(EntityFilters filters, int startPage, int resPerPage) {
		return findAsDyna(filters, startPage, resPerPage, true);
	}

	private static List findAsDyna(EntityFilters filters, int startPage, int resPerPage, boolean portal) {
		if (filters == null) {
			return new ArrayList();
		}
		EntityFilters copy = new EntityFilters(filters);
		// Unlike find, only a positive resPerPage pages the query: startPage 2 with resPerPage 0
		// gives the plain select.
		copy.setPagination(resPerPage > 0);
		String select = SQLManager.getInstance(null).getPage(copy, startPage, resPerPage);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			log.debug(select);
			// The portal flag picks the jdbc/PortalDS connection instead of jdbc/AppDS.
			conn = portal ? getConnectionPortal() : getConnection();
			// The values of the copy's filters are bound with setObject at 1, 2, … in filter
			// order, matching the placeholders in select.
			pstmt = DAOHelper.setValues(select, copy, conn);
			rs = pstmt.executeQuery();
			return parseResultSet(rs);
		} catch (Exception e) {
			log.error(e);
			throw new EJBException(e);
		} finally {
			close(rs, pstmt, conn);
		}
	}
}
