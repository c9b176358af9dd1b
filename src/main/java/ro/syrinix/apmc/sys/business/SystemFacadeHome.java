package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the system facade.
 */
public  interface SystemFacadeHome extends EJBHome {
    /**
     * Each create() yields a remote SystemFacade reference and may throw CreateException or
     * RemoteException.
     */
    SystemFacade create() throws CreateException, RemoteException;
}
