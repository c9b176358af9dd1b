package ro.syrinix.waf.sql;

import ro.syrinix.waf.ejb.EntityFilters;

/**
 * Writes the SELECT of an EntityFilters, and pages it with Oracle's ROWNUM.
 */
public class SQLManager {

	private static final SQLManager instance = new SQLManager();

	private SQLManager() {
	}

	/**
	 * @param dialect unused: Oracle is the only database
	 */
	public static SQLManager getInstance(String dialect) {
		return instance;
	}

	/**
	 * The select of the filters; with pagination on, only page startPage (counted from 0) of
	 * resPerPage rows. resPerPage 0 sets no upper bound.
	 */
	public String getPage(EntityFilters filters, int startPage, int resPerPage) {
		String select = filters.toSelectStatement();
		if (!filters.isPagination()) {
			return select;
		}
		int first = startPage * resPerPage;
		StringBuffer sb = new StringBuffer("SELECT * FROM (SELECT pg_.*, ROWNUM rnum_ FROM (");
		sb.append(select).append(") pg_");
		if (resPerPage > 0) {
			sb.append(" WHERE ROWNUM <= ").append(first + resPerPage);
		}
		sb.append(") WHERE rnum_ > ").append(first);
		return sb.toString();
	}
}
