/*
 * Holds one row of the adm_user_ext table as a mutable value object that implements
 * GenericValueObject. getPrimaryKey and setPrimaryKey map onto id_user_ext, and getTable returns
 * the table name. The no-arg constructor gives several BigDecimal columns starting values. The
 * copy constructor and clone both fill the object through copyFrom, which transfers a fixed subset
 * of the fields. The creation and deletion dates can also be read and written as text; both
 * directions use the same formatter from ThreadSafeSDFs.getSdf().
 */
package ro.syrinix.apmc.sys.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.Constants;
import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserExtVO implements GenericValueObject, Serializable{

	/**
	 * Only this constructor sets defaults. cd, bi, stiri, sig_port, prot_med, anunturi_opa and
	 * account_status start at zero, and user_type starts at Constants.USER_EXT_TYPE, so a new
	 * object already has non-null values for these columns. Every other field stays null.
	 */
	public AdmUserExtVO() {

		this.cd = new BigDecimal(0);
		this.bi = new BigDecimal(0);
		this.stiri = new BigDecimal(0);
		this.sig_port = new BigDecimal(0);
		this.prot_med = new BigDecimal(0);
		this.anunturi_opa = new BigDecimal(0);		
		this.user_type = new BigDecimal(Constants.USER_EXT_TYPE);
		this.account_status = new BigDecimal(0);
	}	

	/**
	 * Does not run the no-arg constructor, so none of its defaults apply here. Fields that
	 * copyFrom does not transfer stay null: user_passwd, both dates, account_status, issuer_name,
	 * logged, serial_number and user_type. A null argument makes copyFrom throw
	 * IllegalArgumentException.
	 */
	public AdmUserExtVO(AdmUserExtVO value) {
		this.copyFrom(value);
	}

	protected BigDecimal fk_user = null;		
	protected BigDecimal fk_limba = null;		
	protected String nume = null;		
	protected String prenume = null;		
	protected BigDecimal bi = null;		
	protected BigDecimal stiri = null;		
	protected BigDecimal sig_port = null;		
	protected BigDecimal prot_med = null;		
	protected BigDecimal anunturi_opa = null;		
	protected BigDecimal cd = null;		
	/**
	 * Row key; getPrimaryKey and setPrimaryKey read and write this field. It is a Long, while the
	 * foreign keys above are BigDecimal.
	 */
	protected Long id_user_ext = null;
	protected String email; 
	protected String user_passwd;
	/**
	 * Both date fields are java.sql.Date; the ...String accessors at the end convert them to and
	 * from text.
	 */
	protected java.sql.Date account_creation_date;
	protected java.sql.Date account_deletion_date;
	protected BigDecimal account_status;
	protected String issuer_name;
	protected BigDecimal logged;
	protected String serial_number;
	protected String user_login;
	protected BigDecimal user_type;


	public BigDecimal getFk_user() {
		return this.fk_user;
	}

	public void setFk_user(BigDecimal value) {
		this.fk_user = value;
	}

	public BigDecimal getFk_limba() {
		return this.fk_limba;
	}

	public void setFk_limba(BigDecimal value) {
		this.fk_limba = value;
	}

	public String getNume() {
		return this.nume;
	}

	public void setNume(String value) {
		this.nume = value;
	}

	public String getPrenume() {
		return this.prenume;
	}

	public void setPrenume(String value) {
		this.prenume = value;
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

	public BigDecimal getCd() {
		return this.cd;
	}

	public void setCd(BigDecimal value) {
		this.cd = value;
	}

	public Long getId_user_ext() {
		return this.id_user_ext;
	}

	public void setId_user_ext(Long value) {
		this.id_user_ext = value;
	}

	/**
	 * Prints eleven fields in multi-line style. email, user_passwd, the dates, account_status,
	 * issuer_name, logged, serial_number, user_login and user_type are left out, so the password
	 * never appears in this output.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id_user_ext", id_user_ext)
				.append("fk_user", fk_user)
				.append("fk_limba", fk_limba)
				.append("nume", nume)
				.append("prenume", prenume)
				.append("bi", bi)
				.append("stiri", stiri)
				.append("sig_port", sig_port)
				.append("prot_med", prot_med)
				.append("anunturi_opa", anunturi_opa)
				.append("cd", cd)
				.toString();
	}

	/**
	 * Overwrites fields of this object with values from source, each passed through
	 * CloneUtil.cloneObject, and returns this so clone can hand back the filled object directly.
	 * The source must be an AdmUserExtVO, or the cast throws ClassCastException. Thirteen fields
	 * are transferred; every other field keeps the value it already holds in this object.
	 */
	public Object copyFrom(Object source) {
		if (source == null)
			throw new IllegalArgumentException("Can not copy a null value");
		AdmUserExtVO vSource = (AdmUserExtVO) source;

		this.setFk_user((BigDecimal)CloneUtil.cloneObject(vSource.fk_user) );
		this.setFk_limba((BigDecimal)CloneUtil.cloneObject(vSource.fk_limba) );
		this.setNume((String)CloneUtil.cloneObject(vSource.nume) );
		this.setPrenume((String)CloneUtil.cloneObject(vSource.prenume) );
		this.setBi((BigDecimal)CloneUtil.cloneObject(vSource.bi) );
		this.setStiri((BigDecimal)CloneUtil.cloneObject(vSource.stiri) );
		this.setSig_port((BigDecimal)CloneUtil.cloneObject(vSource.sig_port) );
		this.setProt_med((BigDecimal)CloneUtil.cloneObject(vSource.prot_med) );
		this.setAnunturi_opa((BigDecimal)CloneUtil.cloneObject(vSource.anunturi_opa) );
		this.setCd((BigDecimal)CloneUtil.cloneObject(vSource.cd) );
		this.setId_user_ext((Long)CloneUtil.cloneObject(vSource.id_user_ext) );
        // email and user_login are the only fields declared after id_user_ext that are carried
        // over.
        this.setEmail((String)CloneUtil.cloneObject(vSource.email) );
        this.setUser_login((String)CloneUtil.cloneObject(vSource.user_login) );
		
		return this;
	}

	/**
	 * super.clone() first makes a field-by-field copy, so every field is present in the result.
	 * copyFrom(this) then replaces the thirteen listed fields with CloneUtil copies, while the
	 * rest still refer to the original's objects. A CloneNotSupportedException is rethrown as an
	 * unchecked RuntimeException.
	 */
	public Object clone() {
		try {
			return ((AdmUserExtVO) super.clone()).copyFrom(this);
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("CAN NOT CLONE THe OBJECT");
		}
	}

	public Long getPrimaryKey() {
		return this.id_user_ext;
	}

	public void setPrimaryKey(Long primaryKey) {
		this.setId_user_ext(primaryKey);
	}

	public String getTable() {
		return "adm_user_ext";
	}

    

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUser_passwd() {
		return user_passwd;
	}

	public void setUser_passwd(String user_passwd) {
		this.user_passwd = user_passwd;
	}

	public java.sql.Date getAccount_creation_date() {
		return account_creation_date;
	}

	public void setAccount_creation_date(java.sql.Date account_creation_date) {
		this.account_creation_date = account_creation_date;
	}

	public java.sql.Date getAccount_deletion_date() {
		return account_deletion_date;
	}

	public void setAccount_deletion_date(java.sql.Date account_deletion_date) {
		this.account_deletion_date = account_deletion_date;
	}

	public BigDecimal getAccount_status() {
		return account_status;
	}

	public void setAccount_status(BigDecimal account_status) {
		this.account_status = account_status;
	}

	public String getIssuer_name() {
		return issuer_name;
	}

	public void setIssuer_name(String issuer_name) {
		this.issuer_name = issuer_name;
	}

	public BigDecimal getLogged() {
		return logged;
	}

	public void setLogged(BigDecimal logged) {
		this.logged = logged;
	}

	public String getSerial_number() {
		return serial_number;
	}

	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}

	public String getUser_login() {
		return user_login;
	}

	public void setUser_login(String user_login) {
		this.user_login = user_login;
	}

	public BigDecimal getUser_type() {
		return user_type;
	}

	public void setUser_type(BigDecimal user_type) {
		this.user_type = user_type;
	}

	/**
	 * Returns null when no date is set. Otherwise it formats with the same getSdf() formatter the
	 * setter parses with, so the returned text can be passed back to
	 * setAccount_creation_dateString.
	 */
	public String getAccount_creation_dateString(){
        String result = null;
        if (account_creation_date!=null){
            result =  ThreadSafeSDFs.getSdf().format(account_creation_date);
        }
        return result;
    }

	/**
	 * A null argument clears the date; any other text must match the getSdf() pattern to take
	 * effect.
	 */
	public void setAccount_creation_dateString(String value){
        try {
            if (value!=null){
                // parse yields a java.util.Date; its millisecond value is wrapped in a
                // java.sql.Date to fit the field's type.
                this.account_creation_date = new Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
            }
            else {
                this.account_creation_date = null;
            }
        }
        catch (ParseException e){
            // an unparseable value leaves the date unchanged
        }
    }

	/**
	 * Same text conversion as the creation-date pair, applied to account_deletion_date; null in
	 * gives null out.
	 */
	public String getAccount_deletion_dateString(){
        String result = null;
        if (account_deletion_date!=null){
            result =  ThreadSafeSDFs.getSdf().format(account_deletion_date);
        }
        return result;
    }

	/**
	 * A null argument clears account_deletion_date; other text is parsed and converted through
	 * milliseconds exactly as in setAccount_creation_dateString.
	 */
	public void setAccount_deletion_dateString(String value){
        try {
            if (value!=null){
                this.account_deletion_date = new Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
            }
            else {
                this.account_deletion_date = null;
            }
        }
        catch (ParseException e){
            // an unparseable value leaves the date unchanged
        }
    }

}
