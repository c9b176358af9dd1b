package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Value object holding one row of type 1 external data; it is not mapped to a database table.
 */
public class Type1DataQVO implements GenericValueObject, Serializable {
    /**
     * Every field below takes part in copyFrom, equals and hashCode. None of them serves as a key.
     */
    private String ei;
    private String year;
    private String kvart;
    private String str;
    private String tov;
    private Double g46;
    private Double g38;
    private String ed;
    private Double g3103;
    private String ed41;

    /**
     * Database table name when this VO is used.
     */
    public static final String TABLE_NAME = "none";

    /**
     * Gets the value of 'ei' field.
     *
     * @return corresponding value field;
     */
    public String getEi() {
        return this.ei;
    }

    /**
     * Assigns a new value to 'ei' field.
     *
     * @param newEi value used to initialize the field.
     */
    public void setEi(final String newEi) {
        this.ei = newEi;
    }

    /**
     * Gets the value of 'year' field.
     *
     * @return corresponding value field;
     */
    public String getYear() {
        return this.year;
    }

    /**
     * Assigns a new value to 'year' field.
     *
     * @param newYear value used to initialize the field.
     */
    public void setYear(final String newYear) {
        this.year = newYear;
    }

    /**
     * Gets the value of 'kvart' field.
     *
     * @return corresponding value field;
     */
    public String getKvart() {
        return this.kvart;
    }

    /**
     * Assigns a new value to 'kvart' field.
     *
     * @param newKvart value used to initialize the field.
     */
    public void setKvart(final String newKvart) {
        this.kvart = newKvart;
    }

    /**
     * Gets the value of 'str' field.
     *
     * @return corresponding value field;
     */
    public String getStr() {
        return this.str;
    }

    /**
     * Assigns a new value to 'str' field.
     *
     * @param newStr value used to initialize the field.
     */
    public void setStr(final String newStr) {
        this.str = newStr;
    }

    /**
     * Gets the value of 'tov' field.
     *
     * @return corresponding value field;
     */
    public String getTov() {
        return this.tov;
    }

    /**
     * Assigns a new value to 'tov' field.
     *
     * @param newTov value used to initialize the field.
     */
    public void setTov(final String newTov) {
        this.tov = newTov;
    }

    /**
     * Gets the value of 'g46' field.
     *
     * @return corresponding value field;
     */
    public Double getG46() {
        return this.g46;
    }

    /**
     * Assigns a new value to 'g46' field.
     *
     * @param newG46 value used to initialize the field.
     */
    public void setG46(final Double newG46) {
        this.g46 = newG46;
    }

    /**
     * Gets the value of 'g38' field.
     *
     * @return corresponding value field;
     */
    public Double getG38() {
        return this.g38;
    }

    /**
     * Assigns a new value to 'g38' field.
     *
     * @param newG38 value used to initialize the field.
     */
    public void setG38(final Double newG38) {
        this.g38 = newG38;
    }

    /**
     * Gets the value of 'ed' field.
     *
     * @return corresponding value field;
     */
    public String getEd() {
        return this.ed;
    }

    /**
     * Assigns a new value to 'ed' field.
     *
     * @param newEd value used to initialize the field.
     */
    public void setEd(final String newEd) {
        this.ed = newEd;
    }

    /**
     * Gets the value of 'g3103' field.
     *
     * @return corresponding value field;
     */
    public Double getG3103() {
        return this.g3103;
    }

    /**
     * Assigns a new value to 'g3103' field.
     *
     * @param newG3103 value used to initialize the field.
     */
    public void setG3103(final Double newG3103) {
        this.g3103 = newG3103;
    }

    /**
     * Gets the value of 'ed41' field.
     *
     * @return corresponding value field;
     */
    public String getEd41() {
        return this.ed41;
    }

    /**
     * Assigns a new value to 'ed41' field.
     *
     * @param newEd41 value used to initialize the field.
     */
    public void setEd41(final String newEd41) {
        this.ed41 = newEd41;
    }


    /**
     * This value object has no primary key; the value is ignored.
     *
     * @param primaryKey ignored.
     */
    public void setPrimaryKey(final Long primaryKey) {
    }


    /**
     * This value object has no primary key.
     *
     * @return always null.
     */
    public Long getPrimaryKey() {
        return null;
    }

    /**
     * Gets the name of database table associated with this value object.
     *
     * @return the name of database table.
     */
    public String getTable() {
        return TABLE_NAME;
    }

    /**
     * Copy the values from another similar type of value object.
     *
     * @param source original value object from where the values are copied.
     * @return a value object with values copied from "source" value object.
     */
    public Object copyFrom(final Object source) {
        // A null source is rejected here. A source of any other class fails with
        // ClassCastException at the cast below.
        if (source == null) {
            throw new IllegalArgumentException("Can not copy a null value");
        }

        Type1DataQVO vSource = (Type1DataQVO) source;

        this.setEi((String) CloneUtil.cloneObject(vSource.ei));
        this.setYear((String) CloneUtil.cloneObject(vSource.year));
        this.setKvart((String) CloneUtil.cloneObject(vSource.kvart));
        this.setStr((String) CloneUtil.cloneObject(vSource.str));
        this.setTov((String) CloneUtil.cloneObject(vSource.tov));
        this.setG46((Double) CloneUtil.cloneObject(vSource.g46));
        this.setG38((Double) CloneUtil.cloneObject(vSource.g38));
        this.setEd((String) CloneUtil.cloneObject(vSource.ed));
        this.setG3103((Double) CloneUtil.cloneObject(vSource.g3103));
        this.setEd41((String) CloneUtil.cloneObject(vSource.ed41));

        // Returns this same instance, which lets clone() return the result of copyFrom directly.
        return this;
    }

    /**
     * Creates a new value object and clones current object values into
     * new value object.
     *
     * @return a new value object.
     */
    public Object clone() {
        try {
            // super.clone() makes a field-by-field copy first. copyFrom then overwrites all ten
            // fields of that copy from this object.
            return ((Type1DataQVO) super.clone()).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("This object can not be cloned.");
        }
    }

    /**
     * Checks if two objects are the same.
     *
     * @param o object to check equality against.
     * @return true if both objects are the same.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Compares with getClass() rather than instanceof, so a subclass instance never equals a
        // Type1DataQVO.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final Type1DataQVO that = (Type1DataQVO) o;

        // The ten fields are compared null-safely, so two null fields are equal.
        if ((ei != null) ? !ei.equals(that.ei) : (that.ei != null)) {
            return false;
        }

        // year and kvart are compared as text, so "1" and "01" count as different values.
        if ((year != null) ? !year.equals(that.year) : (that.year != null)) {
            return false;
        }

        if ((kvart != null) ? !kvart.equals(that.kvart) : (that.kvart != null)) {
            return false;
        }

        if ((str != null) ? !str.equals(that.str) : (that.str != null)) {
            return false;
        }

        if ((tov != null) ? !tov.equals(that.tov) : (that.tov != null)) {
            return false;
        }

        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal -0.0.
        if ((g46 != null) ? !g46.equals(that.g46) : (that.g46 != null)) {
            return false;
        }

        if ((g38 != null) ? !g38.equals(that.g38) : (that.g38 != null)) {
            return false;
        }

        if ((ed != null) ? !ed.equals(that.ed) : (that.ed != null)) {
            return false;
        }

        if ((g3103 != null) ? !g3103.equals(that.g3103) : (that.g3103 != null)) {
            return false;
        }

        if ((ed41 != null) ? !ed41.equals(that.ed41) : (that.ed41 != null)) {
            return false;
        }

        return true;
    }

    /**
     * Computes the hash code based on all fields from this value object.
     *
     * @return the hash code value.
     */
    public int hashCode() {
        int result;

        // Uses the same ten fields as equals, so equal objects hash equally; a null field adds 0.
        // Example: ei "E" (hash 69) and year "1" (hash 49) give 31 * 69 + 49 = 2188
        // before kvart is mixed in.
        result = (ei != null) ? ei.hashCode() : 0;
        result = (31 * result) + ((year != null) ? year.hashCode() : 0);
        result = (31 * result) + ((kvart != null) ? kvart.hashCode() : 0);
        result = (31 * result) + ((str != null) ? str.hashCode() : 0);
        result = (31 * result) + ((tov != null) ? tov.hashCode() : 0);
        result = (31 * result) + ((g46 != null) ? g46.hashCode() : 0);
        result = (31 * result) + ((g38 != null) ? g38.hashCode() : 0);
        result = (31 * result) + ((ed != null) ? ed.hashCode() : 0);
        result = (31 * result) + ((g3103 != null) ? g3103.hashCode() : 0);
        result = (31 * result) + ((ed41 != null) ? ed41.hashCode() : 0);

        return result;
    }


}
