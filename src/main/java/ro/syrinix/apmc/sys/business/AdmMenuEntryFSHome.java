/*
 * Remote home whose create() returns a new AdmMenuEntryFS facade session.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmMenuEntryFSHome extends EJBHome
{
    AdmMenuEntryFS create()
        throws CreateException, RemoteException;
}
