/*
 * Holds one row of the adm_user_session table as a mutable, serializable value object, keyed by a
 * Long id. The row carries a user reference, an HTTP session id, a client IP address, and login
 * and logout timestamps. Each timestamp can also be read and written as text through the formatter
 * returned by ThreadSafeSDFs.getSdf(). copyFrom is the single copy routine, used by both the copy
 * constructor and clone, and it passes every field through CloneUtil.cloneObject.
 */
package ro.syrinix.apmc.sys.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class AdmUserSessionVO implements GenericValueObject, java.io.Serializable {
	protected Long id_user_session = null;
	protected java.math.BigDecimal fk_user = null;
	protected String http_session_id = null;
	protected String ip_address = null;
	protected java.sql.Timestamp login_date = null;
	protected java.sql.Timestamp logout_date = null;
	public AdmUserSessionVO() {
	}
	/**
	 * Passing null throws IllegalArgumentException from copyFrom, so this constructor never yields
	 * a half-filled copy.
	 */
	public AdmUserSessionVO(AdmUserSessionVO value) {
		copyFrom(value) ; 
	}
	public Long getId_user_session() {
		return this.id_user_session ; 
      
	}
	public void setId_user_session(Long value) {
		 this.id_user_session= value  ;
      
	}
	public java.math.BigDecimal getFk_user() {
		return this.fk_user ; 
      
	}
	public void setFk_user(java.math.BigDecimal value) {
		 this.fk_user= value  ;
      
	}
	public String getHttp_session_id() {
		return this.http_session_id ; 
      
	}
	public void setHttp_session_id(String value) {
		 this.http_session_id= value  ;
      
	}
	public String getIp_address() {
		return this.ip_address ; 
      
	}
	public void setIp_address(String value) {
		 this.ip_address= value  ;
      
	}
	public java.sql.Timestamp getLogin_date() {
		return this.login_date ; 
      
	}
	public void setLogin_date(java.sql.Timestamp value) {
		 this.login_date= value  ;
      
	}
	/**
	 * A null login_date gives null rather than formatted text, so callers must handle a missing
	 * value.
	 */
	public java.lang.String getLogin_dateString() {
        if (login_date != null) {
          return ThreadSafeSDFs.getSdf().format(login_date) ;
        }
        return null ;
    }
    /**
     * A null string clears login_date. Text the formatter cannot parse leaves login_date as it
     * was, because the ParseException is caught and ignored.
     */
    public void setLogin_dateString(String value) {
        try {
           if (value != null) {
              // parse yields a java.util.Date, and its millisecond value is wrapped in a new
              // Timestamp to match the field type.
              login_date = new java.sql.Timestamp(ThreadSafeSDFs.getSdf().parse(value).getTime()) ;
           } else {
              login_date = null ;
           }
        } catch (java.text.ParseException e) {
           
        }
    }
	public java.sql.Timestamp getLogout_date() {
		return this.logout_date ; 
      
	}
	public void setLogout_date(java.sql.Timestamp value) {
		 this.logout_date= value  ;
      
	}
	public java.lang.String getLogout_dateString() {
        if (logout_date != null) {
          return ThreadSafeSDFs.getSdf().format(logout_date) ;
        }
        return null ;
    }
    /**
     * Same rules as setLogin_dateString: null clears logout_date, and unparseable text keeps the
     * previous value.
     */
    public void setLogout_dateString(String value) {
        try {
           if (value != null) {
              logout_date = new java.sql.Timestamp(ThreadSafeSDFs.getSdf().parse(value).getTime()) ;
           } else {
              logout_date = null ;
           }
        } catch (java.text.ParseException e) {
           
        }
    }



	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("id_user_session", id_user_session)
		.append("fk_user", fk_user)
		.append("http_session_id", http_session_id)
		.append("ip_address", ip_address)
		.append("login_date", login_date)
		.append("logout_date", logout_date)
		.toString();
	}
    /**
     * Null is rejected before the cast, and any object that is not an AdmUserSessionVO makes the
     * cast throw ClassCastException. Returns this so clone can hand the copied object straight
     * back.
     */
    public Object copyFrom(Object source) {
		if (source == null) {
			throw new IllegalArgumentException("Can not copy a null value") ;
		}
	   AdmUserSessionVO vSource = (AdmUserSessionVO)source ; 
		setFk_user((java.math.BigDecimal) CloneUtil.cloneObject(vSource.fk_user)) ;
		setHttp_session_id((String) CloneUtil.cloneObject(vSource.http_session_id)) ;
		setIp_address((String) CloneUtil.cloneObject(vSource.ip_address)) ;
		setLogin_date((java.sql.Timestamp) CloneUtil.cloneObject(vSource.login_date)) ;
		setLogout_date((java.sql.Timestamp) CloneUtil.cloneObject(vSource.logout_date)) ;
		setId_user_session((Long) CloneUtil.cloneObject(vSource.id_user_session)) ;
		return this ;
	}
	/**
	 * super.clone makes a field-by-field copy that still shares references with this object.
	 * copyFrom(this) on that copy then replaces each field with the result of
	 * CloneUtil.cloneObject. A CloneNotSupportedException is rethrown unchecked.
	 */
	public Object clone() {
		try {
			return ((AdmUserSessionVO)super.clone()).copyFrom(this);
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("CAN NOT CLONE THe OBJECT") ;
		}
	}
   /**
    * @see GenericValueObject#getPrimaryKey()
    */
	public Long getPrimaryKey() {
		// The primary key is the id_user_session field itself, so setPrimaryKey and
		// setId_user_session change the same value.
		return this.id_user_session ; 
	}
   /**
    * @see GenericValueObject#setPrimaryKey
    */
	public void setPrimaryKey(Long primaryKey) {
		setId_user_session(primaryKey);
	}
   /**
    * @see GenericValueObject#getTable()
    */
    public String getTable() {
        return "adm_user_session";
    }
}
