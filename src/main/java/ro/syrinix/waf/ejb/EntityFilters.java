package ro.syrinix.waf.ejb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ro.syrinix.waf.ejb.sql.Join;

/**
 * A SELECT described piece by piece: table (and alias), result columns, joins, filters joined by
 * AND, and ORDER BY. Filter values are bound as parameters, in filter order.
 */
public class EntityFilters implements Serializable {

	private String table;
	private String alias;
	private List results = new ArrayList();
	private List joins = new ArrayList();
	private List filters = new ArrayList();
	private List orderBy = new ArrayList();
	private boolean pagination;

	public EntityFilters() {
	}

	/**
	 * A copy whose lists can be changed without touching the source; a null source gives an empty
	 * filter.
	 */
	public EntityFilters(EntityFilters source) {
		if (source != null) {
			table = source.table;
			alias = source.alias;
			results.addAll(source.results);
			joins.addAll(source.joins);
			filters.addAll(source.filters);
			orderBy.addAll(source.orderBy);
			pagination = source.pagination;
		}
	}

	public void setTable(String table) {
		setTable(table, null);
	}

	public void setTable(String table, String alias) {
		this.table = table;
		this.alias = alias;
	}

	public String getTable() {
		return table;
	}

	/**
	 * The name that qualifies the main table's columns in joins: its alias, or else its name.
	 */
	private String getTableReference() {
		return alias != null ? alias : table;
	}

	public void addResult(String result) {
		results.add(result);
	}

	public void clearResults() {
		results.clear();
	}

	public void addFilter(Filter filter) {
		filters.add(filter);
	}

	public void addJoin(Join join) {
		joins.add(join);
	}

	public void addOrderBy(String order) {
		orderBy.add(order);
	}

	public void clearOrderBy() {
		orderBy.clear();
	}

	public boolean isPagination() {
		return pagination;
	}

	public void setPagination(boolean pagination) {
		this.pagination = pagination;
	}

	/**
	 * The values of the filters that take one, in the order of their placeholders.
	 */
	public List getValues() {
		List values = new ArrayList();
		for (Iterator it = filters.iterator(); it.hasNext();) {
			Filter f = (Filter) it.next();
			if (f.hasValue()) {
				values.add(f.value);
			}
		}
		return values;
	}

	public String toSelectStatement() {
		StringBuffer sb = new StringBuffer("SELECT ");
		sb.append(results.isEmpty() ? "*" : join(results, ", "));
		sb.append(" FROM ").append(table);
		if (alias != null) {
			sb.append(' ').append(alias);
		}
		for (Iterator it = joins.iterator(); it.hasNext();) {
			sb.append(((Join) it.next()).toSQL(getTableReference()));
		}
		if (!filters.isEmpty()) {
			sb.append(" WHERE ");
			for (Iterator it = filters.iterator(); it.hasNext();) {
				sb.append(((Filter) it.next()).toSQL());
				if (it.hasNext()) {
					sb.append(" AND ");
				}
			}
		}
		if (!orderBy.isEmpty()) {
			sb.append(" ORDER BY ").append(join(orderBy, ", "));
		}
		return sb.toString();
	}

	private static String join(List parts, String separator) {
		StringBuffer sb = new StringBuffer();
		for (Iterator it = parts.iterator(); it.hasNext();) {
			sb.append(it.next());
			if (it.hasNext()) {
				sb.append(separator);
			}
		}
		return sb.toString();
	}

	/**
	 * One condition of the WHERE clause: a raw condition, "column = ?", "column operator ?" or
	 * "function(column) operator valueFunction(?)". A null value tests the column for NULL.
	 */
	public static class Filter implements Serializable {

		private final String condition;
		private final String function;
		private final String column;
		private final String operator;
		private final String valueFunction;
		private final Object value;

		public Filter(String condition) {
			this(condition, null, null, null, null, null);
		}

		public Filter(String column, Object value) {
			this(null, null, column, "=", null, value);
		}

		public Filter(String column, String operator, Object value) {
			this(null, null, column, operator, null, value);
		}

		public Filter(String function, String column, String operator, String valueFunction, Object value) {
			this(null, function, column, operator, valueFunction, value);
		}

		private Filter(String condition, String function, String column, String operator,
				String valueFunction, Object value) {
			this.condition = condition;
			this.function = function;
			this.column = column;
			this.operator = operator;
			this.valueFunction = valueFunction;
			this.value = value;
		}

		boolean hasValue() {
			return condition == null && value != null;
		}

		String toSQL() {
			if (condition != null) {
				return condition;
			}
			String left = function == null ? column : function + "(" + column + ")";
			if (value == null) {
				String op = operator.trim();
				return left + ("<>".equals(op) || "!=".equals(op) ? " IS NOT NULL" : " IS NULL");
			}
			String right = valueFunction == null ? "?" : valueFunction + "(?)";
			return left + " " + operator.trim() + " " + right;
		}
	}
}
