/*
 * Holds one row of adm_role_hierarchy, pairing two BigDecimal references, fk_role_parent and
 * fk_role_child, under a Long id that is the primary key. copyFrom copies all three fields through
 * CloneUtil and backs both the copy constructor and clone. toString lists the id, parent and child
 * on separate lines.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmRoleHierarchyVO implements GenericValueObject, Serializable
{
	protected java.math.BigDecimal fk_role_parent;
	protected java.math.BigDecimal fk_role_child;
	protected Long id_role_hierarchy;

	public AdmRoleHierarchyVO()
	{
		this.fk_role_parent = null;
		this.fk_role_child = null;
		this.id_role_hierarchy = null;
	}

	/**
	 * Passing null makes copyFrom throw IllegalArgumentException.
	 */
	public AdmRoleHierarchyVO( AdmRoleHierarchyVO value )
	{
		copyFrom(value);
	}

	public java.math.BigDecimal getFk_role_parent()
	{
		return fk_role_parent;
	}

	public void setFk_role_parent(java.math.BigDecimal value)
	{
		this.fk_role_parent = value;
	}

	public java.math.BigDecimal getFk_role_child()
	{
		return fk_role_child;
	}

	public void setFk_role_child(java.math.BigDecimal value)
	{
		this.fk_role_child = value;
	}

	public Long getId_role_hierarchy()
	{
		return id_role_hierarchy;
	}

	public void setId_role_hierarchy(Long value)
	{
		this.id_role_hierarchy = value;
	}
	public String toString()
	{
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_role_hierarchy", id_role_hierarchy)
			.append("fk_role_parent", fk_role_parent)
			.append("fk_role_child", fk_role_child)
			.toString();
	}

	/**
	 * Casts the source to AdmRoleHierarchyVO, so other types throw ClassCastException. Parent,
	 * child and id are each replaced by a CloneUtil copy, and this is returned.
	 */
	public Object copyFrom (Object source) {

		if(source == null)
		{
			throw new IllegalArgumentException("Can not copy a null value");
		}

		AdmRoleHierarchyVO vSource = (AdmRoleHierarchyVO) source;
			    
			this.setFk_role_parent((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_role_parent));
			this.setFk_role_child((java.math.BigDecimal)CloneUtil.cloneObject(vSource.fk_role_child));
			this.setId_role_hierarchy((Long)CloneUtil.cloneObject(vSource.id_role_hierarchy));
			return this;
	}

	/**
	 * The shallow copy from super.clone is refilled by copyFrom(this) before being returned. A
	 * CloneNotSupportedException turns into a RuntimeException.
	 */
	public Object clone()
	{
		try{
			return ((AdmRoleHierarchyVO)super.clone()).copyFrom(this);
		}catch(CloneNotSupportedException ex)
		{
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}

	}



	public Long getPrimaryKey() {
		return this.id_role_hierarchy;
	}

	/**
	 * setPrimaryKey(3L) sets id_role_hierarchy to 3 through its setter.
	 */
	public void setPrimaryKey(Long primaryKey) {
		this.setId_role_hierarchy(primaryKey);
	}
	
	public String getTable(){
		return "adm_role_hierarchy";
	}

}
