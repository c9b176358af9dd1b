package ro.syrinix.siiv.contrapositions.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Definirea metodelor home facilitate de serviciu.
 * Interfata ExternalDataFSHome este o versiune extinsa de baza a EJB Home.
 * */
public interface ExternalDataFSHome extends EJBHome
{
	/**
	 * Returns the remote ExternalDataFS; CreateException means the container could not create an
	 * instance.
	 */
	ExternalDataFS create()
		throws RemoteException, CreateException;
}
