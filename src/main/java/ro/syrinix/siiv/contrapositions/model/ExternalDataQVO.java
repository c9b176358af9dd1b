package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Value object used to represent an entry (record) from 'tbl_external_data_q' table.
 */
public class ExternalDataQVO implements GenericValueObject, Serializable {
    /**
     * Represents the database table column that maps to "edq_id" field.
     */
    private Long edq_id;
    /**
     * Represents the database table column that maps to "edq_country" field.
     */
    private Long edq_country;

    /**
     * Represents the database table column that maps to "edq_type" field.
     */
    private Long edq_type;

    /**
     * Represents the database table column that maps to "edq_year" field.
     */
    private Long edq_year;

    /**
     * Represents the database table column that maps to "edq_quarter" field.
     */
    private Long edq_quarter;

    /**
     * Represents the database table column that maps to "edq_item_code" field.
     */
    private String edq_item_code;

    /**
     * Represents the database table column that maps to "edq_statistical_value" field.
     */
    private Double edq_statistical_value;

    /**
     * Represents the database table column that maps to "edq_quantity" field.
     */
    private Double edq_quantity;

    /**
     * Represents the database table column that maps to "edq_quantity_code" field.
     */
    private Long edq_quantity_code;

    /**
     * Represents the database table column that maps to "edq_additional_quantity" field.
     */
    private Double edq_additional_quantity;

    /**
     * Represents the database table column that maps to "edq_additional_quantity_code" field.
     */
    private Long edq_additional_quantity_code;

    /**
     * Represents the database table column that maps to "edq_info" field.
     */
    private String edq_info;

    /**
     * Represents the database table column that maps to "fk_fo_id" field.
     */
    private Long fk_fo_id;

    /**
     * Database table name when this VO is used.
     */
    public static final String TABLE_NAME = "tbl_external_data_q";


    /**
     * Gets the value of 'edq_id' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_id() {
        return this.edq_id;
    }

    /**
     * Assigns a new value to 'edq_id' field.
     *
     * @param newEdq_Id value used to initialize the field.
     */
    public void setEdq_id(final Long newEdq_Id) {
        this.edq_id = newEdq_Id;
    }


    /**
     * Gets the value of 'edq_country' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_country() {
        return this.edq_country;
    }

    /**
     * Assigns a new value to 'edq_country' field.
     *
     * @param newEdq_Country value used to initialize the field.
     */
    public void setEdq_country(final Long newEdq_Country) {
        this.edq_country = newEdq_Country;
    }

    /**
     * Gets the value of 'edq_type' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_type() {
        return this.edq_type;
    }

    /**
     * Assigns a new value to 'edq_type' field.
     *
     * @param newEdq_Type value used to initialize the field.
     */
    public void setEdq_type(final Long newEdq_Type) {
        this.edq_type = newEdq_Type;
    }

    /**
     * Gets the value of 'edq_year' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_year() {
        return this.edq_year;
    }

    /**
     * Assigns a new value to 'edq_year' field.
     *
     * @param newEdq_Year value used to initialize the field.
     */
    public void setEdq_year(final Long newEdq_Year) {
        this.edq_year = newEdq_Year;
    }

    /**
     * Gets the value of 'edq_quarter' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_quarter() {
        return this.edq_quarter;
    }

    /**
     * Assigns a new value to 'edq_quarter' field.
     *
     * @param newEdq_Quarter value used to initialize the field.
     */
    public void setEdq_quarter(final Long newEdq_Quarter) {
        this.edq_quarter = newEdq_Quarter;
    }


    /**
     * Gets the value of 'edq_item_code' field.
     *
     * @return corresponding value field;
     */
    public String getEdq_item_code() {
        return this.edq_item_code;
    }

    /**
     * Assigns a new value to 'edq_item_code' field.
     *
     * @param newEdq_Item_code value used to initialize the field.
     */
    public void setEdq_item_code(final String newEdq_Item_code) {
        this.edq_item_code = newEdq_Item_code;
    }

    /**
     * Gets the value of 'edq_statistical_value' field.
     *
     * @return corresponding value field;
     */
    public Double getEdq_statistical_value() {
        return this.edq_statistical_value;
    }

    /**
     * Assigns a new value to 'edq_statistical_value' field.
     *
     * @param newEdq_Statistical_value value used to initialize the field.
     */
    public void setEdq_statistical_value(final Double newEdq_Statistical_value) {
        this.edq_statistical_value = newEdq_Statistical_value;
    }

    /**
     * Gets the value of 'edq_quantity' field.
     *
     * @return corresponding value field;
     */
    public Double getEdq_quantity() {
        return this.edq_quantity;
    }

    /**
     * Assigns a new value to 'edq_quantity' field.
     *
     * @param newEdq_Quantity value used to initialize the field.
     */
    public void setEdq_quantity(final Double newEdq_Quantity) {
        this.edq_quantity = newEdq_Quantity;
    }

    /**
     * Gets the value of 'edq_quantity_code' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_quantity_code() {
        return this.edq_quantity_code;
    }

    /**
     * Assigns a new value to 'edq_quantity_code' field.
     *
     * @param newEdq_Quantity_code value used to initialize the field.
     */
    public void setEdq_quantity_code(final Long newEdq_Quantity_code) {
        this.edq_quantity_code = newEdq_Quantity_code;
    }

    /**
     * Gets the value of 'edq_additional_quantity' field.
     *
     * @return corresponding value field;
     */
    public Double getEdq_additional_quantity() {
        return this.edq_additional_quantity;
    }

    /**
     * Assigns a new value to 'edq_additional_quantity' field.
     *
     * @param newEdq_Additional_quantity value used to initialize the field.
     */
    public void setEdq_additional_quantity(final Double newEdq_Additional_quantity) {
        this.edq_additional_quantity = newEdq_Additional_quantity;
    }

    /**
     * Gets the value of 'edq_additional_quantity_code' field.
     *
     * @return corresponding value field;
     */
    public Long getEdq_additional_quantity_code() {
        return this.edq_additional_quantity_code;
    }

    /**
     * Assigns a new value to 'edq_additional_quantity_code' field.
     *
     * @param newEdq_Additional_quantity_code value used to initialize the field.
     */
    public void setEdq_additional_quantity_code(final Long newEdq_Additional_quantity_code) {
        this.edq_additional_quantity_code = newEdq_Additional_quantity_code;
    }

    /**
     * Gets the value of 'edq_info' field.
     *
     * @return corresponding value field;
     */
    public String getEdq_info() {
        return this.edq_info;
    }

    /**
     * Assigns a new value to 'edq_info' field.
     *
     * @param newEdq_Info value used to initialize the field.
     */
    public void setEdq_info(final String newEdq_Info) {
        this.edq_info = newEdq_Info;
    }

    /**
     * Gets the value of 'fk_fo_id' field.
     *
     * @return corresponding value field;
     */
    public Long getFk_fo_id() {
        return this.fk_fo_id;
    }

    /**
     * Assigns a new value to 'fk_fo_id' field.
     *
     * @param newFk_Fo_id value used to initialize the field.
     */
    public void setFk_fo_id(final Long newFk_Fo_id) {
        this.fk_fo_id = newFk_Fo_id;
    }


    /**
     * Updates the primary key field 'edq_id' of this value object.
     *
     * @param primaryKey values used to give a new value to primary key.
     */
    public void setPrimaryKey(final Long primaryKey) {
        // The generic primary key is edq_id, so setPrimaryKey and setEdq_id always change the same
        // field.
        setEdq_id(primaryKey);
    }

    /**
     * Gets the primary key field 'edq_id' value of this value object.
     *
     * @return the current value of primary key.
     */
    public Long getPrimaryKey() {
        return getEdq_id();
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

        ExternalDataQVO vSource = (ExternalDataQVO) source;

        // Fields are copied in alphabetical order, not declaration order. The order does not
        // matter because each setter assigns only its own field.
        this.setEdq_additional_quantity((Double) CloneUtil.cloneObject(vSource.edq_additional_quantity));
        this.setEdq_additional_quantity_code((Long) CloneUtil.cloneObject(vSource.edq_additional_quantity_code));
        this.setEdq_country((Long) CloneUtil.cloneObject(vSource.edq_country));
        this.setEdq_id((Long) CloneUtil.cloneObject(vSource.edq_id));
        this.setEdq_info((String) CloneUtil.cloneObject(vSource.edq_info));
        this.setEdq_item_code((String) CloneUtil.cloneObject(vSource.edq_item_code));
        this.setEdq_quantity((Double) CloneUtil.cloneObject(vSource.edq_quantity));
        this.setEdq_quantity_code((Long) CloneUtil.cloneObject(vSource.edq_quantity_code));
        this.setEdq_quarter((Long) CloneUtil.cloneObject(vSource.edq_quarter));
        this.setEdq_statistical_value((Double) CloneUtil.cloneObject(vSource.edq_statistical_value));
        this.setEdq_type((Long) CloneUtil.cloneObject(vSource.edq_type));
        this.setEdq_year((Long) CloneUtil.cloneObject(vSource.edq_year));
        this.setFk_fo_id((Long) CloneUtil.cloneObject(vSource.fk_fo_id));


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
            // super.clone() makes a field-by-field copy first. copyFrom then overwrites all
            // thirteen fields of that copy from this object.
            return ((ExternalDataQVO) super.clone()).copyFrom(this);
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

        // Compares with getClass() rather than instanceof, so a subclass instance never equals an
        // ExternalDataQVO.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ExternalDataQVO that = (ExternalDataQVO) o;

        // Every field is compared null-safely, so two null fields are equal.
        if (edq_additional_quantity != null ? !edq_additional_quantity.equals(that.edq_additional_quantity) : that.edq_additional_quantity != null) {
            return false;
        }

        if (edq_additional_quantity_code != null ? !edq_additional_quantity_code.equals(that.edq_additional_quantity_code) : that.edq_additional_quantity_code != null) {
            return false;
        }


        if ((edq_country != null) ? !edq_country.equals(that.edq_country) : (that.edq_country != null)) {
            return false;
        }

        if ((edq_id != null) ? !edq_id.equals(that.edq_id) : (that.edq_id != null)) {
            return false;
        }

        if (edq_info != null ? !edq_info.equals(that.edq_info) : that.edq_info != null) {
            return false;
        }


        if ((edq_item_code != null) ? !edq_item_code.equals(that.edq_item_code) : (that.edq_item_code != null)) {
            return false;
        }


        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal -0.0.
        if ((edq_quantity != null) ? !edq_quantity.equals(that.edq_quantity) : (that.edq_quantity != null)) {
            return false;
        }

        if ((edq_quantity_code != null) ? !edq_quantity_code.equals(that.edq_quantity_code) : (that.edq_quantity_code != null)) {
            return false;
        }

        if ((edq_quarter != null) ? !edq_quarter.equals(that.edq_quarter) : (that.edq_quarter != null)) {
            return false;
        }

        if ((edq_statistical_value != null) ? !edq_statistical_value.equals(that.edq_statistical_value) : (that.edq_statistical_value != null)) {
            return false;
        }

        if ((edq_type != null) ? !edq_type.equals(that.edq_type) : (that.edq_type != null)) {
            return false;
        }


        if ((edq_year != null) ? !edq_year.equals(that.edq_year) : (that.edq_year != null)) {
            return false;
        }

        if ((fk_fo_id != null) ? !fk_fo_id.equals(that.fk_fo_id) : (that.fk_fo_id != null)) {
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

        // Mirrors equals: a null field contributes 0. Equal objects therefore get equal hashes even though equals checks the
        // fields in a different order.
        result = (edq_id != null) ? edq_id.hashCode() : 0;

        result = (31 * result) + ((edq_country != null) ? edq_country.hashCode() : 0);

        result = (31 * result) + ((edq_type != null) ? edq_type.hashCode() : 0);

        result = (31 * result) + ((edq_year != null) ? edq_year.hashCode() : 0);

        result = (31 * result) + ((edq_quarter != null) ? edq_quarter.hashCode() : 0);

        result = (31 * result) + ((edq_item_code != null) ? edq_item_code.hashCode() : 0);

        result = (31 * result) + ((edq_statistical_value != null) ? edq_statistical_value.hashCode() : 0);

        result = (31 * result) + ((edq_quantity != null) ? edq_quantity.hashCode() : 0);

        result = (31 * result) + ((edq_quantity_code != null) ? edq_quantity_code.hashCode() : 0);

        result = (31 * result) + (edq_additional_quantity != null ? edq_additional_quantity.hashCode() : 0);

        result = (31 * result) + (edq_additional_quantity_code != null ? edq_additional_quantity_code.hashCode() : 0);

        result = (31 * result) + (edq_info != null ? edq_info.hashCode() : 0);

        result = (31 * result) + ((fk_fo_id != null) ? fk_fo_id.hashCode() : 0);

        return result;
    }

    /**
     * Reads a numeric cell, using zero when the cell is empty.
     *
     * @param cell cell value.
     */
    protected Double readDouble(Object cell) {
        // A non-null cell must already be a Double, otherwise a ClassCastException is thrown. An
        // empty cell becomes 0.0, so a missing value cannot be told apart from a real zero
        // afterwards.
        return (cell != null) ? ((Double) cell) : new Double(0);
    }

    /**
     * Returns the trimmed cell text, or an empty string for an empty cell. A non-null cell must be
     * a String.
     */
    protected String readString(Object cell) {
        return (cell != null) ? ((String) cell).trim() : "";
    }

    /**
     * Initialize data fields from a row from excel.
     *
     * @param row Excel row from where data is read.
     */
    public boolean readOthers(Object row[]) {
        // Only rows whose column 4 holds "498" after trimming are read. For any other row nothing
        // is set and false is returned. Column 1 is cast and trimmed directly, so it must be a
        // non-null String, and the row needs at least 11 cells.
        if (readString(row[4]).equals("498")) {

            // A column 1 value of exactly "E" maps to type 1. Any other value, including
            // lower-case "e", maps to 0.
            setEdq_type(((String) row[1]).trim().equals("E") ? new Long(1) : new Long(0));
            // Year and quarter are required. An empty cell becomes "", and Long.valueOf then
            // throws NumberFormatException, as it does for any non-integer text.
            setEdq_year(Long.valueOf(readString(row[2])));
            setEdq_quarter(Long.valueOf(readString(row[3])));
            // For example "1234567" becomes "01234567", while "123456" and an empty cell are kept
            // unchanged.
            String tempString = readString(row[5]);
            // odd-length item codes get a leading zero
            setEdq_item_code((tempString.length() % 2 == 1 ? "0" : "") + tempString);

            setEdq_statistical_value(this.readDouble(row[6]));
            setEdq_quantity(this.readDouble(row[7]));

            tempString = readString(row[8]);
            // An empty code cell is stored as 0 instead of failing. Non-numeric text still throws
            // NumberFormatException.
            setEdq_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));

            setEdq_additional_quantity(this.readDouble(row[9]));

            tempString = readString(row[10]);
            setEdq_additional_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));
            // Country, id and fk_fo_id are never set by the row readers.
            setEdq_info("");
            return true;
        }
        return false;
    }

    /**
     * Initialize data fields from a row from excel.
     *
     * @param row  Excel row from where data is read.
     * @param kvar quarter id
     */
    public boolean readUkrain(Object row[], Long kvar) {
        // Uses the readOthers layout shifted one column left and has no quarter column. The filter
        // code is in column 3, the quarter comes from kvar, and the row needs at least 10 cells.
        if (readString(row[3]).equals("498")) {

            setEdq_type(((String) row[1]).trim().equals("E") ? new Long(1) : new Long(0));
            setEdq_year(Long.valueOf(readString(row[2])));
            // kvar is stored as given. A null kvar leaves the quarter null.
            setEdq_quarter(kvar);
            String tempString = readString(row[4]);
            // Odd-length item codes get a leading zero, as in readOthers.
            setEdq_item_code((tempString.length() % 2 == 1 ? "0" : "") + tempString);

            setEdq_statistical_value(this.readDouble(row[5]));
            setEdq_quantity(this.readDouble(row[6]));

            tempString = readString(row[7]);
            setEdq_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));

            setEdq_additional_quantity(this.readDouble(row[8]));

            tempString = readString(row[9]);
            setEdq_additional_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));
            setEdq_info("");
            return true;
        }
        return false;
    }

    public boolean readRussia(Object row[]) {
        // Rows are selected by "MD" in column 5 instead of a numeric code. Year is read from
        // column 3 and quarter from column 2, the reverse of readOthers, and the row needs at
        // least 11 cells.
        if (readString(row[5]).equals("MD")) {
            setEdq_type(((String) row[1]).trim().equals("E") ? new Long(1) : new Long(0));
            setEdq_year(Long.valueOf(readString(row[3])));
            setEdq_quarter(Long.valueOf(readString(row[2])));
            String tempString = readString(row[4]);
            // Odd-length item codes get a leading zero, as in readOthers.
            setEdq_item_code((tempString.length() % 2 == 1 ? "0" : "") + tempString);

            setEdq_statistical_value(this.readDouble(row[6]));
            setEdq_quantity(this.readDouble(row[7]));

            tempString = readString(row[8]);
            setEdq_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));

            setEdq_additional_quantity(this.readDouble(row[9]));

            tempString = readString(row[10]);
            setEdq_additional_quantity_code(Long.valueOf(tempString.length() > 0 ? tempString : "0"));
            setEdq_info("");
            return true;
        }
        return false;
    }

}
