package ro.syrinix.siiv.audit;

import ro.syrinix.apmc.sys.model.AdmUserSessionVO;

/**
 * Implementarea pentru interfata AuditSessionId
 * Contine un singur membru privat de tip AdmUserSessionVO avand ca scop transportul informatiilor
 * referitoare la sesiunea utilizatorului.Acest obiect este creat in cadrul metodei startSession
 * si folosit prin cast in metodele log si endSession pentru inregistrarea corecta a operatiei.
 * 
 */
class AuditSessionIdImpl implements AuditSessionId
{
	/**
	 * Holds the session row from startSession. log reads its id, and endSession builds the stored
	 * row from it. It is never null when created by startSession.
	 */
	private AdmUserSessionVO values = null;

	protected AuditSessionIdImpl(AdmUserSessionVO aUserSession)
	{
		values = aUserSession;
	}

	protected AdmUserSessionVO getValues()
	{
		return values;
	}

}
