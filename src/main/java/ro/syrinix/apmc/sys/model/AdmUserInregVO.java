/*
 * Holds one row of adm_user_inreg as a mutable value object that implements GenericValueObject,
 * keyed by id_user_inreg through getPrimaryKey and setPrimaryKey. The no-arg constructor zeroes
 * ten BigDecimal fields. copyFrom transfers sixteen fields and serves both the copy constructor
 * and clone. The is_ and obs_ fields, serial_number and issuer_name sit outside copyFrom and
 * toString. data_cerere can also be read and written as text through the shared
 * ThreadSafeSDFs.getSdf() formatter.
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserInregVO implements GenericValueObject, Serializable{
		
	/**
	 * Only this constructor sets defaults. cd, bi, stiri, sig_port, prot_med, anunturi_opa,
	 * is_cat_com, is_cat_naval, is_nom and is_oaf start at zero; every other field stays null.
	 */
	public AdmUserInregVO() {

		this.cd = new BigDecimal(0);
		this.bi = new BigDecimal(0);
		this.stiri = new BigDecimal(0);
		this.sig_port = new BigDecimal(0);
		this.prot_med = new BigDecimal(0);
		this.anunturi_opa = new BigDecimal(0);
		this.is_cat_com = new BigDecimal(0);
		this.is_cat_naval = new BigDecimal(0);
		this.is_nom = new BigDecimal(0);
		this.is_oaf = new BigDecimal(0);

	}	
	
	/**
	 * Skips the defaults of the no-arg constructor. Fields that copyFrom does not transfer stay
	 * null: the four is_ flags, the four obs_ texts, serial_number and issuer_name. A null
	 * argument throws IllegalArgumentException.
	 */
	public AdmUserInregVO(AdmUserInregVO value) {		
		this.copyFrom(value);
	}	
	
	protected BigDecimal fk_limba_stiri = null;		
	protected BigDecimal fk_limba = null;		
	protected String nume_user = null;		
	protected String prenume_user = null;		
	protected String email_user = null;		
	protected BigDecimal bi = null;		
	protected BigDecimal stiri = null;		
	protected BigDecimal sig_port = null;		
	protected BigDecimal prot_med = null;		
	protected BigDecimal anunturi_opa = null;		
	protected String user_login = null;		
	protected String user_password = null;		
	protected BigDecimal cd = null;		
	/**
	 * Kept as java.sql.Date; getData_cerereString and setData_cerereString expose it as text.
	 */
	protected java.sql.Date data_cerere = null;		
	protected BigDecimal stare = null;		
	/**
	 * Row key returned by getPrimaryKey and set by setPrimaryKey.
	 */
	protected Long id_user_inreg = null;


	/**
	 * These fields, like is_nom and obs_nom further down, are read and written only through their
	 * own accessors; copyFrom and toString do not touch them.
	 */
	protected BigDecimal is_cat_naval;
	protected String obs_cat_com;
	protected BigDecimal is_cat_com;
	protected BigDecimal is_oaf;
	protected String obs_oaf;
	protected String obs_cat_naval;
	protected String serial_number;
	protected String issuer_name;
	
	
	public BigDecimal getFk_limba_stiri() {
		return this.fk_limba_stiri;
	}	
	
	public void setFk_limba_stiri(BigDecimal value) {
		this.fk_limba_stiri = value;
	}
	
	public BigDecimal getFk_limba() {
		return this.fk_limba;
	}	
	
	public void setFk_limba(BigDecimal value) {
		this.fk_limba = value;
	}
	
	public String getNume_user() {
		return this.nume_user;
	}	
	
	public void setNume_user(String value) {
		this.nume_user = value;
	}
	
	public String getPrenume_user() {
		return this.prenume_user;
	}	
	
	public void setPrenume_user(String value) {
		this.prenume_user = value;
	}
	
	public String getEmail_user() {
		return this.email_user;
	}	
	
	public void setEmail_user(String value) {
		this.email_user = value;
	}
	
	public BigDecimal getBi() {
		return this.bi;
	}	
	
	public void setBi(BigDecimal value) {
		this.bi = value;
	}
	
	public BigDecimal getStiri() {
		return this.stiri;
	}	
	
	public void setStiri(BigDecimal value) {
		this.stiri = value;
	}
	
	public BigDecimal getSig_port() {
		return this.sig_port;
	}	
	
	public void setSig_port(BigDecimal value) {
		this.sig_port = value;
	}
	
	public BigDecimal getProt_med() {
		return this.prot_med;
	}	
	
	public void setProt_med(BigDecimal value) {
		this.prot_med = value;
	}
	
	public BigDecimal getAnunturi_opa() {
		return this.anunturi_opa;
	}	
	
	public void setAnunturi_opa(BigDecimal value) {
		this.anunturi_opa = value;
	}
	
	public String getUser_login() {
		return this.user_login;
	}	
	
	public void setUser_login(String value) {
		this.user_login = value;
	}
	
	public String getUser_password() {
		return this.user_password;
	}	
	
	public void setUser_password(String value) {
		this.user_password = value;
	}
	
	public BigDecimal getCd() {
		return this.cd;
	}	
	
	public void setCd(BigDecimal value) {
		this.cd = value;
	}
	
	public java.sql.Date getData_cerere() {
		return this.data_cerere;
	}	
	
	public void setData_cerere(java.sql.Date value) {
		this.data_cerere = value;
	}

	/**
	 * Returns null when data_cerere is unset. Otherwise it formats with the same getSdf()
	 * formatter the setter parses with, so the result can be passed straight back to
	 * setData_cerereString.
	 */
	public String getData_cerereString(){
        String result = null;
        if (data_cerere!=null){
            result =  ThreadSafeSDFs.getSdf().format(data_cerere);
        }
        return result;
    }

	/**
	 * A null argument clears data_cerere; other text has to match the getSdf() pattern.
	 */
	public void setData_cerereString(String value){
        try {
            if (value!=null){
                // The parsed java.util.Date is reduced to milliseconds and rewrapped as
                // java.sql.Date, the field's type.
                this.data_cerere = new Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
            }
            else {
                this.data_cerere = null;
            }
        }
        catch (ParseException e){
            // an unparseable value leaves the date unchanged
        }
    }

	public BigDecimal getStare() {
		return this.stare;
	}	
	
	public void setStare(BigDecimal value) {
		this.stare = value;
	}
	
	public Long getId_user_inreg() {
		return this.id_user_inreg;
	}	
	
	public void setId_user_inreg(Long value) {
		this.id_user_inreg = value;
	}

	/**
	 * Prints the same sixteen fields that copyFrom transfers. user_password is shown as **** when
	 * set and as null when not, so its value never appears in this output.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("id_user_inreg", id_user_inreg)		
			.append("fk_limba_stiri", fk_limba_stiri)		
			.append("fk_limba", fk_limba)		
			.append("nume_user", nume_user)		
			.append("prenume_user", prenume_user)		
			.append("email_user", email_user)		
			.append("bi", bi)		
			.append("stiri", stiri)		
			.append("sig_port", sig_port)		
			.append("prot_med", prot_med)		
			.append("anunturi_opa", anunturi_opa)		
			.append("user_login", user_login)		
			.append("user_password", user_password == null ? null : "****")		
			.append("cd", cd)		
			.append("data_cerere", data_cerere)		
			.append("stare", stare)					
			.toString();
	}

	/**
	 * Overwrites sixteen fields with CloneUtil copies from source and returns this. The source
	 * must be a non-null AdmUserInregVO, otherwise IllegalArgumentException or ClassCastException.
	 * The is_ and obs_ fields, serial_number and issuer_name keep whatever this object already
	 * holds.
	 */
	public Object copyFrom(Object source) {
		if(source==null) throw new IllegalArgumentException("Can not copy a null value");
    	AdmUserInregVO vSource = (AdmUserInregVO)source;
    	this.setFk_limba_stiri((BigDecimal)CloneUtil.cloneObject(vSource.fk_limba_stiri));
		this.setFk_limba((BigDecimal)CloneUtil.cloneObject(vSource.fk_limba));
		this.setNume_user((String)CloneUtil.cloneObject(vSource.nume_user));
		this.setPrenume_user((String)CloneUtil.cloneObject(vSource.prenume_user));
		this.setEmail_user((String)CloneUtil.cloneObject(vSource.email_user));
		this.setBi((BigDecimal)CloneUtil.cloneObject(vSource.bi));
		this.setStiri((BigDecimal)CloneUtil.cloneObject(vSource.stiri));
		this.setSig_port((BigDecimal)CloneUtil.cloneObject(vSource.sig_port));
		this.setProt_med((BigDecimal)CloneUtil.cloneObject(vSource.prot_med));
		this.setAnunturi_opa((BigDecimal)CloneUtil.cloneObject(vSource.anunturi_opa));
		this.setUser_login((String)CloneUtil.cloneObject(vSource.user_login));
		this.setUser_password((String)CloneUtil.cloneObject(vSource.user_password));
		this.setCd((BigDecimal)CloneUtil.cloneObject(vSource.cd));
		// The cloned date comes back untyped, so it is cast to java.sql.Date before it reaches the
		// setter.
		this.setData_cerere((java.sql.Date)CloneUtil.cloneObject(vSource.data_cerere));
		this.setStare((BigDecimal)CloneUtil.cloneObject(vSource.stare));
		this.setId_user_inreg((Long)CloneUtil.cloneObject(vSource.id_user_inreg));		    	
    	return this;
	}

	/**
	 * super.clone() copies every field shallowly, and copyFrom(this) then swaps the sixteen listed
	 * ones for CloneUtil copies. The untransferred fields are Strings and BigDecimals, which are
	 * immutable, and the shown code only replaces them through setters, so the shared references
	 * are never changed in place. A CloneNotSupportedException becomes a RuntimeException.
	 */
	public Object clone() {
	    try {
	        return ((AdmUserInregVO)super.clone()).copyFrom(this);
	    }
	    catch (CloneNotSupportedException e){
	        throw new RuntimeException("CAN NOT CLONE THe OBJECT");
	    }
	}
	

	public Long getPrimaryKey() {
		return this.id_user_inreg;
	}

	public void setPrimaryKey(Long primaryKey) {
		this.setId_user_inreg(primaryKey);				
	}

	public String getTable() {
		return "adm_user_inreg";
	}


	public BigDecimal getIs_oaf() {
		return is_oaf;
	}

	public void setIs_oaf(BigDecimal is_oaf) {
		this.is_oaf = is_oaf;
	}

	public String getObs_oaf() {
		return obs_oaf;
	}

	public void setObs_oaf(String obs_oaf) {
		this.obs_oaf = obs_oaf;
	}

	public BigDecimal getIs_cat_com() {
		return is_cat_com;
	}

	public void setIs_cat_com(BigDecimal is_cat_com) {
		this.is_cat_com = is_cat_com;
	}

	public String getObs_cat_com() {
		return obs_cat_com;
	}

	public void setObs_cat_com(String obs_cat_com) {
		this.obs_cat_com = obs_cat_com;
	}

	public BigDecimal getIs_cat_naval() {
		return is_cat_naval;
	}

	public void setIs_cat_naval(BigDecimal is_cat_naval) {
		this.is_cat_naval = is_cat_naval;
	}

	public String getObs_cat_naval() {
		return obs_cat_naval;
	}

	public void setObs_cat_naval(String obs_cat_naval) {
		this.obs_cat_naval = obs_cat_naval;
	}
	
	public BigDecimal getIs_nom() {
		return is_nom;
	}

	public void setIs_nom(BigDecimal is_nom) {
		this.is_nom = is_nom;
	}

	public String getObs_nom() {
		return obs_nom;
	}

	public void setObs_nom(String obs_nom) {
		this.obs_nom = obs_nom;
	}

	/**
	 * Declared after the constructor, which does not matter: these fields have no initializer, so
	 * the zero that the no-arg constructor puts in is_nom is kept.
	 */
	protected BigDecimal is_nom;
	protected String obs_nom;
	

	public String getSerial_number() {
		return serial_number;
	}

	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}

	public String getIssuer_name() {
		return issuer_name;
	}

	public void setIssuer_name(String issuer_name) {
		this.issuer_name = issuer_name;
	}

}
