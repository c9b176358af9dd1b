/*
 * Holds one row of adm_user_inreg_app as a mutable value object with four fields: two BigDecimal
 * foreign keys, the text field descriere and the Long key id_user_inreg_app. getPrimaryKey and
 * setPrimaryKey expose the key. The copy constructor and clone both fill the object through
 * copyFrom, which transfers all four fields through CloneUtil.cloneObject.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserInregAppVO implements GenericValueObject, Serializable{
		
	/**
	 * Sets no defaults, so every field starts null.
	 */
	public AdmUserInregAppVO() {

	}	
	
	public AdmUserInregAppVO(AdmUserInregAppVO value) {		
		this.copyFrom(value);
	}	
	
	protected BigDecimal fk_user_inreg = null;		
	protected BigDecimal fk_application = null;		
	protected String descriere = null;		
	protected Long id_user_inreg_app = null;		
	
	public BigDecimal getFk_user_inreg() {
		return this.fk_user_inreg;
	}	
	
	public void setFk_user_inreg(BigDecimal value) {
		this.fk_user_inreg = value;
	}
	
	public BigDecimal getFk_application() {
		return this.fk_application;
	}	
	
	public void setFk_application(BigDecimal value) {
		this.fk_application = value;
	}
	
	public String getDescriere() {
		return this.descriere;
	}	
	
	public void setDescriere(String value) {
		this.descriere = value;
	}
	
	public Long getId_user_inreg_app() {
		return this.id_user_inreg_app;
	}	
	
	public void setId_user_inreg_app(Long value) {
		this.id_user_inreg_app = value;
	}

	/**
	 * Prints all four fields in multi-line style.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_user_inreg_app", id_user_inreg_app)		
			.append("fk_user_inreg", fk_user_inreg)		
			.append("fk_application", fk_application)		
			.append("descriere", descriere)					
			.toString();
	}

	/**
	 * Needs a non-null AdmUserInregAppVO; null gives IllegalArgumentException and any other type
	 * gives ClassCastException. Returns this so clone can return the filled object directly.
	 */
	public Object copyFrom(Object source) {
		if(source==null) throw new IllegalArgumentException("Can not copy a null value");
    	AdmUserInregAppVO vSource = (AdmUserInregAppVO)source;
    	this.setFk_user_inreg((BigDecimal)CloneUtil.cloneObject(vSource.fk_user_inreg));
		this.setFk_application((BigDecimal)CloneUtil.cloneObject(vSource.fk_application));
		this.setDescriere((String)CloneUtil.cloneObject(vSource.descriere));
		this.setId_user_inreg_app((Long)CloneUtil.cloneObject(vSource.id_user_inreg_app));		    	
    	return this;
	}

	/**
	 * A shallow super.clone() followed by copyFrom(this), which replaces all four fields with
	 * CloneUtil copies. A CloneNotSupportedException becomes an unchecked RuntimeException.
	 */
	public Object clone() {
	    try {
	        return ((AdmUserInregAppVO)super.clone()).copyFrom(this);
	    }
	    catch (CloneNotSupportedException e){
	        throw new RuntimeException("CAN NOT CLONE THe OBJECT");
	    }
	}
	

	public Long getPrimaryKey() {
		return this.id_user_inreg_app;
	}

	public void setPrimaryKey(Long primaryKey) {
		this.setId_user_inreg_app(primaryKey);				
	}

	public String getTable() {
		return "adm_user_inreg_app";
	}
					
}
