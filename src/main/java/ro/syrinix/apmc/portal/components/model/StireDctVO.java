package ro.syrinix.apmc.portal.components.model;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Java bean holding the values of one table row
 * <br><b>Table fields/properties map:</b>
 * <ol>
 * 	     <li>id_stire_dct =  Long </li>
 * 	     <li>fk_stire =  BigDecimal</li>
 * 	     <li>fk_limba =  BigDecimal</li>
 * 	     <li>titlu_stire =  String</li>
 * 	     <li>continut_stire =  String</li>
 * 	     <li>observatie_scurta =  String</li>
 * 	     <li>imagine_mica =  String</li>
 * 	     <li>imagine_mare =  String</li>
 * </ol>
 */
public class StireDctVO implements GenericValueObject, java.io.Serializable {
   

	protected BigDecimal fk_stire = null;

	protected BigDecimal fk_limba = null;

	protected String titlu_stire = null;

	protected String continut_stire = null;

	protected String observatie_scurta = null;

	protected String imagine_mica = null;

	protected String imagine_mare = null;

	/**
	 * id_stire_dct is the primary key, read and written through getPrimaryKey and setPrimaryKey.
	 */
	protected Long id_stire_dct = null;
    


    public StireDctVO()
    {

    }

    /**
     * This is a copy constructor. A null argument throws IllegalArgumentException from copyFrom.
     * Every field gets what CloneUtil.cloneObject returns for the source field.
     */
    public StireDctVO (StireDctVO valueObject)
    {
        copyFrom (valueObject);
    }

    /**
     * Getter for property fk_stire.
     * Table field:fk_stire<br>
     *
     * @return Value of property fk_stire.
     */
    public BigDecimal getFk_stire ()
    {
        return this.fk_stire;
    }

    /**
     * Setter for property fk_stire.
     * Table field:fk_stire<br>
     *
     * @param new_value New value of property fk_stire.
     */
    public void setFk_stire (BigDecimal new_value)
    {
        this.fk_stire = new_value;
    }
    /**
     * Getter for property fk_limba.
     * Table field:fk_limba<br>
     *
     * @return Value of property fk_limba.
     */
    public BigDecimal getFk_limba ()
    {
        return this.fk_limba;
    }

    /**
     * Setter for property fk_limba.
     * Table field:fk_limba<br>
     *
     * @param new_value New value of property fk_limba.
     */
    public void setFk_limba (BigDecimal new_value)
    {
        this.fk_limba = new_value;
    }
    /**
     * Getter for property titlu_stire.
     * Table field:titlu_stire<br>
     *
     * @return Value of property titlu_stire.
     */
    public String getTitlu_stire ()
    {
        return this.titlu_stire;
    }

    /**
     * Setter for property titlu_stire.
     * Table field:titlu_stire<br>
     *
     * @param new_value New value of property titlu_stire.
     */
    public void setTitlu_stire (String new_value)
    {
        this.titlu_stire = new_value;
    }
    /**
     * Getter for property continut_stire.
     * Table field:continut_stire<br>
     *
     * @return Value of property continut_stire.
     */
    public String getContinut_stire ()
    {
        return this.continut_stire;
    }

    /**
     * Setter for property continut_stire.
     * Table field:continut_stire<br>
     *
     * @param new_value New value of property continut_stire.
     */
    public void setContinut_stire (String new_value)
    {
        this.continut_stire = new_value;
    }
    /**
     * Getter for property observatie_scurta.
     * Table field:observatie_scurta<br>
     *
     * @return Value of property observatie_scurta.
     */
    public String getObservatie_scurta ()
    {
        return this.observatie_scurta;
    }

    /**
     * Setter for property observatie_scurta.
     * Table field:observatie_scurta<br>
     *
     * @param new_value New value of property observatie_scurta.
     */
    public void setObservatie_scurta (String new_value)
    {
        this.observatie_scurta = new_value;
    }
    /**
     * Getter for property imagine_mica.
     * Table field:imagine_mica<br>
     *
     * @return Value of property imagine_mica.
     */
    public String getImagine_mica ()
    {
        return this.imagine_mica;
    }

    /**
     * Setter for property imagine_mica.
     * Table field:imagine_mica<br>
     *
     * @param new_value New value of property imagine_mica.
     */
    public void setImagine_mica (String new_value)
    {
        this.imagine_mica = new_value;
    }
    /**
     * Getter for property imagine_mare.
     * Table field:imagine_mare<br>
     *
     * @return Value of property imagine_mare.
     */
    public String getImagine_mare ()
    {
        return this.imagine_mare;
    }

    /**
     * Setter for property imagine_mare.
     * Table field:imagine_mare<br>
     *
     * @param new_value New value of property imagine_mare.
     */
    public void setImagine_mare (String new_value)
    {
        this.imagine_mare = new_value;
    }
    /**
     * Getter for property id_stire_dct.
     * Table field:id_stire_dct<br>
     *
     * @return Value of property id_stire_dct.
     */
    public Long getId_stire_dct ()
    {
        return this.id_stire_dct;
    }

    /**
     * Setter for property id_stire_dct.
     * Table field:id_stire_dct<br>
     *
     * @param new_value New value of property id_stire_dct.
     */
    public void setId_stire_dct (Long new_value)
    {
        this.id_stire_dct = new_value;
    }
   

    public String toString ()
    {
        // Puts each field on its own line, with the primary key first.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
        .append("id_stire_dct",id_stire_dct)
	.append("fk_stire",fk_stire)
	.append("fk_limba",fk_limba)
	.append("titlu_stire",titlu_stire)
	.append("continut_stire",continut_stire)
	.append("observatie_scurta",observatie_scurta)
	.append("imagine_mica",imagine_mica)
	.append("imagine_mare",imagine_mare)
        .toString();
    }

    /**
     * Overwrites all eight fields from the source and returns this so that clone() can chain on
     * it. The cast comes before the null check. A null source gets IllegalArgumentException, while
     * an object of another class gets ClassCastException.
     */
    public Object copyFrom (Object valueObject)
    {
        StireDctVO source = (StireDctVO)valueObject;
        
        if (source == null)
        {
            throw new IllegalArgumentException("Can not copy a null value");
        }
    
		// A field added to the class must also be added here. Otherwise the copy constructor
		// leaves it null, and clones keep the reference copied by super.clone().
		this.setFk_stire((BigDecimal)CloneUtil.cloneObject(source.getFk_stire()));
		this.setFk_limba((BigDecimal)CloneUtil.cloneObject(source.getFk_limba()));
		this.setTitlu_stire((String)CloneUtil.cloneObject(source.getTitlu_stire()));
		this.setContinut_stire((String)CloneUtil.cloneObject(source.getContinut_stire()));
		this.setObservatie_scurta((String)CloneUtil.cloneObject(source.getObservatie_scurta()));
		this.setImagine_mica((String)CloneUtil.cloneObject(source.getImagine_mica()));
		this.setImagine_mare((String)CloneUtil.cloneObject(source.getImagine_mare()));
		this.setId_stire_dct((Long)CloneUtil.cloneObject(source.getId_stire_dct()));

        return this;
    }

    public Object clone ()
    {
        try {
            // Object.clone copies the fields first, then copyFrom(this) replaces each one with the
            // CloneUtil.cloneObject result. CloneNotSupportedException surfaces as an unchecked
            // RuntimeException.
            return ((StireDctVO)super.clone()).copyFrom(this);
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("CAN NOT CLONE THe OBJECT");
        }
    }

    /**
     * Gets the PK for this object.
     *
     * @return the PK for this object.
     */
    @Override
    public Long getPrimaryKey ()
    {
        // Returns the same value as getId_stire_dct. It is null until an id is set.
        return id_stire_dct;
    }
    
    /**
     * Sets the primary key for this object.
     *
     * @param primaryKey the primary key for this object.
     */
    @Override
    public void setPrimaryKey(Long primaryKey)
    {
        setId_stire_dct(primaryKey);
    }
    
	/* (non-Javadoc)
	 * @see ro.syrinix.waf.base.simple.persistence.GenericValueObject#getTable()
	 */
	@Override
	public String getTable() {
		// The table name matches the class doc's column map.
		return "tbl_stire_dct";
	}

}
