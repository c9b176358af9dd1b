package ro.syrinix.waf.base.simple.persistence;

/**
 * A row of one table, keyed by a Long. Cloneable, so that each value object's clone() copies it.
 */
public interface GenericValueObject extends Cloneable {

	public Long getPrimaryKey();

	public void setPrimaryKey(Long primaryKey);

	public String getTable();
}
