/*
 * Builds a serializable User from an AdmUserVO, keeping its id, login name, account status and
 * user type. It also holds two role sets that are filled in afterwards through setRoles and
 * setAsignedRoles, and both sets start empty. hasRole and getAllRoles read the complete set, while
 * getRole, getAllAssignedRoles and getRoles read the assigned set. Elements are cast to RoleImpl,
 * so both sets must hold RoleImpl objects.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.security.Role;
import ro.syrinix.waf.security.User;

public class UserImpl implements User,Serializable  {

  private long id;

  private String name;

  private int status;

  private int type;


  private Set completeRoles = new HashSet();

  private Set assignedRoles = new HashSet();

  /**
   * Keeps the caller's set itself, not a copy, so later changes to that set show up in hasRole and
   * getAllRoles.
   */
  public void setRoles(Set roles) {
    this.completeRoles = roles;
  }

  public void setAsignedRoles(Set roles) {
    this.assignedRoles = roles;
  }

  /**
   * A null id_user, account_status or user_type throws NullPointerException through unboxing or
   * intValue.
   */
  public UserImpl(AdmUserVO admUserVO) {
    id = admUserVO.getId_user();
    name = admUserVO.getUser_login();
    status = admUserVO.getAccount_status().intValue();
    type = admUserVO.getUser_type().intValue();
  }

  public String getName() {
    return name;
  }

  /**
   * Linear scan of completeRoles by id. A null argument returns false without scanning.
   */
  public boolean hasRole(Long role) {
    if(role == null)
      return false;
    long roleId = role.longValue();
    Iterator iter1 = completeRoles.iterator();
    while (iter1.hasNext()) {
      RoleImpl r = (RoleImpl) iter1.next();
      if(r.getId() == roleId) {
        return true;
      }
    }
    return false;
  }
  /**
   * Searches assignedRoles rather than completeRoles, so an id can pass hasRole and still get null
   * here.
   */
  public Role getRole(Long role) {
    if(role == null)
      return null;
    long roleId = role.longValue();
    Iterator iter1 = assignedRoles.iterator();
    while (iter1.hasNext()) {
      RoleImpl r = (RoleImpl) iter1.next();
      if(r.getId() == roleId) {
        return r;
      }
    }
    return null;
  }

  public Role[] getAllRoles() {
    // An empty set gives a zero-length array. An element that is not a RoleImpl makes toArray
    // throw ArrayStoreException.
    return (RoleImpl[])completeRoles.toArray(new RoleImpl[completeRoles.size()]);
  }
  public Role[] getAllAssignedRoles() {
    return (RoleImpl[])assignedRoles.toArray(new RoleImpl[assignedRoles.size()]);
  }

  public boolean isIntern() {
    return (type == Constants.USER_INT_TYPE);
  }

  /**
   * A new Long is built on each call, so compare results with equals, not ==.
   */
  public Long getId() {
    return new Long(id);
  }

  public Integer getStatus() {
    return new Integer(status);
  }

  public Integer getType() {
    return new Integer(type);
  }

  /**
   * Returns the assigned set itself, so changes made through it alter this user.
   */
  public Set getRoles() {
    return this.assignedRoles;
  }
  
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("User[")
        .append("id_user", this.getId())
        .append("name", this.getName())
        .append("status", this.getStatus())
        .append("type", this.getType())
        .append("]").toString();
  }
	

  /**
   * Compares id values through Long.equals against any User implementation. A null id from the
   * other side gives false.
   */
  public boolean equals(Object o) {
    if (o instanceof User) {
      User that = (User) o;
      return this.getId().equals(that.getId());
    }
    return false;
  }
}
