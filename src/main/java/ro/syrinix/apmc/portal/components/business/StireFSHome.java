/*
 * Remote EJB home whose create() returns a new StireFS session for news items.
 */
package ro.syrinix.apmc.portal.components.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StireFSHome extends EJBHome
{

    StireFS create()throws CreateException,RemoteException
;
}
