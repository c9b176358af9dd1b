package ro.syrinix.siiv.audit;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Interfata locala a EJB-ului; definirea semnaturilor metodelor in implementarile 
 * EJB-ului
 * 
 */
public interface AuditLoggerLocal extends EJBLocalObject
{
	/**
	 * Marcheaza debutul unei sesiuni
	 * @param aUserId
	 * @param sess
	 * @param ip
	 * @param isLogin - daca este sau nu login (logarea se face cu id-ul 6)
	 * @return identificatorul sesiunii de audit
	 * @throws EJBException
	 */
	AuditSessionId startSession(BigDecimal aUserId,String sess,String ip,boolean isLogin) throws EJBException;

	/**
	 * Inregistreaza actiunea ce trebuie auditata 
	 * @param aSessId - ce contine detaliile legate de sesiune
	 * @param op - constanta numita ce contine detaliile operatiei
	 * @param descr - contine descrierea operatiei
	 * @param dump - textul stiva
	 * @throws EJBException
	 */
	void log(AuditSessionId aSessId, int op,String descr,String dump) throws EJBException;

	/**
	 * Marcheaza sfarsitul unei sesiuni
	 * @param aSessId
	 * @param isLogoff true if logout
	 */
	void endSession(AuditSessionId aSessId,boolean isLogoff) throws EJBException;
}
