/*
 * Local view of the same group delete and status update as MesajSiteFS, which reports failures
 * through the unchecked EJBException instead of RemoteException.
 */
package ro.syrinix.apmc.portal.components.business;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface MesajSiteLocalFS extends AbstractLocalFaccadeSession {

	void deleteItemGroup(BigDecimal[] itemsGroup)throws EJBException;
	void updateItemGroup(BigDecimal[] itemsGroup,BigDecimal status)throws EJBException;

}
