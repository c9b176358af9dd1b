/*
 * Holds one row of the adm_user table as a mutable, serializable value object keyed by a Long
 * id_user. The row carries login, password, logged and status values, creation and deletion dates,
 * a certificate serial number, issuer and raw certificate bytes, a user type and an email. The two
 * dates can also be handled as text through the formatter from ThreadSafeSDFs.getSdf(). copyFrom
 * is the one copy routine, shared by the copy constructor and clone, and it passes each field
 * through CloneUtil.cloneObject. UserImpl's constructor reads id_user, user_login, account_status
 * and user_type from this object.
 */
package ro.syrinix.apmc.sys.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserVO implements GenericValueObject, java.io.Serializable {
	protected String user_login = null;
	protected String user_passwd = null;
	/**
	 * logged, account_status and user_type are BigDecimal. UserImpl turns account_status and
	 * user_type into int with intValue, which drops any fraction: 2.7 becomes 2.
	 */
	protected java.math.BigDecimal logged = null;
	protected java.math.BigDecimal account_status = null;
	/**
	 * Both account dates use java.sql.Date, while the session object uses Timestamp, so the text
	 * setters below build java.sql.Date values.
	 */
	protected java.sql.Date account_creation_date = null;
	protected java.sql.Date account_deletion_date = null;
	protected String serial_number = null;
	protected String issuer_name = null;
	/**
	 * The setter stores the caller's array and the getter returns that same array, so changing its
	 * bytes afterwards changes this object's value.
	 */
	protected byte[] digital_certificate = null;
	protected java.math.BigDecimal user_type = null;
	protected String email = null;
	protected Long id_user = null;
	public AdmUserVO() {
	}
	/**
	 * A null argument throws IllegalArgumentException from copyFrom.
	 */
	public AdmUserVO(AdmUserVO value) {
		copyFrom(value) ; 
	}
	public String getUser_login() {
		return this.user_login ; 
      
	}
	public void setUser_login(String value) {
		 this.user_login= value  ;
      
	}
	public String getUser_passwd() {
		return this.user_passwd ; 
      
	}
	public void setUser_passwd(String value) {
		 this.user_passwd= value  ;
      
	}
	public java.math.BigDecimal getLogged() {
		return this.logged ; 
      
	}
	public void setLogged(java.math.BigDecimal value) {
		 this.logged= value  ;
      
	}
	public java.math.BigDecimal getAccount_status() {
		return this.account_status ; 
      
	}
	public void setAccount_status(java.math.BigDecimal value) {
		 this.account_status= value  ;
      
	}
	public java.sql.Date getAccount_creation_date() {
		return this.account_creation_date ; 
      
	}
	public void setAccount_creation_date(java.sql.Date value) {
		 this.account_creation_date= value  ;
      
	}
	/**
	 * A null account_creation_date gives null instead of formatted text.
	 */
	public java.lang.String getAccount_creation_dateString() {
        if (account_creation_date != null) {
          return ThreadSafeSDFs.getSdf().format(account_creation_date) ;
        }
        return null ;
    }
    /**
     * A null string clears account_creation_date. Text the formatter cannot parse leaves the field
     * unchanged, because the ParseException is caught and ignored.
     */
    public void setAccount_creation_dateString(String value) {
        try {
           if (value != null) {
              // The parsed java.util.Date's millisecond value is wrapped in a java.sql.Date to fit
              // the field type.
              account_creation_date = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime()) ;
           } else {
              account_creation_date = null ;
           }
        } catch (java.text.ParseException e) {
           
        }
    }
	public java.sql.Date getAccount_deletion_date() {
		return this.account_deletion_date ; 
      
	}
	public void setAccount_deletion_date(java.sql.Date value) {
		 this.account_deletion_date= value  ;
      
	}
	public java.lang.String getAccount_deletion_dateString() {
        if (account_deletion_date != null) {
          return ThreadSafeSDFs.getSdf().format(account_deletion_date) ;
        }
        return null ;
    }
    /**
     * Same rules as setAccount_creation_dateString: null clears account_deletion_date, and
     * unparseable text keeps the old value.
     */
    public void setAccount_deletion_dateString(String value) {
        try {
           if (value != null) {
              account_deletion_date = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime()) ;
           } else {
              account_deletion_date = null ;
           }
        } catch (java.text.ParseException e) {
           
        }
    }
	public String getSerial_number() {
		return this.serial_number ; 
      
	}
	public void setSerial_number(String value) {
		 this.serial_number= value  ;
      
	}
	public String getIssuer_name() {
		return this.issuer_name ; 
      
	}
	public void setIssuer_name(String value) {
		 this.issuer_name= value  ;
      
	}
	public byte[] getDigital_certificate() {
		return this.digital_certificate ; 
      
	}
	public void setDigital_certificate(byte[] value) {
		 this.digital_certificate= value  ;
      
	}
	public java.math.BigDecimal getUser_type() {
		return this.user_type ; 
      
	}
	public void setUser_type(java.math.BigDecimal value) {
		 this.user_type= value  ;
      
	}
	public String getEmail() {
		return this.email ; 
      
	}
	public void setEmail(String value) {
		 this.email= value  ;
      
	}
	public Long getId_user() {
		return this.id_user ; 
      
	}
	public void setId_user(Long value) {
		 this.id_user= value  ;
      
	}


	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("id_user", id_user)
		.append("user_login", user_login)
		.append("user_passwd", user_passwd)
		.append("logged", logged)
		.append("account_status", account_status)
		.append("account_creation_date", account_creation_date)
		.append("account_deletion_date", account_deletion_date)
		.append("serial_number", serial_number)
		.append("issuer_name", issuer_name)
		.append("digital_certificate", digital_certificate)
		.append("user_type", user_type)
		.append("email", email)
		.toString();
	}
    /**
     * Null is rejected before the cast, and a source of any other type makes the cast throw
     * ClassCastException. Returns this so clone can return the filled copy directly.
     */
    public Object copyFrom(Object source) {
		if (source == null) {
			throw new IllegalArgumentException("Can not copy a null value") ;
		}
	   AdmUserVO ssource = (AdmUserVO)source ; 
		setUser_login((String) CloneUtil.cloneObject(ssource.user_login)) ;
		setUser_passwd((String) CloneUtil.cloneObject(ssource.user_passwd)) ;
		setLogged((java.math.BigDecimal) CloneUtil.cloneObject(ssource.logged)) ;
		setAccount_status((java.math.BigDecimal) CloneUtil.cloneObject(ssource.account_status)) ;
		setAccount_creation_date((java.sql.Date) CloneUtil.cloneObject(ssource.account_creation_date)) ;
		setAccount_deletion_date((java.sql.Date) CloneUtil.cloneObject(ssource.account_deletion_date)) ;
		setSerial_number((String) CloneUtil.cloneObject(ssource.serial_number)) ;
		setIssuer_name((String) CloneUtil.cloneObject(ssource.issuer_name)) ;
		// The certificate bytes go through CloneUtil.cloneObject like every other field, and the
		// result is cast back to byte[].
		setDigital_certificate((byte[] )CloneUtil.cloneObject(ssource.digital_certificate)) ;
		setUser_type((java.math.BigDecimal) CloneUtil.cloneObject(ssource.user_type)) ;
		setEmail((String) CloneUtil.cloneObject(ssource.email)) ;
		setId_user((Long) CloneUtil.cloneObject(ssource.id_user)) ;
		return this ;
	}
	/**
	 * super.clone gives a shallow copy sharing field references with this object. copyFrom(this)
	 * on that copy then re-sets each field from CloneUtil.cloneObject. CloneNotSupportedException
	 * becomes a RuntimeException.
	 */
	public Object clone() {
		try {
			return ((AdmUserVO)super.clone()).copyFrom(this);
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("CAN NOT CLONE THe OBJECT") ;
		}
	}
   /**
    * @see GenericValueObject#getPrimaryKey()
    */
	public Long getPrimaryKey() {
		// The primary key is the id_user field, so setPrimaryKey and setId_user write the same
		// value.
		return this.id_user ; 
	}
   /**
    * @see GenericValueObject#setPrimaryKey
    */
	public void setPrimaryKey(Long primaryKey) {
		setId_user(primaryKey);
	}
   /**
    * @see GenericValueObject#getTable()
    */
    public String getTable() {
        return "adm_user";
    }
}
