/*
 * Copies the values of an AdmRoleVO once, in the constructor, into a serializable Role whose
 * fields have no setters. Equality and hash code both depend only on the id.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;

import ro.syrinix.waf.security.Role;

public class RoleImpl implements Role,Serializable{

  private long id;
  private String name;
  private String description;
  private int type;
  private String code;
  public RoleImpl(AdmRoleVO admRoleVO) {
    id = admRoleVO.getId_role();
    name = admRoleVO.getRole_name();
    description = admRoleVO.getRole_description();
    // A null role_type throws NullPointerException here, and intValue drops any fraction.
    type = admRoleVO.getRole_type().intValue();
    code = admRoleVO.getRole_code();
  }

  public String getName() {
    return name;
  }


  public String getDescription() {
    return description;
  }
  public int getType() {
    return type;
  }
  public String getCode() {
    return code;
  }

  public long getId() {
    return id;
  }

 /**
  * Any Role implementation with the same id counts as equal, whatever its name or code.
  */
 public boolean equals(Object o) {
    if(o instanceof Role) {
      Role that = (Role)o;
      return this.getId() == that.getId();
    }
    return false;
  }

  public int hashCode() {
    // Folds the 64-bit id into an int. Id 5 gives 5, while id 4294967297 (2^32 + 1) XORs to
    // 4294967296, which casts to 0.
    return (int) (id ^ (id >>> 32));
  }


  /**
   * Returns "ROLE[id=...;name=...;code=...;type=...;]".
   */
  public String toString() {

    // A null name or code appears as the text "null" through string concatenation.
    String str = "ROLE[";
    str += "id=" + String.valueOf(this.getId()) + ";";
    str += "name=" + this.getName() + ";";
    str += "code=" + this.getCode() + ";";
    str += "type=" + String.valueOf(this.getType()) + ";";
    str += "]";
    return str;
  }

}
