/*
 * Remote home interface whose create() returns a MesajSiteFS remote facade.
 */
package ro.syrinix.apmc.portal.components.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MesajSiteFSHome extends EJBHome {
    MesajSiteFS create() throws CreateException, RemoteException;
}
