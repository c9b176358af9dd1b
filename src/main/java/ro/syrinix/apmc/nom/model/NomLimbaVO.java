package ro.syrinix.apmc.nom.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Values object class for NOM_LIMBA table
 * 
 */
public class NomLimbaVO implements GenericValueObject, Serializable {
	/**
	 * Must name the same table as NomLimbaDAO.TABLE_NAME.
	 */
	public static final String TABLE_NAME = "nom_limba";

	protected String den_limba = null;
	protected String cod_limba = null;
	protected Long id_limba = null;

	/**
	 * Default constructor for the value object
	 */
	public NomLimbaVO() {
		super();
	}

	public NomLimbaVO(NomLimbaVO value) {
		copyFrom(value);

	}

	/**
	 * Return the Den_limba property value
	 * 
	 * @return String
	 */
	public String getDen_limba() {
		return den_limba;
	}

	/**
	 * Return the Cod_limba property value
	 * 
	 * @return String
	 */
	public String getCod_limba() {
		return cod_limba;
	}

	/**
	 * Set a new value for Den_limba property
	 * 
	 * @param value
	 *            java.lang.String
	 */
	public void setDen_limba(String value) {
		den_limba = value;
	}

	/**
	 * Set a new value for Cod_limba property
	 * 
	 * @param value
	 *            java.lang.String
	 */
	public void setCod_limba(String value) {
		cod_limba = value;
	}

	/**
	 * Return the Id_limba property value
	 * 
	 * @return Long
	 */
	public Long getId_limba() {
		return id_limba;
	}

	/**
	 * Set a new value for Id_limba property
	 * 
	 * @param value
	 *            java.lang.Long
	 */
	public void setId_limba(Long value) {
		id_limba = value;
	}

	/**
	 * Return a multi-line text representation of this object
	 * 
	 * @return String
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id_limba", id_limba).append("den_limba", den_limba)
				.append("cod_limba", cod_limba).toString();
	}

	/**
	 * Copy the values of the given instance into this object.
	 * 
	 * @param source
	 *            value that need to be copied
	 * 
	 * @return Object
	 */
	public Object copyFrom(Object source) {

		// A null source throws IllegalArgumentException. A source of any other type throws
		// ClassCastException on the cast.
		if (source == null) {
			throw new IllegalArgumentException("Can not copy a null value");
		}
		NomLimbaVO value = (NomLimbaVO) source;
		setId_limba((Long) CloneUtil.cloneObject(value.getId_limba()));
		setDen_limba((String) CloneUtil.cloneObject(value.getDen_limba()));
		setCod_limba((String) CloneUtil.cloneObject(value.getCod_limba()));

		return this;

	}

	/**
	 * Return a copy of the current instance
	 * 
	 * @return Object
	 */
	public Object clone() {

		try {
			// Shallow-clones first, then replaces each field with a CloneUtil copy of itself.
			return ((NomLimbaVO) super.clone()).copyFrom(this);
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}
	}

	/**
	 * @see ro.syrinix.waf.base.simple.persistence.GenericValueObject#getPrimaryKey()
	 */
	public Long getPrimaryKey() {
		return id_limba;
	}

	/**
	 * @see ro.syrinix.waf.base.simple.persistence.GenericValueObject#setPrimaryKey(java.lang.Long)
	 */
	public void setPrimaryKey(Long primaryKey) {
		// The primary key and id_limba are the same field.
		setId_limba(primaryKey);

	}

	/**
	 * @see ro.syrinix.waf.base.simple.persistence.GenericValueObject#getTable()
	 */
	public String getTable() {
		return TABLE_NAME;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Compares only ids. Two objects without an id are never equal, but an object equals
		// itself.
		boolean equals = (this == o);

		if (o instanceof NomLimbaVO) {
			NomLimbaVO that = (NomLimbaVO) o;
			if (that != null && that.getId_limba() != null
					&& this.getId_limba() != null) {
				equals = this.getId_limba().longValue() == that.getId_limba()
						.longValue();

			}
		}

		return equals;
	}

	/**
	 * Consistent with equals because only the id is used. For example, id 5 gives 37 * 5 = 185,
	 * and a null id gives 37.
	 */
	public int hashCode() {
		int nt = 0;
		nt += 37 * ((this.getId_limba() != null ? this.getId_limba()
				.intValue() : 1));

		return nt;

	}
}
