package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Query result holder with no backing table and no key: getTable returns "none", getPrimaryKey
 * always returns null and setPrimaryKey discards its argument.
 */
public class Type2DataQVO implements GenericValueObject, Serializable
{

    private String g1;
    private String year;
    private String kvart;
    private String g33;
    private String g31;
    private String g41a;
    private Double g41;
    private Double g46;

    public static final String TABLE_NAME = "none";

    /**
     * Returns the value of the <code>g1</code> attribute.
     */
    public String getG1()
    {
        return g1;
    }

    /**
     * Sets the value of the <code>g1</code> attribute.
     */
    public void setG1( String g1 )
    {
        this.g1 = g1;
    }

    /**
     * Returns the value of the <code>year</code> attribute.
     */
    public String getYear()
    {
        return year;
    }

    /**
     * Sets the value of the <code>year</code> attribute.
     */
    public void setYear( String year )
    {
        this.year = year;
    }

    /**
     * Returns the value of the <code>kvart</code> attribute.
     */
    public String getKvart()
    {
        return kvart;
    }

    /**
     * Sets the value of the <code>kvart</code> attribute.
     */
    public void setKvart( String kvart )
    {
        this.kvart = kvart;
    }

    /**
     * Returns the value of the <code>g33</code> attribute.
     */
    public String getG33()
    {
        return g33;
    }

    /**
     * Sets the value of the <code>g33</code> attribute.
     */
    public void setG33( String g33 )
    {
        this.g33 = g33;
    }

    /**
     * Returns the value of the <code>g31</code> attribute.
     */
    public String getG31()
    {
        return g31;
    }

    /**
     * Sets the value of the <code>g31</code> attribute.
     */
    public void setG31( String g31 )
    {
        this.g31 = g31;
    }

    /**
     * Returns the value of the <code>g41a</code> attribute.
     */
    public String getG41a()
    {
        return g41a;
    }

    /**
     * Sets the value of the <code>g41a</code> attribute.
     */
    public void setG41a( String g41a )
    {
        this.g41a = g41a;
    }

    /**
     * Returns the value of the <code>g41</code> attribute.
     */
    public Double getG41()
    {
        return g41;
    }

    /**
     * Sets the value of the <code>g41</code> attribute.
     */
    public void setG41( Double g41 )
    {
        this.g41 = g41;
    }

    /**
     * Returns the value of the <code>g46</code> attribute.
     */
    public Double getG46()
    {
        return g46;
    }

    /**
     * Sets the value of the <code>g46</code> attribute.
     */
    public void setG46( Double g46 )
    {
        this.g46 = g46;
    }

    // This value object has no primary key.
    public void setPrimaryKey( Long primaryKey )
    {
    }

    public Long getPrimaryKey()
    {
        // Always null, whatever was passed to setPrimaryKey.
        return null;
    }

    public String getTable()
    {
        return TABLE_NAME;
    }

    /**
     * Overwrites every field of this object from source and returns this, so clone can chain it. A
     * null source throws IllegalArgumentException, and a source of any other class throws
     * ClassCastException at the cast.
     */
    public Object copyFrom( Object source )
    {
        if ( source == null ) {
            throw new IllegalArgumentException( "Can not copy a null value" );
        }

        final Type2DataQVO vSource = ((Type2DataQVO) source);

        this.setG1( (String) CloneUtil.cloneObject( vSource.g1 ) );
        this.setYear( (String) CloneUtil.cloneObject( vSource.year ) );
        this.setKvart( (String) CloneUtil.cloneObject( vSource.kvart ) );
        this.setG33( (String) CloneUtil.cloneObject( vSource.g33 ) );
        this.setG31( (String) CloneUtil.cloneObject( vSource.g31 ) );
        this.setG41a( (String) CloneUtil.cloneObject( vSource.g41a ) );
        this.setG41( (Double) CloneUtil.cloneObject( vSource.g41 ) );
        this.setG46( (Double) CloneUtil.cloneObject( vSource.g46 ) );

        return this;
    }

    public Object clone()
    {
        try {
            // super.clone gives a field-by-field copy, then copyFrom reassigns each field from
            // this through CloneUtil.cloneObject.
            return ((Type2DataQVO) super.clone()).copyFrom( this );
        }
        catch ( CloneNotSupportedException e ) {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException( "This object can not be cloned." );
        }
    }

    public boolean equals( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        Type2DataQVO that = (Type2DataQVO) o;

        // The eight fields are compared null-safely, so two null fields are equal.
        if ( g1 != null ? !g1.equals( that.g1 ) : that.g1 != null ) return false;
        if ( year != null ? !year.equals( that.year ) : that.year != null ) return false;
        if ( kvart != null ? !kvart.equals( that.kvart ) : that.kvart != null ) return false;
        if ( g33 != null ? !g33.equals( that.g33 ) : that.g33 != null ) return false;
        if ( g31 != null ? !g31.equals( that.g31 ) : that.g31 != null ) return false;
        if ( g41a != null ? !g41a.equals( that.g41a ) : that.g41a != null ) return false;
        if ( g41 != null ? !g41.equals( that.g41 ) : that.g41 != null ) return false;
        if ( g46 != null ? !g46.equals( that.g46 ) : that.g46 != null ) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        // A null field adds 0. Fields fold in declaration order as result = 31 * result +
        // next, wrapping on int overflow; for g1 "a" (97) and year "b" (98) the first two steps
        // give 97 * 31 + 98 = 3105.
        result = g1 != null ? g1.hashCode() : 0;
        result = 31 * result + ( year != null ? year.hashCode() : 0 );
        result = 31 * result + ( kvart != null ? kvart.hashCode() : 0 );
        result = 31 * result + ( g33 != null ? g33.hashCode() : 0 );
        result = 31 * result + ( g31 != null ? g31.hashCode() : 0 );
        result = 31 * result + ( g41a != null ? g41a.hashCode() : 0 );
        result = 31 * result + ( g41 != null ? g41.hashCode() : 0 );
        result = 31 * result + ( g46 != null ? g46.hashCode() : 0 );
        return result;
    }


}
