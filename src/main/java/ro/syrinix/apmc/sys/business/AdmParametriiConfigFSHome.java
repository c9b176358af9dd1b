/*
 * Remote EJB home whose create() gives clients the configuration-parameter facade.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmParametriiConfigFSHome extends EJBHome {
	AdmParametriiConfigFS create() throws CreateException, RemoteException;
}
