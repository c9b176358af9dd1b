package ro.syrinix.apmc.portal.components.model;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.Constants;
import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Java bean holding the values of one table row
 * <br><b>Table fields/properties map:</b>
 * <ol>
 * 	     <li>data_crearii =  Date</li>
 * 	     <li>data_expirarii =  Date</li>
 * 	     <li>data_publicarii =  Date</li>
 * 	     <li>tip_stire =  BigDecimal</li>
 * 	     <li>apare_homepage =  BigDecimal</li>
 * 	     <li>id_stire =  Long </li>
 * 	     <li>is_publicat =  BigDecimal</li>
 * </ol>
 */
public class StireVO implements GenericValueObject, java.io.Serializable {
   

	protected java.sql.Date data_crearii = null;

	protected java.sql.Date data_expirarii = null;

	protected java.sql.Date data_publicarii = null;

	protected BigDecimal tip_stire = null;

	protected BigDecimal apare_homepage = null;

	protected Long id_stire = null;

	protected BigDecimal is_publicat = null;
    
	/**
	 * pozitie_afisare and the fields below it are not in the class doc's column map or in
	 * toString. copyFrom copies them all.
	 */
	protected BigDecimal pozitie_afisare = null;
	
	protected BigDecimal id_limba = null;
	
	protected String titlu = null;

	protected String continut = null;

	protected String obs_scurta = null;

	protected String imagine_mica = null;

	protected String imagine_mare = null;
	
	/**
	 * Derived from apare_homepage inside setApare_homepage. It is false on a new object until that
	 * setter runs.
	 */
	protected boolean apare_homepage_boo;


    public StireVO()
    {

    }

    /**
     * This is a copy constructor. apare_homepage_boo is recomputed from apare_homepage.
     */
    public StireVO (StireVO valueObject)
    {
        copyFrom (valueObject);
    }

    /**
     * Getter for property data_crearii.
     * Table field:data_crearii<br>
     *
     * @return Value of property data_crearii.
     */
    public java.sql.Date getData_crearii ()
    {
        return this.data_crearii;
    }

    /**
     * Setter for property data_crearii.
     * Table field:data_crearii<br>
     *
     * @param new_value New value of property data_crearii.
     */
    public void setData_crearii (java.sql.Date new_value)
    {
        this.data_crearii = new_value;
    }
    /**
     * Formats with the shared ThreadSafeSDFs formatter. A null date gives null.
     */
    public String getData_creariiString ()
    {
    if (this.data_crearii != null) {
        return ThreadSafeSDFs.getSdf().format(this.data_crearii);
        }
        return null;
    }
    /**
     * Null clears the date. Unparsable text keeps the previous date and raises nothing.
     */
    public void setData_creariiString (String new_value)
    {
       try {
        if (new_value != null) {
            this.data_crearii = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(new_value).getTime());
        }
        else {
            this.data_crearii = null;
        }
       }
       catch(java.text.ParseException ex) {
           // an unparsable value keeps the previous date
       }
    }

    /**
     * Getter for property data_expirarii.
     * Table field:data_expirarii<br>
     *
     * @return Value of property data_expirarii.
     */
    public java.sql.Date getData_expirarii ()
    {
        return this.data_expirarii;
    }

    /**
     * Setter for property data_expirarii.
     * Table field:data_expirarii<br>
     *
     * @param new_value New value of property data_expirarii.
     */
    public void setData_expirarii (java.sql.Date new_value)
    {
        this.data_expirarii = new_value;
    }
    /**
     * Follows the same rules as getData_creariiString.
     */
    public String getData_expirariiString ()
    {
    if (this.data_expirarii != null) {
        return ThreadSafeSDFs.getSdf().format(this.data_expirarii);
        }
        return null;
    }
    /**
     * Follows the same rules as setData_creariiString.
     */
    public void setData_expirariiString (String new_value)
    {
       try {
        if (new_value != null) {
            this.data_expirarii = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(new_value).getTime());
        }
        else {
            this.data_expirarii = null;
        }
       }
       catch(java.text.ParseException ex) {
           // an unparsable value keeps the previous date
       }
    }

    /**
     * Getter for property data_publicarii.
     * Table field:data_publicarii<br>
     *
     * @return Value of property data_publicarii.
     */
    public java.sql.Date getData_publicarii ()
    {
        return this.data_publicarii;
    }

    /**
     * Setter for property data_publicarii.
     * Table field:data_publicarii<br>
     *
     * @param new_value New value of property data_publicarii.
     */
    public void setData_publicarii (java.sql.Date new_value)
    {
        this.data_publicarii = new_value;
    }
    /**
     * Follows the same rules as getData_creariiString.
     */
    public String getData_publicariiString ()
    {
    if (this.data_publicarii != null) {
        return ThreadSafeSDFs.getSdf().format(this.data_publicarii);
        }
        return null;
    }
    /**
     * Follows the same rules as setData_creariiString.
     */
    public void setData_publicariiString (String new_value)
    {
       try {
        if (new_value != null) {
            this.data_publicarii = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(new_value).getTime());
        }
        else {
            this.data_publicarii = null;
        }
       }
       catch(java.text.ParseException ex) {
           // an unparsable value keeps the previous date
       }
    }

    /**
     * Getter for property tip_stire.
     * Table field:tip_stire<br>
     *
     * @return Value of property tip_stire.
     */
    public BigDecimal getTip_stire ()
    {
        return this.tip_stire;
    }

    /**
     * Setter for property tip_stire.
     * Table field:tip_stire<br>
     *
     * @param new_value New value of property tip_stire.
     */
    public void setTip_stire (BigDecimal new_value)
    {
        this.tip_stire = new_value;
    }
    /**
     * Getter for property apare_homepage.
     * Table field:apare_homepage<br>
     *
     * @return Value of property apare_homepage.
     */
    public BigDecimal getApare_homepage ()
    {
        return this.apare_homepage;
    }

    /**
     * Setter for property apare_homepage.
     * Table field:apare_homepage<br>
     *
     * @param new_value New value of property apare_homepage.
     */
    public void setApare_homepage (BigDecimal new_value)
    {
        // This setter is the only place that keeps apare_homepage_boo in step with apare_homepage.
        this.apare_homepage = new_value;
        if (new_value != null) {
		// intValue drops the fraction and keeps only the low 32 bits. For example, 1.7 gives 1 and
		// sets the flag true, and 4294967297 also gives 1. A value of 0, 2 or null gives false.
		if (new_value.intValue() == Constants.NEWS_SHOW_HOMEPAGE) {
			setApare_homepage_boo(true);
		} else {
			setApare_homepage_boo(false);
		}
	} else {
		setApare_homepage_boo(false);
	}
    }
    /**
     * Getter for property is_publicat.
     * Table field:is_publicat<br>
     *
     * @return Value of property is_publicat.
     */
    public BigDecimal getIs_publicat ()
    {
        return this.is_publicat;
    }

    /**
     * Setter for property is_publicat.
     * Table field:is_publicat<br>
     *
     * @param new_value New value of property is_publicat.
     */
    public void setIs_publicat (BigDecimal new_value)
    {
        this.is_publicat = new_value;
    }
    /**
     * Getter for property id_stire.
     * Table field:id_stire<br>
     *
     * @return Value of property id_stire.
     */
    public Long getId_stire ()
    {
        return this.id_stire;
    }

    /**
     * Setter for property id_stire.
     * Table field:id_stire<br>
     *
     * @param new_value New value of property id_stire.
     */
    public void setId_stire (Long new_value)
    {
        this.id_stire = new_value;
    }
   

    public String toString ()
    {
        // Lists only the seven table columns. pozitie_afisare, id_limba, the text fields and the
        // boolean flag do not appear.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
        .append("id_stire",id_stire)
	.append("data_crearii",data_crearii)
	.append("data_expirarii",data_expirarii)
	.append("data_publicarii",data_publicarii)
	.append("tip_stire",tip_stire)
	.append("apare_homepage",apare_homepage)
	.append("is_publicat",is_publicat)
        .toString();
    }

    /**
     * Copies fourteen fields and returns this for chaining from clone(). A null source throws
     * IllegalArgumentException, and an object of another class fails at the cast.
     */
    public Object copyFrom (Object valueObject)
    {
    	StireVO source = (StireVO)valueObject;
        
        if (source == null)
        {
            throw new IllegalArgumentException("Can not copy a null value");
        }
    
		this.setData_crearii((java.sql.Date)CloneUtil.cloneObject(source.getData_crearii()));
		this.setData_expirarii((java.sql.Date)CloneUtil.cloneObject(source.getData_expirarii()));
		this.setData_publicarii((java.sql.Date)CloneUtil.cloneObject(source.getData_publicarii()));
		this.setTip_stire((BigDecimal)CloneUtil.cloneObject(source.getTip_stire()));
		// Goes through setApare_homepage, so the copy's apare_homepage_boo is recomputed from the
		// value rather than taken from the source.
		this.setApare_homepage((BigDecimal)CloneUtil.cloneObject(source.getApare_homepage()));
		this.setIs_publicat((BigDecimal)CloneUtil.cloneObject(source.getIs_publicat()));
		this.setPozitie_afisare((BigDecimal)CloneUtil.cloneObject(source.getPozitie_afisare()));	
		this.setId_stire((Long)CloneUtil.cloneObject(source.getId_stire()));
		this.setId_limba((BigDecimal)CloneUtil.cloneObject(source.getId_limba()));
		this.setTitlu((String)CloneUtil.cloneObject(source.getTitlu()));
		this.setContinut((String)CloneUtil.cloneObject(source.getContinut()));
		this.setObs_scurta((String)CloneUtil.cloneObject(source.getObs_scurta()));
		this.setImagine_mica((String)CloneUtil.cloneObject(source.getImagine_mica()));
		this.setImagine_mare((String)CloneUtil.cloneObject(source.getImagine_mare()));

        return this;
    }

    public Object clone ()
    {
        try {
        	return ((StireVO)super.clone()).copyFrom(this);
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
        // Returns the same value as getId_stire.
        return id_stire;
    }
    
    /**
     * Sets the primary key for this object.
     *
     * @param primaryKey the primary key for this object.
     */
    @Override
    public void setPrimaryKey(Long primaryKey)
    {
        // Writes the same field as setId_stire.
        setId_stire(primaryKey);
    }
    
	/* (non-Javadoc)
	 * @see ro.syrinix.waf.base.simple.persistence.GenericValueObject#getTable()
	 */
	@Override
	public String getTable() {
		// The table name matches the class doc's column map.
		return "tbl_stire";
	}

	/**
	 * @return the titlu
	 */
	public String getTitlu() {
		return titlu;
	}

	/**
	 * @param titlu the titlu to set
	 */
	public void setTitlu(String titlu) {
		this.titlu = titlu;
	}

	/**
	 * @return the continut
	 */
	public String getContinut() {
		return continut;
	}

	/**
	 * @param continut the continut to set
	 */
	public void setContinut(String continut) {
		this.continut = continut;
	}

	/**
	 * @return the obs_scurta
	 */
	public String getObs_scurta() {
		return obs_scurta;
	}

	/**
	 * @param obs_scurta the obs_scurta to set
	 */
	public void setObs_scurta(String obs_scurta) {
		this.obs_scurta = obs_scurta;
	}

	/**
	 * @return the imagine_mica
	 */
	public String getImagine_mica() {
		return imagine_mica;
	}

	/**
	 * @param imagine_mica the imagine_mica to set
	 */
	public void setImagine_mica(String imagine_mica) {
		this.imagine_mica = imagine_mica;
	}

	/**
	 * @return the imagine_mare
	 */
	public String getImagine_mare() {
		return imagine_mare;
	}

	/**
	 * @param imagine_mare the imagine_mare to set
	 */
	public void setImagine_mare(String imagine_mare) {
		this.imagine_mare = imagine_mare;
	}

	/**
	 * @return the apare_homepage_boo
	 */
	public boolean isApare_homepage_boo() {
		return apare_homepage_boo;
	}

	/**
	 * @param apare_homepage_boo the apare_homepage_boo to set
	 */
	public void setApare_homepage_boo(boolean apare_homepage_boo) {
		this.apare_homepage_boo = apare_homepage_boo;
	}

	/**
	 * @return the id_limba
	 */
	public BigDecimal getId_limba() {
		return id_limba;
	}

	/**
	 * @param id_limba the id_limba to set
	 */
	public void setId_limba(BigDecimal id_limba) {
		this.id_limba = id_limba;
	}

	/**
	 * @return the pozitie_afisare
	 */
	public BigDecimal getPozitie_afisare() {
		return pozitie_afisare;
	}

	/**
	 * @param pozitie_afisare the pozitie_afisare to set
	 */
	public void setPozitie_afisare(BigDecimal pozitie_afisare) {
		this.pozitie_afisare = pozitie_afisare;
	}

}
