/*
 * Remote home whose create() returns a new AdmMessageTemplateFS facade session.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdmMessageTemplateFSHome extends EJBHome
{
    AdmMessageTemplateFS create()
        throws CreateException, RemoteException;
}
