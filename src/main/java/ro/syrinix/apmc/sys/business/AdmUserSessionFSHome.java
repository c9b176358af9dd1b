/*
 * Remote home whose create returns the user-session facade, failing with CreateException or
 * RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmUserSessionFSHome extends EJBHome{

	AdmUserSessionFS create() throws CreateException, RemoteException;

}
