/*
 * Remote home whose create returns the dictionary facade.
 */
package ro.syrinix.apmc.sys.dictionary.business;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DictionarFSHome extends EJBHome{

	DictionarFS create() throws CreateException, RemoteException;

}
