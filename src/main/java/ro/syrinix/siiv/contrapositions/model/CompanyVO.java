package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Value object used to represent an entry (record) from 'tbl_company' table.
 */
public class CompanyVO implements GenericValueObject, Serializable {
    /**
     * Represents the database table column that maps to "id" field.
     */
    private Long id;

    /**
     * Represents the database table column that maps to "idno" field.
     */
    private Long idno;

    /**
     * Represents the database table column that maps to "name" field.
     */
    private String name;

    /**
     * Represents the database table column that maps to "address" field.
     */
    private String address;

    /**
     * Represents the database table column that maps to "items" field.
     */
    private String items;

    /**
     * Represents the database table column that maps to "periods" field.
     */
    private String periods;

    /**
     * Represents the database table column that maps to "comments" field.
     */
    private String comments;

    /**
     * Database table name when this VO is used.
     */
    public static final String TABLE_NAME = "tbl_company";


    /**
     * Gets the value of 'id' field.
     *
     * @return corresponding value field;
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Assigns a new value to 'id' field.
     *
     * @param newId value used to initialize the field.
     */
    public void setId(final Long newId) {
        this.id = newId;
    }

    /**
     * Gets the value of 'idno' field.
     *
     * @return corresponding value field;
     */
    public Long getIdno() {
        return this.idno;
    }

    /**
     * Assigns a new value to 'idno' field.
     *
     * @param newIdno value used to initialize the field.
     */
    public void setIdno(final Long newIdno) {
        this.idno = newIdno;
    }

    /**
     * Gets the value of 'name' field.
     *
     * @return corresponding value field;
     */
    public String getName() {
        return this.name;
    }

    /**
     * Assigns a new value to 'name' field.
     *
     * @param newName value used to initialize the field.
     */
    public void setName(final String newName) {
        this.name = newName;
    }

    /**
     * Gets the value of 'address' field.
     *
     * @return corresponding value field;
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Assigns a new value to 'address' field.
     *
     * @param newAddress value used to initialize the field.
     */
    public void setAddress(final String newAddress) {
        this.address = newAddress;
    }

    /**
     * Gets the value of 'items' field.
     *
     * @return corresponding value field;
     */
    public String getItems() {
        return this.items;
    }

    /**
     * Assigns a new value to 'items' field.
     *
     * @param newItems value used to initialize the field.
     */
    public void setItems(final String newItems) {
        this.items = newItems;
    }

    /**
     * Gets the value of 'periods' field.
     *
     * @return corresponding value field;
     */
    public String getPeriods() {
        return this.periods;
    }

    /**
     * Assigns a new value to 'periods' field.
     *
     * @param newPeriods value used to initialize the field.
     */
    public void setPeriods(final String newPeriods) {
        this.periods = newPeriods;
    }

    /**
     * Gets the value of 'comments' field.
     *
     * @return corresponding value field;
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Assigns a new value to 'comments' field.
     *
     * @param newComments value used to initialize the field.
     */
    public void setComments(final String newComments) {
        this.comments = newComments;
    }

    /**
     * Updates the primary key field 'id' of this value object.
     *
     * @param primaryKey values used to give a new value to primary key.
     */
    public void setPrimaryKey(final Long primaryKey) {
        // The generic primary key is the 'id' column, so setPrimaryKey and setId always change the
        // same field.
        setId(primaryKey);
    }

    /**
     * Gets the primary key field 'id' value of this value object.
     *
     * @return the current value of primary key.
     */
    public Long getPrimaryKey() {
        // Returns whatever getId returns, including null before a key has been assigned.
        return getId();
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

        CompanyVO vSource = (CompanyVO) source;

        this.setId((Long) CloneUtil.cloneObject(vSource.id));
        this.setIdno((Long) CloneUtil.cloneObject(vSource.idno));
        this.setName((String) CloneUtil.cloneObject(vSource.name));
        this.setAddress((String) CloneUtil.cloneObject(vSource.address));
        this.setItems((String) CloneUtil.cloneObject(vSource.items));
        this.setPeriods((String) CloneUtil.cloneObject(vSource.periods));
        this.setComments((String) CloneUtil.cloneObject(vSource.comments));

        // Returns this same instance rather than a new object, which lets clone() return the
        // result of copyFrom directly.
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
            // super.clone() makes a field-by-field copy first. copyFrom then overwrites all seven
            // fields of that copy from this object and returns the copy itself.
            return ((CompanyVO) super.clone()).copyFrom(this);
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
        // CompanyVO and the relation stays symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final CompanyVO that = (CompanyVO) o;

        // Each of the seven fields is compared null-safely, so two null fields are equal.
        if ((id != null) ? !id.equals(that.id) : (that.id != null)) {
            return false;
        }

        if ((idno != null) ? !idno.equals(that.idno) : (that.idno != null)) {
            return false;
        }

        if ((name != null) ? !name.equals(that.name) : (that.name != null)) {
            return false;
        }

        if ((address != null) ? !address.equals(that.address) : (that.address != null)) {
            return false;
        }

        if ((items != null) ? !items.equals(that.items) : (that.items != null)) {
            return false;
        }

        if ((periods != null) ? !periods.equals(that.periods) : (that.periods != null)) {
            return false;
        }


        if ((comments != null) ? !comments.equals(that.comments) : (that.comments != null)) {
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

        // Uses the same seven fields as equals, so equal objects hash equally; a null field adds
        // 0. Example: id 1 and idno 2 give 31 * 1 + 2 = 33 before name is
        // mixed in. Overflow simply wraps around.
        result = (id != null) ? id.hashCode() : 0;
        result = (31 * result) + ((idno != null) ? idno.hashCode() : 0);
        result = (31 * result) + ((name != null) ? name.hashCode() : 0);
        result = (31 * result) + ((address != null) ? address.hashCode() : 0);
        result = (31 * result) + ((items != null) ? items.hashCode() : 0);
        result = (31 * result) + ((periods != null) ? periods.hashCode() : 0);
        result = (31 * result) + ((comments != null) ? comments.hashCode() : 0);

        return result;
    }


}
