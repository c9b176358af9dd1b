package ro.syrinix.waf.ejb.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import ro.syrinix.waf.ejb.EntityFilters;

/**
 * SQL text and statements shared by the DAOs.
 */
public class DAOHelper {

	private DAOHelper() {
	}

	/**
	 * "UPDATE table SET c1=?,c2=?..." over every column but the first (the key), then where.
	 */
	public static String getUpdateString(String table, String[] columns, String where) {
		StringBuffer sb = new StringBuffer("UPDATE ").append(table).append(" SET ");
		for (int i = 1; i < columns.length; i++) {
			if (i > 1) {
				sb.append(',');
			}
			sb.append(columns[i]).append("=?");
		}
		return sb.append(where).toString();
	}

	/**
	 * The same selection counted: COUNT(*) over the filters' table, joins and conditions, unpaged
	 * and unordered. Null filters count the whole table.
	 */
	public static EntityFilters getCount(EntityFilters filters, String table) {
		EntityFilters count = new EntityFilters(filters);
		if (count.getTable() == null) {
			count.setTable(table);
		}
		count.clearResults();
		count.addResult("COUNT(*)");
		count.clearOrderBy();
		count.setPagination(false);
		return count;
	}

	public static PreparedStatement prepareStatementForExecute(EntityFilters filters, Connection conn)
			throws SQLException {
		return setValues(filters.toSelectStatement(), filters, conn);
	}

	public static PreparedStatement prepareStatementForExecute(String sql, EntityFilters filters,
			Connection conn) throws SQLException {
		return setValues(sql, filters, conn);
	}

	/**
	 * Prepares sql and binds the filters' values to its placeholders in order.
	 */
	public static PreparedStatement setValues(String sql, EntityFilters filters, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement(sql);
		List values = filters.getValues();
		for (int i = 0; i < values.size(); i++) {
			pstmt.setObject(i + 1, values.get(i));
		}
		return pstmt;
	}
}
