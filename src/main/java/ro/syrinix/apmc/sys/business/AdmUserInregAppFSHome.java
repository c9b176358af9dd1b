/*
 * Remote home interface whose single create method gives remote clients an AdmUserInregAppFS
 * session.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for AdmUserInregAppFS.
 *
 */

public interface AdmUserInregAppFSHome extends EJBHome {

  public AdmUserInregAppFS create() throws CreateException, RemoteException;

}
