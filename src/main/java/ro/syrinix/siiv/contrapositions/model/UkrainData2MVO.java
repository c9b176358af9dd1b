/*
 * Holds one row of the tbl_ukrain_data2_m table as five fields, with the key kept as text in
 * pr_key. readUkrain2Monthly fills the object from a row of cells through readString. copyFrom
 * copies every field through CloneUtil, and clone builds on it. equals and hashCode both cover the
 * same five fields.
 */
package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class UkrainData2MVO implements GenericValueObject, Serializable
{

    private String pr_key;
    private String g21;
    private String g25;
    private String g44;
    private Long fk_fo_id;

    public static final String TABLE_NAME = "tbl_ukrain_data2_m";

    /**
     * Returns the value of the <code>pr_key</code> attribute.
     */
    public String getPr_key()
    {
        return pr_key;
    }

    /**
     * Sets the value of the <code>pr_key</code> attribute.
     */
    public void setPr_key( String pr_key )
    {
        this.pr_key = pr_key;
    }

    /**
     * Returns the value of the <code>g21</code> attribute.
     */
    public String getG21()
    {
        return g21;
    }

    /**
     * Sets the value of the <code>g21</code> attribute.
     */
    public void setG21( String g21 )
    {
        this.g21 = g21;
    }

    /**
     * Returns the value of the <code>g25</code> attribute.
     */
    public String getG25()
    {
        return g25;
    }

    /**
     * Sets the value of the <code>g25</code> attribute.
     */
    public void setG25( String g25 )
    {
        this.g25 = g25;
    }

    /**
     * Returns the value of the <code>g44</code> attribute.
     */
    public String getG44()
    {
        return g44;
    }

    /**
     * Sets the value of the <code>g44</code> attribute.
     */
    public void setG44( String g44 )
    {
        this.g44 = g44;
    }

    /**
     * Returns the value of the <code>fk_fo_id</code> attribute.
     */
    public Long getFk_fo_id()
    {
        return fk_fo_id;
    }

    /**
     * Sets the value of the <code>fk_fo_id</code> attribute.
     */
    public void setFk_fo_id( Long fk_fo_id )
    {
        this.fk_fo_id = fk_fo_id;
    }

    public void setPrimaryKey( Long primaryKey )
    {
        // String.valueOf gives the decimal text, so 42L is stored as "42"; a null key becomes the
        // text "null".
        this.setPr_key( String.valueOf( primaryKey ) );
    }

    public Long getPrimaryKey()
    {
        // Parses pr_key back, so "42" gives 42; null, "" or non-numeric text throws
        // NumberFormatException, and readUkrain2Monthly stores "" for an empty first cell.
        return Long.valueOf( this.getPr_key() );
    }

    public String getTable()
    {
        return TABLE_NAME;
    }

    public Object copyFrom( Object source )
    {
        if ( source == null ) {
            throw new IllegalArgumentException( "Can not copy a null value" );
        }

        // A source of another class fails here with ClassCastException before any field is
        // touched.
        final UkrainData2MVO vSource = ((UkrainData2MVO) source);

        // Returning this lets clone chain the call on the fresh copy.
        this.setPr_key( (String) CloneUtil.cloneObject( vSource.pr_key ) );
        this.setG21( (String) CloneUtil.cloneObject( vSource.g21 ) );
        this.setG25( (String) CloneUtil.cloneObject( vSource.g25 ) );
        this.setG44( (String) CloneUtil.cloneObject( vSource.g44 ) );
        this.setFk_fo_id( (Long) CloneUtil.cloneObject( vSource.fk_fo_id ) );

        return this;
    }

    public Object clone()
    {
        try {
            // super.clone copies the field references, then copyFrom replaces each one with a
            // CloneUtil copy; the checked exception is rethrown unchecked.
            return ((UkrainData2MVO) super.clone()).copyFrom( this );
        }
        catch ( CloneNotSupportedException e ) {
            throw new RuntimeException( "This object can not be cloned." );
        }
    }

    public boolean equals( Object o )
    {
        if ( this == o ) return true;
        // Comparing getClass means an instance of a subclass is never equal to this one.
        if ( o == null || getClass() != o.getClass() ) return false;

        UkrainData2MVO that = (UkrainData2MVO) o;

        if ( pr_key != null ? !pr_key.equals( that.pr_key ) : that.pr_key != null ) return false;
        if ( g21 != null ? !g21.equals( that.g21 ) : that.g21 != null ) return false;
        if ( g25 != null ? !g25.equals( that.g25 ) : that.g25 != null ) return false;
        if ( g44 != null ? !g44.equals( that.g44 ) : that.g44 != null ) return false;
        if ( fk_fo_id != null ? !fk_fo_id.equals( that.fk_fo_id ) : that.fk_fo_id != null ) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        // A null field adds 0, and each step is result = 31 * result + next, wrapping on int
        // overflow; pr_key "1" (49) and g21 "a" (97) give 49 * 31 + 97 = 1616.
        result = pr_key != null ? pr_key.hashCode() : 0;
        result = 31 * result + ( g21 != null ? g21.hashCode() : 0 );
        result = 31 * result + ( g25 != null ? g25.hashCode() : 0 );
        result = 31 * result + ( g44 != null ? g44.hashCode() : 0 );
        result = 31 * result + ( fk_fo_id != null ? fk_fo_id.hashCode() : 0 );
        return result;
    }

    protected Double readDouble( Object cell )
    {
        // A null cell becomes 0.0; any non-null cell that is not a Double throws
        // ClassCastException.
        return null != cell ? (Double) cell : new Double( 0.0 );
    }

    protected String readString( Object cell )
    {
        // A null cell becomes "" and text is trimmed, so " 7 " is stored as "7".
        return null != cell ? ((String) cell).trim() : "";
    }

    public boolean readUkrain2Monthly( Object[] row )
    {
        // Only cells 0 to 2 are read, so the row needs at least three entries; g44 and fk_fo_id
        // keep their values, and the method returns true for every row.
        this.setPr_key( readString( row[0] ) );
        this.setG21( readString( row[1] ) );
        this.setG25( readString( row[2] ) );

        return true;

    }


}
