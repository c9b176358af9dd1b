package ro.syrinix.waf.ejb.sql;

import java.io.Serializable;

/**
 * An inner join of a table on one of its columns equal to a column of the main table (or of
 * another alias).
 */
public class Join implements Serializable {

	protected final String table;
	protected final String alias;
	protected final String column;
	protected final String otherAlias;
	protected final String otherColumn;

	public Join(String table, String column, String mainColumn) {
		this(table, null, column, null, mainColumn);
	}

	protected Join(String table, String alias, String column, String otherAlias, String otherColumn) {
		this.table = table;
		this.alias = alias;
		this.column = column;
		this.otherAlias = otherAlias;
		this.otherColumn = otherColumn;
	}

	protected String getType() {
		return " JOIN ";
	}

	/**
	 * @param mainReference alias or name of the main table, for an ON column without alias
	 */
	public String toSQL(String mainReference) {
		String self = alias != null ? alias : table;
		return getType() + table + (alias != null ? " " + alias : "") + " ON " + self + "."
				+ column + " = " + (otherAlias != null ? otherAlias : mainReference) + "."
				+ otherColumn;
	}
}
