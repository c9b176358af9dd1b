/*
 * Holds one row of adm_session_operation: two BigDecimal references (fk_operation_type,
 * fk_user_session), a Timestamp operation_date, description and dump strings, and a Long id that
 * is the primary key. operation_date can also be read and written as text through the formatter
 * returned by ThreadSafeSDFs.getSdf(). copyFrom copies all six fields through CloneUtil and backs
 * both the copy constructor and clone. toString prints the id first, then the other fields.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmSessionOperationVO implements GenericValueObject, Serializable
{
	protected java.math.BigDecimal fk_operation_type;
	protected java.math.BigDecimal fk_user_session;
	protected java.sql.Timestamp operation_date;
	protected String description;
	protected String dump;
	protected Long id_session_operation;

	public AdmSessionOperationVO()
	{
		this.fk_operation_type = null;
		this.fk_user_session = null;
		this.operation_date = null;
		this.description = null;
		this.dump = null;
		this.id_session_operation = null;
	}

	/**
	 * A null value throws IllegalArgumentException via copyFrom.
	 */
	public AdmSessionOperationVO( AdmSessionOperationVO value )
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

	public java.math.BigDecimal getFk_user_session()
	{
		return fk_user_session;
	}

	public void setFk_user_session(java.math.BigDecimal value)
	{
		this.fk_user_session = value;
	}

	public java.sql.Timestamp getOperation_date()
	{
		return operation_date;
	}

	public void setOperation_date(java.sql.Timestamp value)
	{
		this.operation_date = value;
	}

	/**
	 * Formats operation_date with the shared formatter and returns null when no date is set.
	 */
	public String getOperation_dateString() {
		if (operation_date != null)
			return ro.syrinix.settings.util.ThreadSafeSDFs.getSdf().format(operation_date);
		else
			return null;
	}

	/**
	 * Parses value with the same formatter that getOperation_dateString uses, then builds a
	 * Timestamp from the parsed time in milliseconds. A null value clears the date. If parsing
	 * fails, the ParseException is swallowed and operation_date keeps its previous value, so a
	 * caller cannot tell that the text was rejected.
	 */
	public void setOperation_dateString(String value) {
		try {
			if (value != null)
				this.operation_date = new java.sql.Timestamp(ro.syrinix.settings.util.ThreadSafeSDFs.getSdf().parse(value).getTime());
			else
				this.operation_date = null;
		} catch (java.text.ParseException e) {}

	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String value)
	{
		this.description = value;
	}

	public String getDump()
	{
		return dump;
	}

	public void setDump(String value)
	{
		this.dump = value;
	}

	public Long getId_session_operation()
	{
		return id_session_operation;
	}

	public void setId_session_operation(Long value)
	{
		this.id_session_operation = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_session_operation", id_session_operation)
			.append("fk_operation_type", fk_operation_type)
			.append("fk_user_session", fk_user_session)
			.append("operation_date", operation_date)
			.append("description", description)
			.append("dump", dump)
			.toString();
	}

	/**
	 * Casts the source to AdmSessionOperationVO, so other types throw ClassCastException and null
	 * throws IllegalArgumentException. All six fields are replaced, the Timestamp included, and
	 * this is returned.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmSessionOperationVO vSource = (AdmSessionOperationVO) source;
			    
			this.setFk_operation_type((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_operation_type));
			this.setFk_user_session((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_user_session));
			this.setOperation_date((java.sql.Timestamp)CloneUtil.cloneObject(vSource.operation_date));
			this.setDescription((String)CloneUtil.cloneObject(vSource.description));
			this.setDump((String)CloneUtil.cloneObject(vSource.dump));
			this.setId_session_operation((Long)CloneUtil.cloneObject(vSource.id_session_operation));
			return this;
	}

	/**
	 * The shallow copy from super.clone is refilled by copyFrom(this) and then returned. A
	 * CloneNotSupportedException is rethrown unchecked as a RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmSessionOperationVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}



	public Long getPrimaryKey() {
		return this.id_session_operation;
	}

	/**
	 * Uses setId_session_operation, so setPrimaryKey(9L) makes getId_session_operation() return 9.
	 */
	public void setPrimaryKey(Long primaryKey) {
		this.setId_session_operation(primaryKey);
	}
	
	public String getTable(){
		return "adm_session_operation";
	}

}
