/*
 * Holds one adm_menu_entry row: parent key, key, URL, type, state, order, description, icon and
 * id. It also carries four extra fields (menu_name, id_limba, menu_parent_name, menu_url_dir) that
 * copyFrom and toString leave out, and a boolean form of the state. Setting menu_state recomputes
 * menu_state_boo, so the two stay in step unless setMenu_state_boo is called directly.
 * id_menu_entry serves as the primary key.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmMenuEntryVO implements GenericValueObject, Serializable {
    protected BigDecimal fk_menu_entry = null;
    protected String menu_key = null;
    protected String menu_url = null;
    protected BigDecimal link_menu_name = null;
    protected BigDecimal menu_type = null;
    protected BigDecimal menu_state = null;
    protected BigDecimal menu_order = null;
    protected String menu_description = null;
    protected byte[] menu_icon = null;
    protected Long id_menu_entry = null;
    protected String menu_name = null;
    protected BigDecimal id_limba = null;
    protected String menu_parent_name = null;
    /**
     * setMenu_state derives this flag from menu_state; it stays false until a state is set.
     */
    protected boolean menu_state_boo;

    public String getMenu_url_dir() {
        return menu_url_dir;
    }

    public void setMenu_url_dir(String menu_url_dir) {
        this.menu_url_dir = menu_url_dir;
    }

    /**
     * copyFrom does not copy this field and toString does not print it.
     */
    protected String menu_url_dir;
    public AdmMenuEntryVO() {
    }

    /**
     * Copy constructor that takes over only the fields copyFrom handles, so menu_name, id_limba,
     * menu_parent_name and menu_url_dir stay null. A null argument throws
     * IllegalArgumentException.
     */
    public AdmMenuEntryVO(AdmMenuEntryVO value) {
        this.copyFrom(value);
    }

    public BigDecimal getFk_menu_entry() {
        return fk_menu_entry;
    }

    public void setFk_menu_entry(BigDecimal value) {
        this.fk_menu_entry = value;
    }

    public String getMenu_key() {
        return menu_key;
    }

    public void setMenu_key(String value) {
        this.menu_key = value;
    }

    public String getMenu_url() {
        return menu_url;
    }

    public void setMenu_url(String value) {
        this.menu_url = value;
    }

    public BigDecimal getLink_menu_name() {
        return link_menu_name;
    }

    public void setLink_menu_name(BigDecimal value) {
        this.link_menu_name = value;
    }

    public BigDecimal getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(BigDecimal value) {
        this.menu_type = value;
    }

    public BigDecimal getMenu_state() {
        return menu_state;
    }

    /**
     * Stores the value and sets menu_state_boo to true only when intValue() is 1.
     * BigDecimal.intValue drops the fraction, so 1 and 1.9 both give true, while 0, 2 and null
     * give false.
     */
    public void setMenu_state(BigDecimal value) {
        this.menu_state = value;
        if (value != null) {
            if (value.intValue() == 1) {
                this.setMenu_state_boo(true);
            } else {
                this.setMenu_state_boo(false);
            }
        } else {
            this.setMenu_state_boo(false);
        }
    }

    public BigDecimal getMenu_order() {
        return menu_order;
    }

    public void setMenu_order(BigDecimal value) {
        this.menu_order = value;
    }

    public String getMenu_description() {
        return menu_description;
    }

    public void setMenu_description(String value) {
        this.menu_description = value;
    }

    /**
     * Returns the stored array itself, so changes made through it show in this object.
     */
    public byte[] getMenu_icon() {
        return menu_icon;
    }

    public void setMenu_icon(byte[] value) {
        this.menu_icon = value;
    }

    public Long getId_menu_entry() {
        return id_menu_entry;
    }

    public void setId_menu_entry(Long value) {
        this.id_menu_entry = value;
    }

    /**
     * Leaves out menu_name, id_limba, menu_parent_name, menu_url_dir and menu_state_boo.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id_menu_entry", this.id_menu_entry)
                                                                        .append("fk_menu_entry", this.fk_menu_entry)
                                                                        .append("menu_key", this.menu_key)
                                                                        .append("menu_url", this.menu_url)
                                                                        .append("link_menu_name", this.link_menu_name)
                                                                        .append("menu_type", this.menu_type)
                                                                        .append("menu_state", this.menu_state)
                                                                        .append("menu_order", this.menu_order)
                                                                        .append("menu_description", this.menu_description)
                                                                        .append("menu_icon", this.menu_icon)
                                                                        .toString();
    }

    /**
     * Throws IllegalArgumentException on null and ClassCastException on other types. It copies the
     * ten persisted fields through CloneUtil, and because it goes through setMenu_state it also
     * refreshes menu_state_boo. menu_name, id_limba, menu_parent_name and menu_url_dir are not
     * touched, so this object keeps its own values for them.
     */
    public Object copyFrom(Object source) {
        if (source == null) {
            throw new IllegalArgumentException("Can not copy a null value");
        }

        AdmMenuEntryVO vSource = (AdmMenuEntryVO) source;

        this.setFk_menu_entry((BigDecimal) CloneUtil.cloneObject(
                vSource.fk_menu_entry));
        this.setMenu_key((String) CloneUtil.cloneObject(vSource.menu_key));
        this.setMenu_url((String) CloneUtil.cloneObject(vSource.menu_url));
        this.setLink_menu_name((BigDecimal) CloneUtil.cloneObject(
                vSource.link_menu_name));
        this.setMenu_type((BigDecimal) CloneUtil.cloneObject(vSource.menu_type));
        this.setMenu_state((BigDecimal) CloneUtil.cloneObject(
                vSource.menu_state));
        this.setMenu_order((BigDecimal) CloneUtil.cloneObject(
                vSource.menu_order));
        this.setMenu_description((String) CloneUtil.cloneObject(
                vSource.menu_description));
        this.setMenu_icon((byte[]) CloneUtil.cloneObject(vSource.menu_icon));
        this.setId_menu_entry((Long) CloneUtil.cloneObject(
                vSource.id_menu_entry));

        return this;
    }

    /**
     * Object.clone first copies every field, including the four that copyFrom skips, so the clone
     * keeps them; copyFrom then replaces the persisted ones. A CloneNotSupportedException becomes
     * a RuntimeException.
     */
    public Object clone() {
        try {
            return ((AdmMenuEntryVO) super.clone()).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("CAN NOT CLONE THe OBJECT");
        }
    }

    public Long getPrimaryKey() {
        return this.id_menu_entry;
    }

    /**
     * Writes the same field as setId_menu_entry.
     */
    public void setPrimaryKey(Long primaryKey) {
        this.setId_menu_entry(primaryKey);
    }

    public String getTable() {
        return "adm_menu_entry";
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public BigDecimal getId_limba() {
        return id_limba;
    }

    public void setId_limba(BigDecimal id_limba) {
        this.id_limba = id_limba;
    }

    public String getMenu_parent_name() {
        return menu_parent_name;
    }

    public void setMenu_parent_name(String menu_parent_name) {
        this.menu_parent_name = menu_parent_name;
    }

    public boolean isMenu_state_boo() {
        return menu_state_boo;
    }

    /**
     * Sets the flag alone without changing menu_state, so after this call the two can disagree.
     */
    public void setMenu_state_boo(boolean menu_state_boo) {
        this.menu_state_boo = menu_state_boo;
    }
}
