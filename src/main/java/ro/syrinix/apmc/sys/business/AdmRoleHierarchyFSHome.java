/*
 * Remote EJB home whose create() gives clients the role hierarchy facade.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmRoleHierarchyFSHome extends EJBHome {
	AdmRoleHierarchyFS create() throws CreateException, RemoteException;
}
