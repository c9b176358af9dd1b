/*
 * Remote business interface of a single-table facade, with the same methods as
 * AbstractSimpleBeanService. Each method also declares RemoteException, as EJB remote interfaces
 * require, so remote clients reach the bean's code through the container.
 */
package ro.syrinix.waf.ejb.session;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Remote view of a facade over one table (see AbstractSimpleBeanService).
 */
public interface AbstractFacadeSession extends EJBObject {

	/**
	 * DuplicateRecordException is checked, so it reaches the client unwrapped, after the bean has
	 * already marked the transaction for rollback.
	 */
	public long addItem(GenericValueObject genericVO) throws RemoteException, DuplicateRecordException;

	public void updateItem(GenericValueObject genericVO) throws RemoteException, DuplicateRecordException;

	public void deleteItem(Long itemID) throws RemoteException, JPortalRuntimeException;

	public GenericValueObject getByID(Long id) throws RemoteException;

	/**
	 * EntityFilters implements Serializable, which lets it travel as a remote argument.
	 */
	public List getByFilters(EntityFilters filters, int startPage, int resPerPage) throws RemoteException;

	public List getByFiltersFastLaneAsDyna(EntityFilters filters, int startPage, int resPerPage)
			throws RemoteException;

	public List getByQuery(String statement, Map parameters) throws RemoteException;
}
