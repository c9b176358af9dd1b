/*
 * Local home for the configuration-parameter facade, with every method inherited.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmParametriiConfigLocalFSHome extends AbstractLocalFaccadeSessionHome {
}
