package ro.syrinix.waf.ejb.sql;

/**
 * A left outer join of an aliased table, on one of its columns equal to a column of the main
 * table or of another alias.
 */
public class LeftJoin extends Join {

	public LeftJoin(String table, String alias, String column, String mainColumn) {
		super(table, alias, column, null, mainColumn);
	}

	public LeftJoin(String table, String alias, String column, String otherAlias, String otherColumn) {
		super(table, alias, column, otherAlias, otherColumn);
	}

	protected String getType() {
		return " LEFT JOIN ";
	}
}
