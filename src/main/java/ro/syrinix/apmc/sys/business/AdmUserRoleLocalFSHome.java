/*
 * Local home for the user-role facade, adding nothing to its framework base.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmUserRoleLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
