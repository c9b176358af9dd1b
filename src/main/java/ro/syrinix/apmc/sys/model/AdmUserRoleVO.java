/*
 * Holds one row of the table named by TABLE_NAME, linking fk_user and fk_role under the Long key
 * id_user_role. getPrimaryKey and setPrimaryKey expose that key. The copy constructor and clone
 * fill the object through copyFrom, which transfers all three fields through
 * CloneUtil.cloneObject.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserRoleVO implements GenericValueObject, Serializable{
	/**
	 * Single source of the table name; getTable returns it, and since it is public static, other
	 * code can read it without an instance.
	 */
	public static final String TABLE_NAME = "adm_user_role";
	/**
	 * Sets no defaults, so all three fields start null.
	 */
	public AdmUserRoleVO() {

	}	

	public AdmUserRoleVO(AdmUserRoleVO value) {		
		this.copyFrom(value);
	}	
	
	protected BigDecimal fk_user = null;		
	protected BigDecimal fk_role = null;		
	protected Long id_user_role = null;

	public BigDecimal getFk_user() {
		return this.fk_user;
	}	

	public void setFk_user(BigDecimal value) {
		this.fk_user = value;
	}

	public BigDecimal getFk_role() {
		return this.fk_role;
	}	

	public void setFk_role(BigDecimal value) {
		this.fk_role = value;
	}

	public Long getId_user_role() {
		return this.id_user_role;
	}	

	public void setId_user_role(Long value) {
		this.id_user_role = value;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("id_user_role", id_user_role)		
		.append("fk_user", fk_user)		
		.append("fk_role", fk_role)					
		.toString();
		}

	/**
	 * Needs a non-null AdmUserRoleVO; null gives IllegalArgumentException and any other type gives
	 * ClassCastException. Returns this so clone can return the filled object.
	 */
	public Object copyFrom(Object source) {
		if(source==null) throw new IllegalArgumentException("Can not copy a null value");
    	AdmUserRoleVO vSource = (AdmUserRoleVO)source;
    	this.setFk_user((BigDecimal)CloneUtil.cloneObject(vSource.fk_user));
    	this.setFk_role((BigDecimal)CloneUtil.cloneObject(vSource.fk_role));
    	this.setId_user_role((Long)CloneUtil.cloneObject(vSource.id_user_role));		    	
    	return this;
	}

	/**
	 * A shallow super.clone(), then copyFrom(this) replaces all three fields with CloneUtil
	 * copies. A CloneNotSupportedException becomes an unchecked RuntimeException.
	 */
	public Object clone() {
	    try {
	        return ((AdmUserRoleVO)super.clone()).copyFrom(this);
	    }
	    catch (CloneNotSupportedException e){
	        throw new RuntimeException("CAN NOT CLONE THe OBJECT");
	    }
	}

	public Long getPrimaryKey() {
		return this.id_user_role;
	}

	public void setPrimaryKey(Long primaryKey) {
		this.setId_user_role(primaryKey);				
	}

	public String getTable() {
		return TABLE_NAME;
	}

}
