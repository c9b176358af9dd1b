package ro.syrinix.waf.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;

/**
 * Base of the stateless session beans: keeps the session context and runs initialize() once,
 * when the container creates the instance.
 */
public abstract class AbstractSessionBean implements SessionBean {

	protected SessionContext sessionContext;

	/**
	 * Sets up what the bean uses, its DAO first.
	 */
	protected abstract void initialize();

	public abstract AbstractSimpleDataSource getDAO();

	public void ejbCreate() throws CreateException {
		initialize();
	}

	public void setSessionContext(SessionContext context) {
		this.sessionContext = context;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
