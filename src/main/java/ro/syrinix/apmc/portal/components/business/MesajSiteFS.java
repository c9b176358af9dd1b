/*
 * Remote session facade that deletes a group of records, or sets one status on all of them, with
 * each record identified by a BigDecimal key.
 */
package ro.syrinix.apmc.portal.components.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface MesajSiteFS extends AbstractFacadeSession{

	void deleteItemGroup(BigDecimal[] itemsGroup)throws RemoteException;
	void updateItemGroup(BigDecimal[] itemsGroup,BigDecimal status)throws RemoteException;
}
