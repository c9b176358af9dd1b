/*
 * Remote role facade that exposes the duplicate check beside the inherited session operations;
 * remote callers must also handle RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.rmi.RemoteException;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public interface AdmRoleFS extends AbstractFacadeSession {
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException, RemoteException;
}
