/*
 * Holds one row of tbl_dictionar: a translation text tied to a language key (fk_limba) and a
 * camp_id, with id_dictionar as its primary key. DictionarDAO fills it from result sets and reads
 * it back when it binds statements. copyFrom and clone copy every field through CloneUtil.
 */
package ro.syrinix.apmc.sys.dictionary.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class DictionarVO implements GenericValueObject, Serializable {
    protected BigDecimal fk_limba = null;
    protected String traducere = null;
    protected BigDecimal camp_id = null;
    protected Long id_dictionar = null;

    public DictionarVO() {
    }

    public DictionarVO(DictionarVO value) {
        this.copyFrom(value);
    }

    public BigDecimal getFk_limba() {
        return fk_limba;
    }

    public void setFk_limba(BigDecimal value) {
        this.fk_limba = value;
    }

    public String getTraducere() {
        return traducere;
    }

    public void setTraducere(String value) {
        this.traducere = value;
    }

    public BigDecimal getCamp_id() {
        return camp_id;
    }

    public void setCamp_id(BigDecimal value) {
        this.camp_id = value;
    }

    public Long getId_dictionar() {
        return id_dictionar;
    }

    public void setId_dictionar(Long value) {
        this.id_dictionar = value;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id_dictionar", this.id_dictionar).append("fk_limba", this.fk_limba).append("traducere",
                this.traducere).append("camp_id", this.camp_id).toString();
    }

    /**
     * Throws IllegalArgumentException on null and ClassCastException for anything that is not a
     * DictionarVO. Otherwise it overwrites all four fields with values passed through
     * CloneUtil.cloneObject and returns this, which lets clone return the result directly.
     */
    public Object copyFrom(Object source) {
        if (source == null) {
            throw new IllegalArgumentException("Can not copy a null value");
        }

        DictionarVO vSource = (DictionarVO) source;

        this.setFk_limba((BigDecimal) CloneUtil.cloneObject(vSource.fk_limba));
        this.setTraducere((String) CloneUtil.cloneObject(vSource.traducere));
        this.setCamp_id((BigDecimal) CloneUtil.cloneObject(vSource.camp_id));
        this.setId_dictionar((Long) CloneUtil.cloneObject(vSource.id_dictionar));

        return this;
    }

    /**
     * Starts from Object.clone's field-by-field copy, then copies each field again through
     * copyFrom. A CloneNotSupportedException is rethrown unchecked, so callers never have to catch
     * it.
     */
    public Object clone() {
        try {
            return ((DictionarVO) super.clone()).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("CAN NOT CLONE THe OBJECT");
        }
    }

    /**
     * The primary key is id_dictionar itself, so setPrimaryKey and setId_dictionar change the same
     * field.
     */
    public Long getPrimaryKey() {
        return this.id_dictionar;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.setId_dictionar(primaryKey);
    }

    /**
     * Same table name as DictionarDAO.TABLE_NAME.
     */
    public String getTable() {
        return "tbl_dictionar";
    }
}
