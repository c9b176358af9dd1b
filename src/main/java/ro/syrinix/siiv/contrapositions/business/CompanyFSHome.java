package ro.syrinix.siiv.contrapositions.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Definirea metodelor home facilitate de serviciu.
 * Interfata CompanyFSHome este o versiune extinsa de baza a EJB Home.
 * */
public interface CompanyFSHome extends EJBHome
{
	/**
	 * Returns the remote CompanyFS; CreateException means the container could not create an
	 * instance.
	 */
	CompanyFS create()
		throws RemoteException, CreateException;
}
