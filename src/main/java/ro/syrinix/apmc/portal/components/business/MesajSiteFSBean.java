/*
 * Session bean that fills defaultDAO from the MesajSiteDAO singleton and passes group deletes and
 * status updates to it. Each group method rejects a null or empty key array, then casts getDAO()
 * to MesajSiteDAO and delegates the work. Any failure marks the transaction for rollback, is
 * logged, and reaches the caller as a JPortalRuntimeException.
 */
package ro.syrinix.apmc.portal.components.business;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.portal.components.persistence.MesajSiteDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class MesajSiteFSBean extends AbstractSimpleBeanService {

	/**
	 * Stays null until initialize() runs, so getDAO() and both group methods depend on that call
	 * coming first.
	 */
	MesajSiteDAO defaultDAO = null;
	static private final Log log = LogFactory.getLog(
	ro.syrinix.apmc.portal.components.persistence.MesajSiteDAO.class);
	
	protected void initialize() {
		defaultDAO = MesajSiteDAO.getInstance();
	}

	public AbstractSimpleDataSource getDAO() {
		return defaultDAO;
	}

	public boolean isRecordUnique(GenericValueObject genericVO)
		throws JPortalRuntimeException {
		// Always returns true, so no duplicate check is made for these records.
		return true;
	}
	
	
	
	/**
	 * Sterge din baza de date un grup de articole
	 */
	public void deleteItemGroup(BigDecimal[] itemsGroup)
		throws JPortalRuntimeException {
		try {
			// The catch block below also catches this EJBException, so callers see it as a
			// JPortalRuntimeException with this text appended.
			if (itemsGroup == null || itemsGroup.length == 0) {
				throw new EJBException(
					"THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
			}
			MesajSiteDAO dao = (MesajSiteDAO)getDAO();
			 dao.removeGroup(itemsGroup);
		} catch (Exception ex) {
			// The transaction is still rolled back, even though the original exception is replaced
			// by the one thrown below.
			sessionContext.setRollbackOnly();
			log.error(ex);
			throw new JPortalRuntimeException(
				"Inregistrarile selectate nu pot fi stearse:" + ex.getMessage());
		}
	}

	public void updateItemGroup(BigDecimal[] itemsGroup,BigDecimal status)
		throws JPortalRuntimeException {
		try {
			if (itemsGroup == null || itemsGroup.length == 0) {
				throw new EJBException(
					"THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
			}
			MesajSiteDAO dao = (MesajSiteDAO)getDAO();
			 dao.updateGroup(itemsGroup,status);
		} catch (Exception ex) {
			sessionContext.setRollbackOnly();
			log.error(ex);
			throw new JPortalRuntimeException(
				"Inregistrarile selectate nu pot fi stearse:" + ex.getMessage());
		}
	}

}
