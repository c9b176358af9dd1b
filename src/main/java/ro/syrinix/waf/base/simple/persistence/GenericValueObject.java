package ro.syrinix.waf.base.simple.persistence;

/**
 * A row of one table, keyed by a Long.
 */
public interface GenericValueObject {

	public Long getPrimaryKey();

	public void setPrimaryKey(Long primaryKey);

	public String getTable();
}
