/*
 * Remote EJB home whose create() gives clients the session-operation facade.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmSessionOperationFSHome extends EJBHome {
	AdmSessionOperationFS create() throws CreateException, RemoteException;
}
