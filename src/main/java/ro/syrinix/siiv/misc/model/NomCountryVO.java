/*
 * Holds one row of the nom_country table as a value object: a Long key plus a name and three code
 * strings (two-letter, three-letter and numeric), each a plain field with its getter and setter.
 * The primary-key methods and getTable map the generic persistence interface onto country_id and
 * the table name. equals and hashCode both use all five fields. copyFrom underlies both the copy
 * constructor and clone, filling each field from CloneUtil.cloneObject of the source's field.
 */
package ro.syrinix.siiv.misc.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class NomCountryVO implements GenericValueObject, Serializable {

    //~ Instance fields --------------------------------------------------------

    protected Long country_id;
    protected String country_name;
    protected String country_alpha_2;
    protected String country_alpha_3;
    protected String country_numeric;
    public static final String TABLE_NAME = "nom_country";

    //~ Constructors -----------------------------------------------------------

    public NomCountryVO() {
    }

    /**
     * Goes through copyFrom, so a null argument raises IllegalArgumentException and every field is
     * taken from CloneUtil.cloneObject of the other object's field.
     */
    public NomCountryVO(NomCountryVO value) {
        copyFrom(value);
    }

    //~ Methods ----------------------------------------------------------------

    public Long getCountry_id() {
        return country_id;
    }

    public void setCountry_id(Long country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_alpha_2() {
        return country_alpha_2;
    }

    public void setCountry_alpha_2(String country_alpha_2) {
        this.country_alpha_2 = country_alpha_2;
    }

    public String getCountry_alpha_3() {
        return country_alpha_3;
    }

    public void setCountry_alpha_3(String country_alpha_3) {
        this.country_alpha_3 = country_alpha_3;
    }

    public String getCountry_numeric() {
        return country_numeric;
    }

    public void setCountry_numeric(String country_numeric) {
        this.country_numeric = country_numeric;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("country_id", country_id)
            .append("country_name", country_name)
            .append("country_alpha_2", country_alpha_2)
            .append("country_alpha_3", country_alpha_3)
            .append("country_numeric", country_numeric)
            .toString();
    }

    /**
     * This method is used to set the primary key of this particular VO.
     * 
     * @param primaryKey set the PK of the VO
     */
    public void setPrimaryKey(Long primaryKey) {
        // The generic primary key and country_id are the same field, so setPrimaryKey(5L) makes
        // getCountry_id() return 5.
        setCountry_id(primaryKey);
    }

    /**
     * This method is used to get the primary key of this particular VO.
     * 
     * @return primaryKey of this VO
     */
    public Long getPrimaryKey() {
        return getCountry_id();
    }

    /**
     * This method is used to get the table that corresponds with this
     * particular VO.
     * 
     * @return table name of this VO
     */
    public String getTable() {
        return TABLE_NAME;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // NomCountryVO, even with the same field values.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final NomCountryVO that = (NomCountryVO) o;

        // Each field is dereferenced on this side, so a null field here throws
        // NullPointerException, while a null field only on the other side just yields false.
        if (!country_id.equals(that.country_id)) {
            return false;
        }

        if (!country_name.equals(that.country_name)) {
            return false;
        }

        if (!country_alpha_2.equals(that.country_alpha_2)) {
            return false;
        }

        if (!country_alpha_3.equals(that.country_alpha_3)) {
            return false;
        }

        if (!country_numeric.equals(that.country_numeric)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result;
        // Takes the same five fields in the same order as equals, multiplying by 31 before each
        // addition. Int arithmetic wraps silently on overflow, and a null field throws
        // NullPointerException as in equals.
        result = country_id.hashCode();
        result = (31 * result) + country_name.hashCode();
        result = (31 * result) + country_alpha_2.hashCode();
        result = (31 * result) + country_alpha_3.hashCode();
        result = (31 * result) + country_numeric.hashCode();

        return result;
    }

    public Object copyFrom(Object source) {
        if (source == null) {
            throw new IllegalArgumentException("Can not copy a null value");
        }

        // A source that is not a NomCountryVO fails this cast with ClassCastException before any
        // field changes. Fields are written through the setters, so a subclass overriding them
        // sees each value.
        NomCountryVO value = (NomCountryVO) source;
        this.setCountry_id((Long) CloneUtil.cloneObject(value.country_id));
        this.setCountry_name((String) CloneUtil.cloneObject(value.country_name));
        this.setCountry_alpha_2((String) CloneUtil.cloneObject(value.country_alpha_2));
        this.setCountry_alpha_3((String) CloneUtil.cloneObject(value.country_alpha_3));
        this.setCountry_numeric((String) CloneUtil.cloneObject(value.country_numeric));

        return this;
    }

    public Object clone() {
        Object result = null;

        try {
            // super.clone yields an object of the same runtime class, and copyFrom(this) then
            // resets its fields from CloneUtil. A CloneNotSupportedException is turned into an
            // unchecked RuntimeException.
            result = super.clone();
            ((NomCountryVO) result).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("This object can not be cloned.");
        }

        return result;
    }
}
