/*
 * Remote home interface whose create() returns a StireDctFS remote facade.
 */
package ro.syrinix.apmc.portal.components.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StireDctFSHome extends EJBHome {
    StireDctFS create() throws CreateException, RemoteException;
}
