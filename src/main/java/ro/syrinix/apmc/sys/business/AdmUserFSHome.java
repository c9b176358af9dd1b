/*
 * Remote home whose create returns an AdmUserFS session or fails with CreateException or
 * RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmUserFSHome extends EJBHome {

    public AdmUserFS create() throws CreateException, RemoteException;

}
