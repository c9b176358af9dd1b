/*
 * Records audit sessions and their operations in the database through two DAOs. startSession
 * inserts a user-session row with a generated id and the login time, then wraps it in an
 * AuditSessionIdImpl. log inserts an operation row keyed to that session's id, and endSession
 * stores the row again with a logout time. Calls go startSession, then log any number of times,
 * then endSession, always with the id that startSession returned. Both DAOs are set only in
 * initialize, which ejbCreate calls.
 */
package ro.syrinix.siiv.audit;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmSessionOperationVO;
import ro.syrinix.apmc.sys.model.AdmUserSessionVO;
import ro.syrinix.apmc.sys.persistence.AdmSessionOperationDAO;
import ro.syrinix.apmc.sys.persistence.AdmUserSessionDAO;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.session.AbstractSessionBean;
import ro.syrinix.waf.util.id.JpfIdGenerator;

/**
 * Implementarea serviciului de audit.
 * include 3 metode declarate in AuditLogger si
 * o metoda ejbCreate pentru crearea proprie zisa a EJB-ului
 * 
 */
public class AuditLoggerBean extends AbstractSessionBean
{
	private Log log = LogFactory.getLog(AuditLoggerBean.class);
	
	//instantierea acceselor pentru accesarea bazei de date
	AdmUserSessionDAO defaultDAO = null;
	AdmSessionOperationDAO admSessionOperationDAO = null;
	
	protected void initialize()
	{
		defaultDAO = AdmUserSessionDAO.getInstance(); //din apmc
		admSessionOperationDAO = AdmSessionOperationDAO.getInstance(); // din apmc
	}
	
	public AbstractSimpleDataSource getDAO()
	{
		return defaultDAO;
	}
	public AbstractSimpleDataSource getOperationDAO()
	{
		return admSessionOperationDAO;
	}
	
	/**
	 * Returns 1 whatever the filter holds.
	 */
	public int getCount(EntityFilters filter) throws EJBException {return 1;}


	public AuditSessionId startSession(BigDecimal aUserId, String sess, String ip,boolean isLogin)
	{
		// The id comes from the generator keyed by the table name before the row exists.
		long l = JpfIdGenerator.getInstance().generateID(defaultDAO.getTableName());
		AdmUserSessionVO userSess = new AdmUserSessionVO();
		userSess.setId_user_session(new Long(l));
		userSess.setFk_user(aUserId);
		userSess.setHttp_session_id(sess);
		userSess.setIp_address(ip);
		userSess.setLogin_date(new java.sql.Timestamp(
			(new java.util.Date()).getTime())
		);
		// A null logout date marks the session as open until endSession stores one.
		userSess.setLogout_date(null);
		try
		{
			defaultDAO.create(userSess);
		}
		catch (Exception e)
		{
			log.error(e);
			// The original exception is logged, and only its message reaches the caller.
			throw new EJBException(e.getMessage());
		}
		// Wraps the same VO that was just inserted, so log and endSession read its generated id.
		AuditSessionId retSess = new AuditSessionIdImpl(userSess);
		// The login row is written only after the session row was created, so its session key
		// exists.
		if (isLogin) this.log(retSess,AuditLogEvents.USER_LOGIN,Constants.USER_LOGIN + Constants.SUCCESS_STR,null);
		return retSess;
	}

	
	public void log(AuditSessionId aSessId, int op, String descr, String dump) 
	{
		long l = JpfIdGenerator.getInstance().generateID(admSessionOperationDAO.getTableName());
		// Any AuditSessionId not made by startSession fails this cast with ClassCastException.
		AuditSessionIdImpl sess = (AuditSessionIdImpl) aSessId;
		AdmSessionOperationVO opLog = new AdmSessionOperationVO();
		opLog.setId_session_operation(new Long(l));
		// The Long id goes through its string form into a BigDecimal, for example 42L becomes "42"
		// and then 42.
		opLog.setFk_user_session(new BigDecimal(sess.getValues().getId_user_session().toString()));
		opLog.setFk_operation_type(new BigDecimal(Integer.toString(op)));
		opLog.setDescription(descr);
		opLog.setOperation_date(new java.sql.Timestamp(
			(new java.util.Date()).getTime())
		);
		opLog.setDump(dump);
		try
		{
			admSessionOperationDAO.create(opLog);	
		}
		
		catch (Exception e)
		{
			log.error(e);
			throw new EJBException(e.getMessage());
		}
	}

	
	public void endSession(AuditSessionId aSessId,boolean isLogoff) 
	{
		// The logout operation is logged before the logout date is stored.
		if (isLogoff) this.log(aSessId,AuditLogEvents.USER_LOGOUT,Constants.USER_LOGOUT + Constants.SUCCESS_STR,null);
		AuditSessionIdImpl sess = (AuditSessionIdImpl) aSessId;
		AdmUserSessionVO userSess = new AdmUserSessionVO(sess.getValues());
		userSess.setLogout_date(new java.sql.Timestamp(
			(new java.util.Date()).getTime())
		);
		// Unlike create in startSession and log, a failure in store is not caught here.
		defaultDAO.store(userSess);
	}
	
	public void ejbCreate()
	{
		initialize();
	}
	
	public void ejbRemove()
	{
	}

}
