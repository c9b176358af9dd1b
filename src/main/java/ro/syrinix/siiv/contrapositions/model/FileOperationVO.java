package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;
import java.util.Date;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Value object used to represent an entry (record) from 'tbl_file_operation' table.
 */
public class FileOperationVO implements GenericValueObject, Serializable {
    /**
     * Represents the database table column that maps to "fo_id" field.
     */
    private Long fo_id;

    /**
     * Represents the database table column that maps to "fo_type" field.
     */
    private Long fo_type;


    /**
     * Represents the database table column that maps to "fo_country" field.
     */
    private Long fo_country;

    /**
     * Represents the database table column that maps to "fo_starting_date" field.
     */
    private Date fo_starting_date;

    /**
     * Represents the database table column that maps to "fo_ending_date" field.
     */
    private Date fo_ending_date;

    /**
     * Represents the database table column that maps to "fo_period_type" field.
     */
    private Long fo_period_type;

    /**
     * Represents the database table column that maps to "fo_file_name" field.
     */
    private String fo_file_name;

    /**
     * Represents the database table column that maps to "fo_upload_date" field.
     */
    private Date fo_upload_date;

    /**
     * Country text; not part of copy, equality or hash code.
     */
    private String jsp_country;

    /**
     * Database table name when this VO is used.
     */
    public static final String TABLE_NAME = "tbl_file_operation";

    /**
     * Gets the value of 'fo_id' field.
     *
     * @return corresponding value field;
     */
    public Long getFo_id() {
        return this.fo_id;
    }

    /**
     * Assigns a new value to 'fo_id' field.
     *
     * @param newFo_id value used to initialize the field.
     */
    public void setFo_id(final Long newFo_id) {
        this.fo_id = newFo_id;
    }

    /**
     * Gets the value of 'fo_type' field.
     *
     * @return corresponding value field;
     */
    public Long getFo_type() {
        return this.fo_type;
    }

    /**
     * Assigns a new value to 'fo_type' field.
     *
     * @param newFo_type value used to initialize the field.
     */
    public void setFo_type(final Long newFo_type) {
        this.fo_type = newFo_type;
    }

    /**
     * Gets the value of 'fo_country' field.
     *
     * @return corresponding value field;
     */
    public Long getFo_country() {
        return this.fo_country;
    }

    /**
     * Assigns a new value to 'fo_country' field.
     *
     * @param newFo_country value used to initialize the field.
     */
    public void setFo_country(final Long newFo_country) {
        this.fo_country = newFo_country;
    }

    /**
     * Gets the value of 'fo_starting_date' field.
     *
     * @return corresponding value field;
     */
    public Date getFo_starting_date() {
        return this.fo_starting_date;
    }

    /**
     * Assigns a new value to 'fo_starting_date' field.
     *
     * @param newFo_starting_date value used to initialize the field.
     */
    public void setFo_starting_date(final Date newFo_starting_date) {
        this.fo_starting_date = newFo_starting_date;
    }

    /**
     * Gets the value of 'fo_ending_date' field.
     *
     * @return corresponding value field;
     */
    public Date getFo_ending_date() {
        return this.fo_ending_date;
    }

    /**
     * Assigns a new value to 'fo_ending_date' field.
     *
     * @param newFo_ending_date value used to initialize the field.
     */
    public void setFo_ending_date(final Date newFo_ending_date) {
        this.fo_ending_date = newFo_ending_date;
    }

    /**
     * Gets the value of 'fo_period_type' field.
     *
     * @return corresponding value field;
     */
    public Long getFo_period_type() {
        return this.fo_period_type;
    }

    /**
     * Assigns a new value to 'fo_period_type' field.
     *
     * @param newFo_period_type value used to initialize the field.
     */
    public void setFo_period_type(final Long newFo_period_type) {
        this.fo_period_type = newFo_period_type;
    }

    /**
     * Gets the value of 'fo_file_name' field.
     *
     * @return corresponding value field;
     */
    public String getFo_file_name() {
        return this.fo_file_name;
    }

    /**
     * Assigns a new value to 'fo_file_name' field.
     *
     * @param newFo_file_name value used to initialize the field.
     */
    public void setFo_file_name(final String newFo_file_name) {
        this.fo_file_name = newFo_file_name;
    }

    /**
     * Gets the value of 'fo_upload_date' field.
     *
     * @return corresponding value field;
     */
    public Date getFo_upload_date() {
        return this.fo_upload_date;
    }

    /**
     * Assigns a new value to 'fo_upload_date' field.
     *
     * @param newFo_upload_date value used to initialize the field.
     */
    public void setFo_upload_date(final Date newFo_upload_date) {
        this.fo_upload_date = newFo_upload_date;
    }

    /**
     * Gets the value of 'jsp_country' field.
     *
     * @return corresponding value field;
     */
    public String getJsp_country() {
        return jsp_country;
    }

    /**
     * Assigns a new value to 'jsp_country' field.
     *
     * @param jsp_country value used to initialize the field.
     */
    public void setJsp_country(final String jsp_country) {
        this.jsp_country = jsp_country;
    }

    /**
     * Updates the primary key field 'fo_id' of this value object.
     *
     * @param primaryKey values used to give a new value to primary key.
     */
    public void setPrimaryKey(final Long primaryKey) {
        // The generic primary key is fo_id, so setPrimaryKey and setFo_id always change the same
        // field.
        setFo_id(primaryKey);
    }

    /**
     * Gets the primary key field 'fo_id' value of this value object.
     *
     * @return the current value of primary key.
     */
    public Long getPrimaryKey() {
        return getFo_id();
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

        FileOperationVO vSource = (FileOperationVO) source;

        // jsp_country is not copied. copyFrom onto an existing object leaves that object's own
        // jsp_country unchanged.
        this.setFo_id((Long) CloneUtil.cloneObject(vSource.fo_id));
        this.setFo_type((Long) CloneUtil.cloneObject(vSource.fo_type));
        this.setFo_country((Long) CloneUtil.cloneObject(vSource.fo_country));
        this.setFo_starting_date((Date) CloneUtil.cloneObject(vSource.fo_starting_date));
        this.setFo_ending_date((Date) CloneUtil.cloneObject(vSource.fo_ending_date));
        this.setFo_period_type((Long) CloneUtil.cloneObject(vSource.fo_period_type));
        this.setFo_file_name((String) CloneUtil.cloneObject(vSource.fo_file_name));
        this.setFo_upload_date((Date) CloneUtil.cloneObject(vSource.fo_upload_date));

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
            // super.clone() already carries jsp_country over by reference. copyFrom never touches
            // it, so the clone keeps the original's jsp_country while the eight mapped fields are
            // overwritten.
            return ((FileOperationVO) super.clone()).copyFrom(this);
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
        // FileOperationVO.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final FileOperationVO that = (FileOperationVO) o;

        // The eight mapped fields are compared null-safely. Because jsp_country is ignored, objects that differ only in it are equal.
        if ((fo_country != null) ? !fo_country.equals(that.fo_country) : (that.fo_country != null)) {
            return false;
        }

        // Date.equals compares the millisecond time value. Two dates on the same day but with
        // different times are therefore not equal.
        if ((fo_ending_date != null) ? !fo_ending_date.equals(that.fo_ending_date) : (that.fo_ending_date != null)) {
            return false;
        }

        if ((fo_file_name != null) ? !fo_file_name.equals(that.fo_file_name) : (that.fo_file_name != null)) {
            return false;
        }

        if ((fo_id != null) ? !fo_id.equals(that.fo_id) : (that.fo_id != null)) {
            return false;
        }

        if ((fo_period_type != null) ? !fo_period_type.equals(that.fo_period_type) : (that.fo_period_type != null)) {
            return false;
        }

        if ((fo_starting_date != null) ? !fo_starting_date.equals(that.fo_starting_date) : (that.fo_starting_date != null)) {
            return false;
        }

        if ((fo_type != null) ? !fo_type.equals(that.fo_type) : (that.fo_type != null)) {
            return false;
        }

        if ((fo_upload_date != null) ? !fo_upload_date.equals(that.fo_upload_date) : (that.fo_upload_date != null)) {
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

        // Uses the same eight fields as equals, so equal objects get equal hashes; a null field
        // adds 0. Example: fo_id 1 and fo_type 2 give 31 * 1 + 2 = 33 before fo_country
        // is mixed in.
        result = (fo_id != null) ? fo_id.hashCode() : 0;
        result = (31 * result) + ((fo_type != null) ? fo_type.hashCode() : 0);
        result = (31 * result) + ((fo_country != null) ? fo_country.hashCode() : 0);
        result = (31 * result) + ((fo_starting_date != null) ? fo_starting_date.hashCode() : 0);
        result = (31 * result) + ((fo_ending_date != null) ? fo_ending_date.hashCode() : 0);
        result = (31 * result) + ((fo_period_type != null) ? fo_period_type.hashCode() : 0);
        result = (31 * result) + ((fo_file_name != null) ? fo_file_name.hashCode() : 0);
        result = (31 * result) + ((fo_upload_date != null) ? fo_upload_date.hashCode() : 0);

        return result;
    }


}
