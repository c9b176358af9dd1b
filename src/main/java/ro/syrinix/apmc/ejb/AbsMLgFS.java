/*
 * Remote facade contract for adding, deleting and updating the translations of a value object;
 * each call may raise RemoteException, and an update may also reject a duplicate record.
 */
package ro.syrinix.apmc.ejb;

import java.rmi.RemoteException;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

public interface AbsMLgFS  extends AbstractFacadeSession{

	public void addTranslation(GenericValueObject generic) throws RemoteException;

	public void deleteTranslation(GenericValueObject generic) throws RemoteException;


	public void updateTranslation(GenericValueObject generic) throws DuplicateRecordException,  RemoteException;
}
