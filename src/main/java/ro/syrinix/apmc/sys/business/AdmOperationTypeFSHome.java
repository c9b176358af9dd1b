/*
 * Remote EJB home whose create() gives clients the operation-type facade.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmOperationTypeFSHome extends EJBHome {
	AdmOperationTypeFS create() throws CreateException, RemoteException;
}
