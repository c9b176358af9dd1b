package ro.syrinix.apmc.portal.components.model;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/**
 * Java bean holding the values of one table row
 * <br><b>Table fields/properties map:</b>
 * <ol>
 * 	     <li>id_mesaj_site =  Long </li>
 * 	     <li>fk_user =  BigDecimal</li>
 * 	     <li>fk_user_apmc =  BigDecimal</li>
 * 	     <li>data_introducere =  Date</li>
 * 	     <li>nume =  String</li>
 * 	     <li>prenume =  String</li>
 * 	     <li>telefon =  String</li>
 * 	     <li>fax =  String</li>
 * 	     <li>email_utilizator =  String</li>
 * 	     <li>titlu_mesaj =  String</li>
 * 	     <li>continut_mesaj =  String</li>
 * 	     <li>den_fisier =  String</li>
 * 	     <li>cont_fisier =  byte[]</li>
 * 	     <li>tip_operatie =  BigDecimal</li>
 * 	     <li>mesaj_operatie =  String</li>
 * 	     <li>data_arhivare =  Date</li>
 * 	     <li>lista_adrese =  String</li>
 * </ol>
 */
public class MesajSiteVO implements GenericValueObject, java.io.Serializable {
   

	protected BigDecimal fk_user = null;

	protected BigDecimal fk_user_apmc = null;

	protected java.sql.Date data_introducere = null;

	protected String nume = null;

	protected String prenume = null;

	protected String telefon = null;

	protected String fax = null;

	protected String email_utilizator = null;

	protected String titlu_mesaj = null;

	protected String continut_mesaj = null;

	protected String den_fisier = null;

	/**
	 * The getter and setter pass the array reference itself, so a caller that changes the array's
	 * bytes also changes this object's attachment content.
	 */
	protected byte[] cont_fisier = null;

	protected BigDecimal tip_operatie = null;

	protected String mesaj_operatie = null;

	protected java.sql.Date data_arhivare = null;

	protected String lista_adrese = null;

	/**
	 * id_mesaj_site is the primary key. getPrimaryKey and setPrimaryKey read and write this same
	 * field.
	 */
	protected Long id_mesaj_site = null;



    public MesajSiteVO()
    {

    }

    /**
     * This is a copy constructor. A null argument throws IllegalArgumentException from copyFrom.
     * Every field of the new object gets the value CloneUtil.cloneObject returns for the source
     * field.
     */
    public MesajSiteVO (MesajSiteVO valueObject)
    {
        copyFrom (valueObject);
    }

    /**
     * Getter for property fk_user.
     * Table field:fk_user<br>
     *
     * @return Value of property fk_user.
     */
    public BigDecimal getFk_user ()
    {
        return this.fk_user;
    }

    /**
     * Setter for property fk_user.
     * Table field:fk_user<br>
     *
     * @param new_value New value of property fk_user.
     */
    public void setFk_user (BigDecimal new_value)
    {
        this.fk_user = new_value;
    }
    /**
     * Getter for property fk_user_apmc.
     * Table field:fk_user_apmc<br>
     *
     * @return Value of property fk_user_apmc.
     */
    public BigDecimal getFk_user_apmc ()
    {
        return this.fk_user_apmc;
    }

    /**
     * Setter for property fk_user_apmc.
     * Table field:fk_user_apmc<br>
     *
     * @param new_value New value of property fk_user_apmc.
     */
    public void setFk_user_apmc (BigDecimal new_value)
    {
        this.fk_user_apmc = new_value;
    }
    /**
     * Getter for property data_introducere.
     * Table field:data_introducere<br>
     *
     * @return Value of property data_introducere.
     */
    public java.sql.Date getData_introducere ()
    {
        return this.data_introducere;
    }

    /**
     * Setter for property data_introducere.
     * Table field:data_introducere<br>
     *
     * @param new_value New value of property data_introducere.
     */
    public void setData_introducere (java.sql.Date new_value)
    {
        this.data_introducere = new_value;
    }
    /**
     * Formats with the shared formatter from ThreadSafeSDFs. A null date gives null, not an empty
     * string.
     */
    public String getData_introducereString ()
    {
    if (this.data_introducere != null) {
        return ThreadSafeSDFs.getSdf().format(this.data_introducere);
        }
        return null;
    }
    /**
     * A null string clears the date. Text that fails to parse raises nothing, so a rejected value
     * shows up only when the field is read back.
     */
    public void setData_introducereString (String new_value)
    {
       try {
        if (new_value != null) {
            this.data_introducere = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(new_value).getTime());
        }
        else {
            this.data_introducere = null;
        }
       }
       catch(java.text.ParseException ex) {
           // an unparsable value keeps the previous date
       }
    }

    /**
     * Getter for property nume.
     * Table field:nume<br>
     *
     * @return Value of property nume.
     */
    public String getNume ()
    {
        return this.nume;
    }

    /**
     * Setter for property nume.
     * Table field:nume<br>
     *
     * @param new_value New value of property nume.
     */
    public void setNume (String new_value)
    {
        this.nume = new_value;
    }
    /**
     * Getter for property prenume.
     * Table field:prenume<br>
     *
     * @return Value of property prenume.
     */
    public String getPrenume ()
    {
        return this.prenume;
    }

    /**
     * Setter for property prenume.
     * Table field:prenume<br>
     *
     * @param new_value New value of property prenume.
     */
    public void setPrenume (String new_value)
    {
        this.prenume = new_value;
    }
    /**
     * Getter for property telefon.
     * Table field:telefon<br>
     *
     * @return Value of property telefon.
     */
    public String getTelefon ()
    {
        return this.telefon;
    }

    /**
     * Setter for property telefon.
     * Table field:telefon<br>
     *
     * @param new_value New value of property telefon.
     */
    public void setTelefon (String new_value)
    {
        this.telefon = new_value;
    }
    /**
     * Getter for property fax.
     * Table field:fax<br>
     *
     * @return Value of property fax.
     */
    public String getFax ()
    {
        return this.fax;
    }

    /**
     * Setter for property fax.
     * Table field:fax<br>
     *
     * @param new_value New value of property fax.
     */
    public void setFax (String new_value)
    {
        this.fax = new_value;
    }
    /**
     * Getter for property email_utilizator.
     * Table field:email_utilizator<br>
     *
     * @return Value of property email_utilizator.
     */
    public String getEmail_utilizator ()
    {
        return this.email_utilizator;
    }

    /**
     * Setter for property email_utilizator.
     * Table field:email_utilizator<br>
     *
     * @param new_value New value of property email_utilizator.
     */
    public void setEmail_utilizator (String new_value)
    {
        this.email_utilizator = new_value;
    }
    /**
     * Getter for property titlu_mesaj.
     * Table field:titlu_mesaj<br>
     *
     * @return Value of property titlu_mesaj.
     */
    public String getTitlu_mesaj ()
    {
        return this.titlu_mesaj;
    }

    /**
     * Setter for property titlu_mesaj.
     * Table field:titlu_mesaj<br>
     *
     * @param new_value New value of property titlu_mesaj.
     */
    public void setTitlu_mesaj (String new_value)
    {
        this.titlu_mesaj = new_value;
    }
    /**
     * Getter for property continut_mesaj.
     * Table field:continut_mesaj<br>
     *
     * @return Value of property continut_mesaj.
     */
    public String getContinut_mesaj ()
    {
        return this.continut_mesaj;
    }

    /**
     * Setter for property continut_mesaj.
     * Table field:continut_mesaj<br>
     *
     * @param new_value New value of property continut_mesaj.
     */
    public void setContinut_mesaj (String new_value)
    {
        this.continut_mesaj = new_value;
    }
    /**
     * Getter for property den_fisier.
     * Table field:den_fisier<br>
     *
     * @return Value of property den_fisier.
     */
    public String getDen_fisier ()
    {
        return this.den_fisier;
    }

    /**
     * Setter for property den_fisier.
     * Table field:den_fisier<br>
     *
     * @param new_value New value of property den_fisier.
     */
    public void setDen_fisier (String new_value)
    {
        this.den_fisier = new_value;
    }
    /**
     * Getter for property cont_fisier.
     * Table field:cont_fisier<br>
     *
     * @return Value of property cont_fisier.
     */
    public byte[] getCont_fisier ()
    {
        return this.cont_fisier;
    }

    /**
     * Setter for property cont_fisier.
     * Table field:cont_fisier<br>
     *
     * @param new_value New value of property cont_fisier.
     */
    public void setCont_fisier (byte[] new_value)
    {
        this.cont_fisier = new_value;
    }
    /**
     * Getter for property tip_operatie.
     * Table field:tip_operatie<br>
     *
     * @return Value of property tip_operatie.
     */
    public BigDecimal getTip_operatie ()
    {
        return this.tip_operatie;
    }

    /**
     * Setter for property tip_operatie.
     * Table field:tip_operatie<br>
     *
     * @param new_value New value of property tip_operatie.
     */
    public void setTip_operatie (BigDecimal new_value)
    {
        this.tip_operatie = new_value;
    }
    /**
     * Getter for property mesaj_operatie.
     * Table field:mesaj_operatie<br>
     *
     * @return Value of property mesaj_operatie.
     */
    public String getMesaj_operatie ()
    {
        return this.mesaj_operatie;
    }

    /**
     * Setter for property mesaj_operatie.
     * Table field:mesaj_operatie<br>
     *
     * @param new_value New value of property mesaj_operatie.
     */
    public void setMesaj_operatie (String new_value)
    {
        this.mesaj_operatie = new_value;
    }
    /**
     * Getter for property data_arhivare.
     * Table field:data_arhivare<br>
     *
     * @return Value of property data_arhivare.
     */
    public java.sql.Date getData_arhivare ()
    {
        return this.data_arhivare;
    }

    /**
     * Setter for property data_arhivare.
     * Table field:data_arhivare<br>
     *
     * @param new_value New value of property data_arhivare.
     */
    public void setData_arhivare (java.sql.Date new_value)
    {
        this.data_arhivare = new_value;
    }
    /**
     * Follows the same rules as getData_introducereString: a null date gives null.
     */
    public String getData_arhivareString ()
    {
    if (this.data_arhivare != null) {
        return ThreadSafeSDFs.getSdf().format(this.data_arhivare);
        }
        return null;
    }
    /**
     * Follows the same rules as setData_introducereString: null clears the date, and unparsable
     * text keeps the old one.
     */
    public void setData_arhivareString (String new_value)
    {
       try {
        if (new_value != null) {
            this.data_arhivare = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(new_value).getTime());
        }
        else {
            this.data_arhivare = null;
        }
       }
       catch(java.text.ParseException ex) {
           // an unparsable value keeps the previous date
       }
    }

    /**
     * Getter for property lista_adrese.
     * Table field:lista_adrese<br>
     *
     * @return Value of property lista_adrese.
     */
    public String getLista_adrese ()
    {
        return this.lista_adrese;
    }

    /**
     * Setter for property lista_adrese.
     * Table field:lista_adrese<br>
     *
     * @param new_value New value of property lista_adrese.
     */
    public void setLista_adrese (String new_value)
    {
        this.lista_adrese = new_value;
    }
    /**
     * Getter for property id_mesaj_site.
     * Table field:id_mesaj_site<br>
     *
     * @return Value of property id_mesaj_site.
     */
    public Long getId_mesaj_site ()
    {
        return this.id_mesaj_site;
    }

    /**
     * Setter for property id_mesaj_site.
     * Table field:id_mesaj_site<br>
     *
     * @param new_value New value of property id_mesaj_site.
     */
    public void setId_mesaj_site (Long new_value)
    {
        this.id_mesaj_site = new_value;
    }
   

    public String toString ()
    {
        // MULTI_LINE_STYLE puts each field on its own line. cont_fisier is an array, so
        // ToStringBuilder lists every byte in it, and the output grows with the size of the
        // attachment.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
        .append("id_mesaj_site",id_mesaj_site)
	.append("fk_user",fk_user)
	.append("fk_user_apmc",fk_user_apmc)
	.append("data_introducere",data_introducere)
	.append("nume",nume)
	.append("prenume",prenume)
	.append("telefon",telefon)
	.append("fax",fax)
	.append("email_utilizator",email_utilizator)
	.append("titlu_mesaj",titlu_mesaj)
	.append("continut_mesaj",continut_mesaj)
	.append("den_fisier",den_fisier)
	.append("cont_fisier",cont_fisier)
	.append("tip_operatie",tip_operatie)
	.append("mesaj_operatie",mesaj_operatie)
	.append("data_arhivare",data_arhivare)
	.append("lista_adrese",lista_adrese)
        .toString();
    }

    /**
     * Overwrites every field of this object from the source and returns this, which lets clone()
     * chain on it. The cast runs before the null check. A null source reaches the
     * IllegalArgumentException, while an object of another class fails first with
     * ClassCastException.
     */
    public Object copyFrom (Object valueObject)
    {
        MesajSiteVO source = (MesajSiteVO)valueObject;
        
        if (source == null)
        {
            throw new IllegalArgumentException("Can not copy a null value");
        }
    
		// All 17 columns are listed here. A field added to the class but not here stays null in
		// objects made by the copy constructor. In clones it keeps the reference copied by
		// super.clone().
		this.setFk_user((BigDecimal)CloneUtil.cloneObject(source.getFk_user()));
		this.setFk_user_apmc((BigDecimal)CloneUtil.cloneObject(source.getFk_user_apmc()));
		this.setData_introducere((java.sql.Date)CloneUtil.cloneObject(source.getData_introducere()));
		this.setNume((String)CloneUtil.cloneObject(source.getNume()));
		this.setPrenume((String)CloneUtil.cloneObject(source.getPrenume()));
		this.setTelefon((String)CloneUtil.cloneObject(source.getTelefon()));
		this.setFax((String)CloneUtil.cloneObject(source.getFax()));
		this.setEmail_utilizator((String)CloneUtil.cloneObject(source.getEmail_utilizator()));
		this.setTitlu_mesaj((String)CloneUtil.cloneObject(source.getTitlu_mesaj()));
		this.setContinut_mesaj((String)CloneUtil.cloneObject(source.getContinut_mesaj()));
		this.setDen_fisier((String)CloneUtil.cloneObject(source.getDen_fisier()));
		this.setCont_fisier((byte[])CloneUtil.cloneObject(source.getCont_fisier()));
		this.setTip_operatie((BigDecimal)CloneUtil.cloneObject(source.getTip_operatie()));
		this.setMesaj_operatie((String)CloneUtil.cloneObject(source.getMesaj_operatie()));
		this.setData_arhivare((java.sql.Date)CloneUtil.cloneObject(source.getData_arhivare()));
		this.setLista_adrese((String)CloneUtil.cloneObject(source.getLista_adrese()));
		this.setId_mesaj_site((Long)CloneUtil.cloneObject(source.getId_mesaj_site()));

        return this;
    }

    /**
     * Starts from Object.clone's field-by-field copy, then runs copyFrom(this), so each field of
     * the result is replaced by what CloneUtil.cloneObject returns. A CloneNotSupportedException
     * is rethrown as an unchecked RuntimeException.
     */
    public Object clone ()
    {
        try {
            return ((MesajSiteVO)super.clone()).copyFrom(this);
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
        // Returns the same value as getId_mesaj_site. It is null until an id is set.
        return id_mesaj_site;
    }
    
    /**
     * Sets the primary key for this object.
     *
     * @param primaryKey the primary key for this object.
     */
    @Override
    public void setPrimaryKey(Long primaryKey)
    {
        // Goes through the regular setter, so there is only one stored id.
        setId_mesaj_site(primaryKey);
    }
    
	@Override
	public String getTable() {
		// The table name matches the class doc and has to stay in step with the column list there.
		return "tbl_mesaj_site";
	}


}
