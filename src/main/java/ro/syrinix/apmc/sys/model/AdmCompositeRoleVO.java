/*
 * Wraps an AdmRoleVO as a node of a role tree, with a parent id, a list of children, a selection
 * flag and an int type. Ordering follows the wrapped role's id_role, and equality looks only at
 * the role and the parent id. clone makes a new node that shares the role and the children list.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.util.List;

public class AdmCompositeRoleVO implements Cloneable, Serializable,
    Comparable {
    private long id;
    private AdmRoleVO roleVO;
    private List children;
    private Long parentId;
    private boolean selected;
    private int type;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List getChildren() {
        return children;
    }

    public void setChildren(List children) {
        this.children = children;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public AdmRoleVO getRoleVO() {
        return roleVO;
    }

    public void setRoleVO(AdmRoleVO roleVO) {
        this.roleVO = roleVO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Nodes without a role sort first: both null gives 0, only that's null gives 1, and only this
     * one's null gives -1. Otherwise the result is the compareTo of the two id_role values, so ids
     * 3 and 7 give a negative number. Any other argument type throws ClassCastException.
     */
    public int compareTo(Object o) {
        AdmCompositeRoleVO that = (AdmCompositeRoleVO) o;
        if ((this.getRoleVO() == null) && (that.getRoleVO() == null)) {
            return 0;
        } else if ((this.getRoleVO() != null) && (that.getRoleVO() == null)) {
            return 1;
        } else if ((this.getRoleVO() == null) && (that.getRoleVO() != null)) {
            return -1;
        } else {
            return this.getRoleVO().getId_role().compareTo(that.getRoleVO()
                    .getId_role());
        }
    }

    /**
     * Equal only when both nodes carry a role, the roles are equal under AdmRoleVO.equals, and the
     * parent ids are either both null or equal. id, children, selected and type are not compared.
     */
    public boolean equals(Object o) {
        if (o instanceof AdmCompositeRoleVO) {
            AdmCompositeRoleVO that = (AdmCompositeRoleVO) o;
            if ((this.getRoleVO() == null) || (that.getRoleVO() == null)) {
                return false;
            } else if (!this.getRoleVO().equals(that.getRoleVO())) {
                return false;
            } else if ((this.getParentId() == null) ^
                    (that.getParentId() == null)) {
                return false;
            } else if ((this.getParentId() != null) &&
                    (!this.getParentId().equals(that.getParentId()))) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Copies only the role, parent id and children, and copies them by reference, so the clone
     * shares the same children list. id, selected and type start at 0, false and 0.
     */
    public Object clone() {
        AdmCompositeRoleVO that = new AdmCompositeRoleVO();
        that.setRoleVO(this.getRoleVO());
        that.setParentId(this.getParentId());
        that.setChildren(this.getChildren());
        return that;
    }
}
