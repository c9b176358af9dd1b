package ro.syrinix.apmc.sys.business;

import javax.ejb.EJBException;
import javax.security.auth.login.LoginException;

import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Facade Session Local Class for User VO
 *
 */

public interface AdmUserLocalFS extends AbstractLocalFaccadeSession {


	/**
	 * Authenticates user based on its name and its password
	 *
	 * @param user_login User name
	 * @param passwd User password
	 * @return AdmUserVO user vo if found or null otherwise
	 * @throws LoginException if given user name or password is invalid
	 * @throws LoginModeException if given loging mode is invalid
	 */
	AdmUserVO authenticateUser(String user_login, String passwd) throws LoginException, LoginModeException;

	/**
	 * Authenticates user based on user id
	 *
	 * @param idUser User id
	 * @return AdmUserVO user vo if found or null otherwise
	 * @throws LoginException if the authentication fails
	 */
	AdmUserVO authenticateUser(Long idUser) throws LoginException;

   /**
    * Authentificates user based on its certificate credentials
 	 *
    * @param issuerName Issuer name
    * @param serialNumber Certificate serial number
    * @return AdmUserVO user vo if found or null otherwise
    * @throws LoginException if the authentication fails
    */
	AdmUserVO authenticateUserByCertificate(String issuerName, String serialNumber) throws LoginException;

	/**
	 * Update an existing User
	 *
	 * @param genericVO User vo to be updated
	 * @throws javax.ejb.EJBException
	 * @throws DuplicateRecordException
	 */
  public void updateItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException;


	/**
	 * Logout the user
	 *
	 * @param admUser User to be logged out
	 * @throws LoginException if an error occurs regarding the logout procedure
	 */
	public void logoutUser(AdmUserVO admUser) throws LoginException;

  /**
   * Returns if a record is unique based on its filterers
   *
   * @return boolean
   * @throws JPortalRuntimeException
   */
  public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException;

}
