package ro.syrinix.siiv.audit;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interfata remote pentru serviciul de audit, contine metodele ce trebuiesc implementate de
 * EJB.
 * O sesiune incepe cu startSession, actiunile se inregistreaza cu log<br>
 * La terminarea sesiunii se apeleaza endSession
 */
public interface AuditLogger extends EJBObject
{
	/**
	 * Marcheaza debutul unei sesiuni
	 * @param aUserId
	 * @param sess
	 * @param ip
	 * @param isLogin - daca este sau nu login (logarea se face cu id-ul 6)
	 * @return identificatorul sesiunii de audit
	 * @throws RemoteException
	 */
	AuditSessionId startSession(BigDecimal aUserId, String sess, String ip,boolean isLogin) throws RemoteException;
	/**
	 * Inregistreaza actiunea ce trebuie auditata 
	 * @param aSessId - ce contine detaliile legate de sesiune
	 * @param op - constanta numita ce contine detaliile operatiei
	 * @param descr - contine descrierea operatiei
	 * @param dump - textul stiva
	 * @throws RemoteException
	 */
	void log(AuditSessionId aSessId, int op,String descr,String dump) throws RemoteException;
	/**
	 * Marcheaza sfarsitul unei sesiuni
	 * @param aSessId
	 * @param isLogoff true if logout
	 */
	
	void endSession(AuditSessionId aSessId,boolean isLogoff) throws RemoteException;
}
