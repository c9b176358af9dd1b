/*
 * Holds one row of adm_parametrii_config: three String fields denumire, val_implicita and
 * val_curenta, plus a Long id used as the primary key. The copy constructor and clone both depend
 * on copyFrom, which copies each field from another instance through CloneUtil and returns the
 * target. getTable names the table, and the primary-key accessors map to id_parametrii_config.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmParametriiConfigVO implements GenericValueObject, Serializable
{
	protected String denumire;
	protected String val_implicita;
	protected String val_curenta;
	protected Long id_parametrii_config;

	public AdmParametriiConfigVO()
	{
		this.denumire = null;
		this.val_implicita = null;
		this.val_curenta = null;
		this.id_parametrii_config = null;
	}

	/**
	 * Fails with IllegalArgumentException when value is null, because copyFrom rejects it.
	 */
	public AdmParametriiConfigVO( AdmParametriiConfigVO value )
	{
		copyFrom(value);
	}

	public String getDenumire()
	{
		return denumire;
	}

	public void setDenumire(String value)
	{
		this.denumire = value;
	}

	public String getVal_implicita()
	{
		return val_implicita;
	}

	public void setVal_implicita(String value)
	{
		this.val_implicita = value;
	}

	public String getVal_curenta()
	{
		return val_curenta;
	}

	public void setVal_curenta(String value)
	{
		this.val_curenta = value;
	}

	public Long getId_parametrii_config()
	{
		return id_parametrii_config;
	}

	public void setId_parametrii_config(Long value)
	{
		this.id_parametrii_config = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_parametrii_config", id_parametrii_config)
			.append("denumire", denumire)
			.append("val_implicita", val_implicita)
			.append("val_curenta", val_curenta)
			.toString();
	}

	/**
	 * Relies on copyFrom returning this: the shallow object from super.clone is refilled field by
	 * field and returned. A CloneNotSupportedException becomes a RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmParametriiConfigVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}
	/**
	 * Only an AdmParametriiConfigVO is accepted; any other type throws ClassCastException at the
	 * cast, and null throws IllegalArgumentException. All four fields are overwritten, including
	 * null ones.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmParametriiConfigVO vSource = (AdmParametriiConfigVO) source;
			    
			this.setDenumire((String)CloneUtil.cloneObject(vSource.denumire));
			this.setVal_implicita((String)CloneUtil.cloneObject(vSource.val_implicita));
			this.setVal_curenta((String)CloneUtil.cloneObject(vSource.val_curenta));
			this.setId_parametrii_config((Long)CloneUtil.cloneObject(vSource.id_parametrii_config));
			return this;
	}



	public Long getPrimaryKey() {
		return this.id_parametrii_config;
	}

	/**
	 * Goes through setId_parametrii_config, so both setters write the one id field.
	 */
	public void setPrimaryKey(Long primaryKey) {
		this.setId_parametrii_config(primaryKey);
	}
	
	public String getTable(){
		return "adm_parametrii_config";
	}

}
