/*
 * Local home interface for the MesajSite facade, adding nothing to its base.
 */
package ro.syrinix.apmc.portal.components.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface MesajSiteLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
