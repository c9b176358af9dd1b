/*
 * Remote home interface through which clients obtain an AuditLogger bean by calling create.
 */
package ro.syrinix.siiv.audit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interfata remote a EJB-ului home.
 * 

 */

public interface AuditLoggerHome extends EJBHome
{
	AuditLogger create() throws CreateException, RemoteException;

}
