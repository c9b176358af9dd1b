/*
 * Holds one row of adm_operation_type: opp_name and description strings, a BigDecimal
 * fk_operation_type reference and a Long id that serves as the primary key. The copy constructor,
 * clone and copyFrom share one path, where copyFrom casts the source and then sets each of the
 * four fields from a CloneUtil copy. toString prints the id first and then the other fields, one
 * per line. GenericValueObject callers reach the id through getPrimaryKey and setPrimaryKey, and
 * the table name through getTable.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmOperationTypeVO implements GenericValueObject, Serializable
{
	protected java.math.BigDecimal fk_operation_type;
	protected String opp_name;
	protected String description;
	protected Long id_operation_type;

	public AdmOperationTypeVO()
	{
		this.fk_operation_type = null;
		this.opp_name = null;
		this.description = null;
		this.id_operation_type = null;
	}

	/**
	 * A null argument throws IllegalArgumentException from copyFrom.
	 */
	public AdmOperationTypeVO( AdmOperationTypeVO value )
	{
		copyFrom(value);
	}

	public java.math.BigDecimal getFk_operation_type()
	{
		return fk_operation_type;
	}

	public void setFk_operation_type(java.math.BigDecimal value)
	{
		this.fk_operation_type = value;
	}

	public String getOpp_name()
	{
		return opp_name;
	}

	public void setOpp_name(String value)
	{
		this.opp_name = value;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String value)
	{
		this.description = value;
	}

	public Long getId_operation_type()
	{
		return id_operation_type;
	}

	public void setId_operation_type(Long value)
	{
		this.id_operation_type = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_operation_type", id_operation_type)
			.append("fk_operation_type", fk_operation_type)
			.append("opp_name", opp_name)
			.append("description", description)
			.toString();
	}

	/**
	 * Rejects null with IllegalArgumentException and any type other than AdmOperationTypeVO with
	 * ClassCastException. Otherwise it overwrites all four fields and returns this.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmOperationTypeVO vSource = (AdmOperationTypeVO) source;
			    
			this.setFk_operation_type((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_operation_type));
			this.setOpp_name((String)CloneUtil.cloneObject(vSource.opp_name));
			this.setDescription((String)CloneUtil.cloneObject(vSource.description));
			this.setId_operation_type((Long)CloneUtil.cloneObject(vSource.id_operation_type));
			return this;
	}

	/**
	 * Shallow super.clone, then copyFrom(this) refills every field through CloneUtil. A
	 * CloneNotSupportedException is rethrown as a RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmOperationTypeVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}



	public Long getPrimaryKey() {
		return this.id_operation_type;
	}

	/**
	 * Writes the same field as setId_operation_type; for example, setPrimaryKey(7L) makes
	 * getId_operation_type() return 7.
	 */
	public void setPrimaryKey(Long primaryKey) {
		this.setId_operation_type(primaryKey);
	}
	
	public String getTable(){
		return "adm_operation_type";
	}

}
