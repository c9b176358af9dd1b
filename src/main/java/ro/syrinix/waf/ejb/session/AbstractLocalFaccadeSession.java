/*
 * Local business interface of the same facade, for callers inside the container. It has the same
 * methods as AbstractSimpleBeanService but no RemoteException, and declares EJBException where the
 * bean does.
 */
package ro.syrinix.waf.ejb.session;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Local view of a facade over one table (see AbstractSimpleBeanService).
 */
public interface AbstractLocalFaccadeSession extends EJBLocalObject {

	public long addItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException;

	public void updateItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException;

	/**
	 * Any failure of the delete arrives as the unchecked JPortalRuntimeException, after the bean
	 * has marked the transaction for rollback.
	 */
	public void deleteItem(Long itemID) throws JPortalRuntimeException;

	public GenericValueObject getByID(Long id) throws EJBException;

	/**
	 * Local calls pass objects by reference, so the bean sees the caller's own filters; find
	 * copies them before it changes pagination.
	 */
	public List getByFilters(EntityFilters filters, int startPage, int resPerPage) throws EJBException;

	public List getByFiltersFastLaneAsDyna(EntityFilters filters, int startPage, int resPerPage)
			throws EJBException;

	public List getByQuery(String statement, Map parameters) throws EJBException;
}
