/*
 * Remote home whose create returns an AdmUserExtFS session or fails with CreateException or
 * RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmUserExtFSHome extends EJBHome {

    public AdmUserExtFS create() throws CreateException, RemoteException;

}
