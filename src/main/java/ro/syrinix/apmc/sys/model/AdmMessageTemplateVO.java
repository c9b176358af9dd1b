/*
 * Holds one row of the adm_message_template table as a mutable value object: a message text stored
 * under mkey, a BigDecimal fk_limba reference, and a Long id that also serves as the primary key.
 * The copy constructor and clone both go through copyFrom, which copies each of the four fields
 * from another instance via CloneUtil. getPrimaryKey, setPrimaryKey and getTable expose the id and
 * the table name through the GenericValueObject contract.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmMessageTemplateVO implements GenericValueObject, Serializable
{
	protected java.math.BigDecimal fk_limba;
	protected String mkey;
	protected String message;
	protected Long id_message_template;

	public AdmMessageTemplateVO()
	{
		this.fk_limba = null;
		this.mkey = null;
		this.message = null;
		this.id_message_template = null;
	}

	/**
	 * A null argument makes copyFrom throw IllegalArgumentException, so no half-built object
	 * escapes.
	 */
	public AdmMessageTemplateVO( AdmMessageTemplateVO value )
	{
		copyFrom(value);
	}

	public java.math.BigDecimal getFk_limba()
	{
		return fk_limba;
	}

	public void setFk_limba(java.math.BigDecimal value)
	{
		this.fk_limba = value;
	}

	public String getMkey()
	{
		return mkey;
	}

	public void setMkey(String value)
	{
		this.mkey = value;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String value)
	{
		this.message = value;
	}

	public Long getId_message_template()
	{
		return id_message_template;
	}

	public void setId_message_template(Long value)
	{
		this.id_message_template = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_message_template", id_message_template)
			.append("fk_limba", fk_limba)
			.append("mkey", mkey)
			.append("message", message)
			.toString();
	}

	/**
	 * Accepts only an AdmMessageTemplateVO; any other type fails the cast with ClassCastException.
	 * It returns this, which lets clone hand back the copied object directly.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmMessageTemplateVO vSource = (AdmMessageTemplateVO) source;
			    
			this.setFk_limba((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_limba));
			this.setMkey((String)CloneUtil.cloneObject(vSource.mkey));
			this.setMessage((String)CloneUtil.cloneObject(vSource.message));
			this.setId_message_template((Long)CloneUtil.cloneObject(vSource.id_message_template));
			return this;
	}

	/**
	 * super.clone first gives a field-by-field copy, then copyFrom(this) sets each field again
	 * from a CloneUtil copy of the original's value. A CloneNotSupportedException comes out as an
	 * unchecked RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmMessageTemplateVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}



	public Long getPrimaryKey() {
		return this.id_message_template;
	}

	/**
	 * Routes through the setter, so setPrimaryKey(5L) and setId_message_template(5L) leave the
	 * object in the same state.
	 */
	public void setPrimaryKey(Long primaryKey) {
		this.setId_message_template(primaryKey);
	}
	
	public String getTable(){
		return "adm_message_template";
	}

}
