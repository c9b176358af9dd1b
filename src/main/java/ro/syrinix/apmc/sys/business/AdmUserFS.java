/*
 * Remote interface for user sessions: password login, certificate login, logout and a login
 * uniqueness check, each of which can also fail with RemoteException. AdmUserFSBean declares
 * methods with these signatures. There the password is digested before lookup, certificate login
 * requires account status 0, and logout resets the logged flag to 0.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.security.auth.login.LoginException;

import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Interfata de remote a UserBean-ului
 */
public interface AdmUserFS extends AbstractFacadeSession {

	public AdmUserVO authenticateUser(String userName, String password) throws RemoteException, LoginException, LoginModeException;

	public AdmUserVO authenticateUserByCertificate(String issuerName, String serialNumber) throws RemoteException, LoginException;

	public void logoutUser(AdmUserVO user) throws RemoteException, LoginException;

	public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException, RemoteException;

}
