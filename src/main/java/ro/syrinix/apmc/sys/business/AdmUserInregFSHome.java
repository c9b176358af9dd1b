/*
 * Remote home interface whose create method returns an AdmUserInregFS session to remote callers.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interfata Home for AdmUserInregFS.
 *
 */

public interface AdmUserInregFSHome extends EJBHome {

  public AdmUserInregFS create() throws CreateException, RemoteException;

}
