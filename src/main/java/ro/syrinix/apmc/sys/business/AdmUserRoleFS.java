package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;
import java.util.List;

import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

/**
 * Facade Session Interface for User's Role VO
 *
 */

public interface AdmUserRoleFS extends AbstractFacadeSession {

	/**
	 * Returns complete user roles tree for given user
	 *
	 * @param user User which roles are loaded
	 * @return List comprising SelectableTreeVOs
	 */
	List getCompleteUserRoles(AdmUserVO user) throws RemoteException;

	/**
	 * Returns assigned user roles tree for given user
	 *
	 * @param user User which roles are loaded
	 * @return List comprising SelectableTreeVOs
	 */
	List getAssignedUserRoles(AdmUserVO user) throws RemoteException;

}
