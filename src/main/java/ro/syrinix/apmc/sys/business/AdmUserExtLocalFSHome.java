/*
 * Local home for the external user facade; it declares nothing of its own.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmUserExtLocalFSHome extends AbstractLocalFaccadeSessionHome {
}
