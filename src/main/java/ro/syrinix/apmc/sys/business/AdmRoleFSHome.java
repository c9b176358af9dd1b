/*
 * Remote EJB home whose create() gives clients the role facade.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmRoleFSHome extends EJBHome {
	AdmRoleFS create() throws CreateException, RemoteException;
}
