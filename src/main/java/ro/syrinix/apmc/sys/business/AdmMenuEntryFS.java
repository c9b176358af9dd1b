/*
 * Remote facade for menu entries. Besides the inherited operations, it reads an entry in a chosen
 * language and adds, updates or deletes the translation of its name in one language. Each method
 * declares RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public interface AdmMenuEntryFS extends AbstractFacadeSession
{
    public GenericValueObject getByID(Long itemID,BigDecimal id_limba) throws RemoteException;        
    public void addTraducere(GenericValueObject genericVO)throws DuplicateRecordException,RemoteException;
    public void updateTranslate(GenericValueObject genericVO)throws DuplicateRecordException,RemoteException;
    public void deleteItemTranslate(Long itemID, BigDecimal id_limba)throws JPortalRuntimeException,RemoteException;    
}
