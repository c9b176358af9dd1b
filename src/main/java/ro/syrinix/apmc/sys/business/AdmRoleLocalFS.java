/*
 * Local role facade that adds the duplicate check to the inherited contract; unlike the remote
 * form, it does not declare RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public interface AdmRoleLocalFS extends AbstractLocalFaccadeSession {
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException;
}
