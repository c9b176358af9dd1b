/*
 * Remote home that hands out the user-role facade; create fails with CreateException or
 * RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmUserRoleFSHome extends EJBHome{

	AdmUserRoleFS create() throws CreateException, RemoteException;

}
