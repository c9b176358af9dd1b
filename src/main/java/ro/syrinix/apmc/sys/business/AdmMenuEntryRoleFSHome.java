/*
 * Remote home whose create() returns a new AdmMenuEntryRoleFS facade session.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmMenuEntryRoleFSHome extends EJBHome
{
    AdmMenuEntryRoleFS create()
        throws CreateException, RemoteException;
}
