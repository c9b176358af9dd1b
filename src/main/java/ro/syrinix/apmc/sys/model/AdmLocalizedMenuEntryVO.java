/*
 * Carries one menu entry as shown in a given locale: the entry data and its display name, plus a
 * parent link and a child list that together form a tree. It also holds a map of localized names
 * and a list of AdmRoleVO roles, whose names getRoleNames joins for display.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AdmLocalizedMenuEntryVO implements Serializable {
    private AdmMenuEntryVO entryVO;
    private String name;
    private Locale locale;
    private AdmLocalizedMenuEntryVO parent;
    /**
     * Starts empty and has no setter, so callers build the tree by adding to the list that
     * getChildren returns.
     */
    private List children = new ArrayList();

    public Map getLocalizedNames() {
        return localizedNames;
    }

    public void setLocalizedNames(Map localizedNames) {
        this.localizedNames = localizedNames;
    }

    private Map localizedNames;
    private List roles;

    /**
     * Joins the role_name of each AdmRoleVO in roles with ", ", so roles named A and B give "A,
     * B". A null or empty list gives an empty string, and an element that is not an AdmRoleVO
     * throws ClassCastException.
     */
    public String getRoleNames() {
        String str = "";
        if (this.getRoles() != null) {
            Iterator iter1 = this.getRoles().iterator();

            boolean first = true;
            while (iter1.hasNext()) {
                AdmRoleVO roleVO = (AdmRoleVO) iter1.next();
                if (!first) {
                    str = str + ", ";
                }
                str = str + roleVO.getRole_name();
                first = false;
            }
        }
        return str;
    }

    public List getRoles() {
        return roles;
    }

    public void setRoles(List roles) {
        this.roles = roles;
    }

    public List getChildren() {
        return children;
    }

    public AdmMenuEntryVO getEntryVO() {
        return entryVO;
    }

    public void setEntryVO(AdmMenuEntryVO entryVO) {
        this.entryVO = entryVO;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public AdmLocalizedMenuEntryVO getParent() {
        return parent;
    }

    public void setParent(AdmLocalizedMenuEntryVO parent) {
        this.parent = parent;
    }

    /**
     * Prints only entryVO and name, leaving out parent and children.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("entryVO", this.entryVO)
                .append("name", this.name)
                .toString();
    }
}
