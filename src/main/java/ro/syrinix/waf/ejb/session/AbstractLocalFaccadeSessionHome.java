package ro.syrinix.waf.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of a facade: create() gives the facade's own local type.
 */
public interface AbstractLocalFaccadeSessionHome extends EJBLocalHome {

	public <T extends AbstractLocalFaccadeSession> T create() throws CreateException;
}
