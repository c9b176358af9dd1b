/*
 * Holds one row of adm_role: name, description and code strings, a BigDecimal role_type and a Long
 * id_role that acts as the primary key. copyFrom copies role_name, role_description, role_type,
 * role_code and id_role through CloneUtil, and the copy constructor and clone both use it. equals
 * compares roles by id_role alone, and only when both ids are set.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmRoleVO implements GenericValueObject, Serializable
{
	protected String role_name;
	protected String role_description;
	protected java.math.BigDecimal role_type;
	protected String role_code;
	protected Long id_role;
	protected java.math.BigDecimal fk_role;


	public AdmRoleVO()
	{
		this.role_name = null;
		this.role_description = null;
		this.role_type = null;
		this.role_code = null;
		this.id_role = null;
	}

	/**
	 * A null value throws IllegalArgumentException from copyFrom.
	 */
	public AdmRoleVO( AdmRoleVO value )
	{
		copyFrom(value);
	}

	public String getRole_name()
	{
		return role_name;
	}

	public void setRole_name(String value)
	{
		this.role_name = value;
	}

	public String getRole_description()
	{
		return role_description;
	}

	public void setRole_description(String value)
	{
		this.role_description = value;
	}

	public java.math.BigDecimal getRole_type()
	{
		return role_type;
	}

	public void setRole_type(java.math.BigDecimal value)
	{
		this.role_type = value;
	}

	public String getRole_code()
	{
		return role_code;
	}

	public void setRole_code(String value)
	{
		this.role_code = value;
	}

	public Long getId_role()
	{
		return id_role;
	}

	public void setId_role(Long value)
	{
		this.id_role = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_role", id_role)
			.append("role_name", role_name)
			.append("role_description", role_description)
			.append("role_type", role_type)
			.append("role_code", role_code)
			.toString();
	}

	/**
	 * Throws IllegalArgumentException on null and ClassCastException on any type other than
	 * AdmRoleVO. Otherwise it sets the five fields listed in the method and returns this.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmRoleVO vSource = (AdmRoleVO) source;
			    
			this.setRole_name((String)CloneUtil.cloneObject(vSource.role_name));
			this.setRole_description((String)CloneUtil.cloneObject(vSource.role_description));
			this.setRole_type((java.math.BigDecimal)CloneUtil.cloneObject(vSource.role_type));
			this.setRole_code((String)CloneUtil.cloneObject(vSource.role_code));
			this.setId_role((Long)CloneUtil.cloneObject(vSource.id_role));
			return this;
	}

	/**
	 * super.clone makes a shallow copy, then copyFrom(this) resets the copied fields from
	 * CloneUtil copies. A CloneNotSupportedException becomes a RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmRoleVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}



	public Long getPrimaryKey() {
		return this.id_role;
	}

	public void setPrimaryKey(Long primaryKey) {
		this.setId_role(primaryKey);
	}
	
	public String getTable(){
		return "adm_role";
	}

	
	//METODE AUXILIARE
	public boolean equals(Object o){
		// Two roles with id_role 5 are equal whatever their names. If either id is null the result
		// is false, so a role without an id is not even equal to itself, and any non-AdmRoleVO
		// argument, including null, gives false.
		if(o instanceof AdmRoleVO){
			AdmRoleVO that=(AdmRoleVO)o;
			if(that.getId_role()==null || this.getId_role()==null)
				return false;
			return that.getId_role().equals(this.getId_role());
		}
		return false;
	}

}
