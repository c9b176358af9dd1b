/*
 * Remote home interface whose create() returns a new ReportFS reference for remote clients.
 */
package ro.syrinix.siiv.reports.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for ReportFS.
 */
public interface ReportFSHome extends EJBHome {
   ReportFS create() throws CreateException, RemoteException;
}
