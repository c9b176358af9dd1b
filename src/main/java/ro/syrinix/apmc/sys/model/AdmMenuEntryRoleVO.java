/*
 * Holds one row of adm_menu_entry_role, pairing a role key (fk_role) with a menu entry key
 * (fk_menu_entry) under the primary key id_menu_entry_role. It follows the same pattern as the
 * other value objects here: copyFrom copies every field through CloneUtil, and clone chains
 * Object.clone with copyFrom. The primary-key accessors map onto id_menu_entry_role.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmMenuEntryRoleVO implements GenericValueObject, Serializable {
    protected BigDecimal fk_role = null;
    protected BigDecimal fk_menu_entry = null;
    protected Long id_menu_entry_role = null;

    public AdmMenuEntryRoleVO() {
    }

    /**
     * Copy constructor; a null argument makes copyFrom throw IllegalArgumentException.
     */
    public AdmMenuEntryRoleVO(AdmMenuEntryRoleVO value) {
        this.copyFrom(value);
    }

    public BigDecimal getFk_role() {
        return fk_role;
    }

    public void setFk_role(BigDecimal value) {
        this.fk_role = value;
    }

    public BigDecimal getFk_menu_entry() {
        return fk_menu_entry;
    }

    public void setFk_menu_entry(BigDecimal value) {
        this.fk_menu_entry = value;
    }

    public Long getId_menu_entry_role() {
        return id_menu_entry_role;
    }

    public void setId_menu_entry_role(Long value) {
        this.id_menu_entry_role = value;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id_menu_entry_role", this.id_menu_entry_role)
                                                                        .append("fk_role", this.fk_role)
                                                                        .append("fk_menu_entry", this.fk_menu_entry)
                                                                        .toString();
    }

    /**
     * Rejects null with IllegalArgumentException and any input that is not an AdmMenuEntryRoleVO
     * with ClassCastException. It then overwrites all three fields and returns this, so clone can
     * return the result directly.
     */
    public Object copyFrom(Object source) {
        if (source == null) {
            throw new IllegalArgumentException("Can not copy a null value");
        }

        AdmMenuEntryRoleVO vSource = (AdmMenuEntryRoleVO) source;

        this.setFk_role((BigDecimal) CloneUtil.cloneObject(vSource.fk_role));
        this.setFk_menu_entry((BigDecimal) CloneUtil.cloneObject(
                vSource.fk_menu_entry));
        this.setId_menu_entry_role((Long) CloneUtil.cloneObject(
                vSource.id_menu_entry_role));

        return this;
    }

    /**
     * Any CloneNotSupportedException from Object.clone is turned into an unchecked
     * RuntimeException.
     */
    public Object clone() {
        try {
            return ((AdmMenuEntryRoleVO) super.clone()).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("CAN NOT CLONE THe OBJECT");
        }
    }

    public Long getPrimaryKey() {
        return this.id_menu_entry_role;
    }

    /**
     * Writes id_menu_entry_role, the same field that getId_menu_entry_role reads.
     */
    public void setPrimaryKey(Long primaryKey) {
        this.setId_menu_entry_role(primaryKey);
    }

    public String getTable() {
        return "adm_menu_entry_role";
    }
}
