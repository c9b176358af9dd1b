/*
 * Local facade contract with the same three translation operations as the remote one, reporting
 * failures as EJBException rather than RemoteException; an update may signal a duplicate record.
 */
package ro.syrinix.apmc.ejb;

import javax.ejb.EJBException;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

public interface AbsMLgLocalFS extends AbstractLocalFaccadeSession{

	public void addTranslation(GenericValueObject generic) throws EJBException;

	public void deleteTranslation(GenericValueObject generic) throws EJBException;

	public void updateTranslation(GenericValueObject generic)  throws DuplicateRecordException, EJBException;
}
