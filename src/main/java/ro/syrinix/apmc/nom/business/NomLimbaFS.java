/*
 * Remote business view of the language session bean: a case-insensitive uniqueness check for a
 * language value object, deletion of a language by key, and a check against dictionary records
 * that point to a language.
 */
package ro.syrinix.apmc.nom.business;

import java.rmi.RemoteException;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * The <code> NomLimbaFS </code> is the remote interface of the NomLimbaFSBean
 * Session Bean.
 */
public interface NomLimbaFS extends AbstractFacadeSession {
	public boolean isRecordUnique(GenericValueObject genericVO)
			throws JPortalRuntimeException, RemoteException;

	public void stergeItem(Long itemID) throws java.rmi.RemoteException;

	public boolean existaInregistrariCuAceastaLimbaInDictionar(Long id)
			throws ro.syrinix.waf.exc.JPortalRuntimeException,
			java.rmi.RemoteException;

}
