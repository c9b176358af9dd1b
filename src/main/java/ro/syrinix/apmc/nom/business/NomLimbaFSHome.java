package ro.syrinix.apmc.nom.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The <code> NomLimbaFSHome </code> is the home interface of the
 * NomLimbaFSBean Session Bean.
 */

public interface NomLimbaFSHome extends EJBHome {

	/**
	 * The <code> create </code> method in home interface of the
	 * <code> NomLimbaFSBean </code> Session Bean.
	 * 
	 * @return the remote interface of the <code> NomLimbaFSBean </code>
	 *         Session Bean.
	 * 
	 * @exception javax.ejb.CreateException
	 * @exception java.rmi.RemoteException
	 */

	NomLimbaFS create()
			throws CreateException, RemoteException;
}
