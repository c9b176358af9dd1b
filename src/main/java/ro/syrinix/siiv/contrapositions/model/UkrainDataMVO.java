package ro.syrinix.siiv.contrapositions.model;

import java.io.Serializable;
import java.util.Date;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Row of tbl_ukrain_data_m. The key is kept as text in pr_key; readUkrainMonthly fills every field
 * except fk_fo_id from one source row.
 */
public class UkrainDataMVO implements GenericValueObject, Serializable
{

    private String pr_key;
    private String g1;
    private String g8;
    private String g8_adres;
    private String g2;
    private String g2_adres;
    private String g15;
    private String g17;
    private String g11;
    private String g29;
    private String g34;
    private String g33;
    private String g37_1;
    private String g37_2;
    private String g31;
    private Double g35;
    private Double g38;
    private Double g41;
    private String g41a;
    private Double g46;
    private Date gd1;
    private Long fk_fo_id;

    public static final String TABLE_NAME = "tbl_ukrain_data_m";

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
     * Returns the value of the <code>g8</code> attribute.
     */
    public String getG8()
    {
        return g8;
    }

    /**
     * Sets the value of the <code>g8</code> attribute.
     */
    public void setG8( String g8 )
    {
        this.g8 = g8;
    }

    /**
     * Returns the value of the <code>g8_adres</code> attribute.
     */
    public String getG8_adres()
    {
        return g8_adres;
    }

    /**
     * Sets the value of the <code>g8_adres</code> attribute.
     */
    public void setG8_adres( String g8_adres )
    {
        this.g8_adres = g8_adres;
    }

    /**
     * Returns the value of the <code>g2</code> attribute.
     */
    public String getG2()
    {
        return g2;
    }

    /**
     * Sets the value of the <code>g2</code> attribute.
     */
    public void setG2( String g2 )
    {
        this.g2 = g2;
    }

    /**
     * Returns the value of the <code>g2_adres</code> attribute.
     */
    public String getG2_adres()
    {
        return g2_adres;
    }

    /**
     * Sets the value of the <code>g2_adres</code> attribute.
     */
    public void setG2_adres( String g2_adres )
    {
        this.g2_adres = g2_adres;
    }

    /**
     * Returns the value of the <code>g15</code> attribute.
     */
    public String getG15()
    {
        return g15;
    }

    /**
     * Sets the value of the <code>g15</code> attribute.
     */
    public void setG15( String g15 )
    {
        this.g15 = g15;
    }

    /**
     * Returns the value of the <code>g17</code> attribute.
     */
    public String getG17()
    {
        return g17;
    }

    /**
     * Sets the value of the <code>g17</code> attribute.
     */
    public void setG17( String g17 )
    {
        this.g17 = g17;
    }

    /**
     * Returns the value of the <code>g11</code> attribute.
     */
    public String getG11()
    {
        return g11;
    }

    /**
     * Sets the value of the <code>g11</code> attribute.
     */
    public void setG11( String g11 )
    {
        this.g11 = g11;
    }

    /**
     * Returns the value of the <code>g29</code> attribute.
     */
    public String getG29()
    {
        return g29;
    }

    /**
     * Sets the value of the <code>g29</code> attribute.
     */
    public void setG29( String g29 )
    {
        this.g29 = g29;
    }

    /**
     * Returns the value of the <code>g34</code> attribute.
     */
    public String getG34()
    {
        return g34;
    }

    /**
     * Sets the value of the <code>g34</code> attribute.
     */
    public void setG34( String g34 )
    {
        this.g34 = g34;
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
     * Returns the value of the <code>g37_1</code> attribute.
     */
    public String getG37_1()
    {
        return g37_1;
    }

    /**
     * Sets the value of the <code>g37_1</code> attribute.
     */
    public void setG37_1( String g37_1 )
    {
        this.g37_1 = g37_1;
    }

    /**
     * Returns the value of the <code>g37_2</code> attribute.
     */
    public String getG37_2()
    {
        return g37_2;
    }

    /**
     * Sets the value of the <code>g37_2</code> attribute.
     */
    public void setG37_2( String g37_2 )
    {
        this.g37_2 = g37_2;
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
     * Returns the value of the <code>g35</code> attribute.
     */
    public Double getG35()
    {
        return g35;
    }

    /**
     * Sets the value of the <code>g35</code> attribute.
     */
    public void setG35( Double g35 )
    {
        this.g35 = g35;
    }

    /**
     * Returns the value of the <code>g38</code> attribute.
     */
    public Double getG38()
    {
        return g38;
    }

    /**
     * Sets the value of the <code>g38</code> attribute.
     */
    public void setG38( Double g38 )
    {
        this.g38 = g38;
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

    /**
     * Returns the value of the <code>gd1</code> attribute.
     */
    public Date getGd1()
    {
        return gd1;
    }

    /**
     * Sets the value of the <code>gd1</code> attribute.
     */
    public void setGd1( Date gd1 )
    {
        this.gd1 = gd1;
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
        // A null Long is stored as the text "null", which getPrimaryKey cannot parse back.
        this.setPr_key( String.valueOf( primaryKey ) );
    }

    public Long getPrimaryKey()
    {
        // Throws NumberFormatException when pr_key is null or not a decimal integer; a cell " 7 "
        // is trimmed on read to "7" and parses to 7.
        return Long.valueOf( this.getPr_key() );
    }

    public String getTable()
    {
        return TABLE_NAME;
    }

    /**
     * Reassigns fields of this object from source through CloneUtil.cloneObject and returns this
     * so clone can chain it. A null source throws IllegalArgumentException, and a source of
     * another class throws ClassCastException at the cast.
     */
    public Object copyFrom( Object source )
    {
        if ( source == null ) {
            throw new IllegalArgumentException( "Can not copy a null value" );
        }

        final UkrainDataMVO vSource = ((UkrainDataMVO) source);

        this.setFk_fo_id( (Long) CloneUtil.cloneObject( vSource.fk_fo_id ) );
        this.setG1( (String) CloneUtil.cloneObject( vSource.g1 ) );
        this.setG11( (String) CloneUtil.cloneObject( vSource.g11 ) );
        this.setG15( (String) CloneUtil.cloneObject( vSource.g15 ) );
        this.setG17( (String) CloneUtil.cloneObject( vSource.g17 ) );
        this.setG2( (String) CloneUtil.cloneObject( vSource.g2 ) );
        this.setG29( (String) CloneUtil.cloneObject( vSource.g29 ) );
        this.setG2_adres( (String) CloneUtil.cloneObject( vSource.g2_adres ) );
        this.setG31( (String) CloneUtil.cloneObject( vSource.g31 ) );
        this.setG33( (String) CloneUtil.cloneObject( vSource.g33 ) );
        this.setG34( (String) CloneUtil.cloneObject( vSource.g34 ) );
        this.setG35( (Double) CloneUtil.cloneObject( vSource.g35 ) );
        this.setG37_1( (String) CloneUtil.cloneObject( vSource.g37_1 ) );
        this.setG37_2( (String) CloneUtil.cloneObject( vSource.g37_2 ) );
        this.setG38( (Double) CloneUtil.cloneObject( vSource.g38 ) );
        this.setG41( (Double) CloneUtil.cloneObject( vSource.g41 ) );
        this.setG41a( (String) CloneUtil.cloneObject( vSource.g41a ) );
        this.setG46( (Double) CloneUtil.cloneObject( vSource.g46 ) );
        this.setG8( (String) CloneUtil.cloneObject( vSource.g8 ) );
        this.setG8_adres( (String) CloneUtil.cloneObject( vSource.g8_adres ) );
        this.setGd1( (Date) CloneUtil.cloneObject( vSource.gd1 ) );
        this.setPr_key( (String) CloneUtil.cloneObject( vSource.pr_key ) );

        return this;
    }

    public Object clone()
    {
        try {
            // super.clone gives a field-by-field copy before copyFrom reassigns fields from this.
            return ((UkrainDataMVO) super.clone()).copyFrom( this );
        }
        catch ( CloneNotSupportedException e ) {
            // Rethrown unchecked so callers need no throws clause.
            throw new RuntimeException( "This object can not be cloned." );
        }
    }

    public boolean equals( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        UkrainDataMVO that = (UkrainDataMVO) o;

        // The 22 fields are compared null-safely, so two null fields are equal.
        if ( fk_fo_id != null ? !fk_fo_id.equals( that.fk_fo_id ) : that.fk_fo_id != null ) return false;
        if ( g1 != null ? !g1.equals( that.g1 ) : that.g1 != null ) return false;
        if ( g11 != null ? !g11.equals( that.g11 ) : that.g11 != null ) return false;
        if ( g15 != null ? !g15.equals( that.g15 ) : that.g15 != null ) return false;
        if ( g17 != null ? !g17.equals( that.g17 ) : that.g17 != null ) return false;
        if ( g2 != null ? !g2.equals( that.g2 ) : that.g2 != null ) return false;
        if ( g29 != null ? !g29.equals( that.g29 ) : that.g29 != null ) return false;
        if ( g2_adres != null ? !g2_adres.equals( that.g2_adres ) : that.g2_adres != null ) return false;
        if ( g31 != null ? !g31.equals( that.g31 ) : that.g31 != null ) return false;
        if ( g33 != null ? !g33.equals( that.g33 ) : that.g33 != null ) return false;
        if ( g34 != null ? !g34.equals( that.g34 ) : that.g34 != null ) return false;
        if ( g35 != null ? !g35.equals( that.g35 ) : that.g35 != null ) return false;
        if ( g37_1 != null ? !g37_1.equals( that.g37_1 ) : that.g37_1 != null ) return false;
        if ( g37_2 != null ? !g37_2.equals( that.g37_2 ) : that.g37_2 != null ) return false;
        if ( g38 != null ? !g38.equals( that.g38 ) : that.g38 != null ) return false;
        if ( g41 != null ? !g41.equals( that.g41 ) : that.g41 != null ) return false;
        if ( g41a != null ? !g41a.equals( that.g41a ) : that.g41a != null ) return false;
        if ( g46 != null ? !g46.equals( that.g46 ) : that.g46 != null ) return false;
        if ( g8 != null ? !g8.equals( that.g8 ) : that.g8 != null ) return false;
        if ( g8_adres != null ? !g8_adres.equals( that.g8_adres ) : that.g8_adres != null ) return false;
        if ( gd1 != null ? !gd1.equals( that.gd1 ) : that.gd1 != null ) return false;
        if ( pr_key != null ? !pr_key.equals( that.pr_key ) : that.pr_key != null ) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        // A null field contributes 0. Each step is result = 31 * result + next, wrapping on int
        // overflow.
        result = pr_key != null ? pr_key.hashCode() : 0;
        result = 31 * result + ( g1 != null ? g1.hashCode() : 0 );
        result = 31 * result + ( g8 != null ? g8.hashCode() : 0 );
        result = 31 * result + ( g8_adres != null ? g8_adres.hashCode() : 0 );
        result = 31 * result + ( g2 != null ? g2.hashCode() : 0 );
        result = 31 * result + ( g2_adres != null ? g2_adres.hashCode() : 0 );
        result = 31 * result + ( g15 != null ? g15.hashCode() : 0 );
        result = 31 * result + ( g17 != null ? g17.hashCode() : 0 );
        result = 31 * result + ( g11 != null ? g11.hashCode() : 0 );
        result = 31 * result + ( g29 != null ? g29.hashCode() : 0 );
        result = 31 * result + ( g34 != null ? g34.hashCode() : 0 );
        result = 31 * result + ( g33 != null ? g33.hashCode() : 0 );
        result = 31 * result + ( g37_1 != null ? g37_1.hashCode() : 0 );
        result = 31 * result + ( g37_2 != null ? g37_2.hashCode() : 0 );
        result = 31 * result + ( g31 != null ? g31.hashCode() : 0 );
        result = 31 * result + ( g35 != null ? g35.hashCode() : 0 );
        result = 31 * result + ( g38 != null ? g38.hashCode() : 0 );
        result = 31 * result + ( g41 != null ? g41.hashCode() : 0 );
        result = 31 * result + ( g41a != null ? g41a.hashCode() : 0 );
        result = 31 * result + ( g46 != null ? g46.hashCode() : 0 );
        result = 31 * result + ( gd1 != null ? gd1.hashCode() : 0 );
        result = 31 * result + ( fk_fo_id != null ? fk_fo_id.hashCode() : 0 );
        return result;
    }

    protected Double readDouble( Object cell )
    {
        // Null becomes 0.0, so once readUkrainMonthly accepts a row, g35, g38, g41 and g46 are
        // never null. Any non-null cell must already be a Double.
        return null != cell ? (Double) cell : new Double( 0.0 );
    }

    protected String readString( Object cell )
    {
        // Null becomes "" and other values are trimmed, so string fields read from a row are never
        // null and carry no leading or trailing spaces.
        return null != cell ? ((String) cell).trim() : "";
    }

    /**
     * Reads one source row into this object and returns true, or returns false to reject it. row
     * needs at least 21 entries, and positions 0 to 20 follow the field declaration order from
     * pr_key to gd1, so adding or moving a column means shifting every later index.
     */
    public boolean readUkrainMonthly( Object[] row )
    {
        // Only rows where g15 or g17 is "498" are accepted.
        if( ! (readString( row[6] ).equals( "498" ) || readString( row[7] ).equals( "498" ))  ){
            // The filter runs before any setter, so a rejected row leaves this object unchanged.
            // row[6] and row[7] are read as trimmed text, an empty cell as ""; " 498 " passes,
            // "0498" does not.
            return false;
        }

        // pr_key is taken as trimmed text, so getPrimaryKey parses it only if this column holds a
        // decimal integer.
        this.setPr_key( readString( row[0] ) );
        this.setG1( readString( row[1] ) );
        this.setG8( readString( row[2] ) );
        this.setG8_adres( readString( row[3] ) );
        this.setG2( readString( row[4] ) );
        this.setG2_adres( readString( row[5] ) );
        this.setG15( readString( row[6] ) );
        this.setG17( readString( row[7] ) );
        this.setG11( readString( row[8] ) );
        this.setG29( readString( row[9] ) );
        this.setG34( readString( row[10] ) );
        this.setG33( readString( row[11] ) );
        this.setG37_1( readString( row[12] ) );
        this.setG37_2( readString( row[13] ) );
        this.setG31( readString( row[14] ) );
        // Numeric columns 15, 16, 17 and 19 go through readDouble, while column 18 (g41a) is read
        // as text.
        this.setG35(  readDouble( row[15] ) );
        this.setG38( readDouble( row[16] ) );
        this.setG41( readDouble( row[17] ) );
        this.setG41a( readString( row[18] ) );
        this.setG46( readDouble( row[19] ) );
        // gd1 is cast without a default: a null cell stays null and any non-Date cell throws
        // ClassCastException.
        this.setGd1( (Date) row[20] );

        return true;

    }


}
