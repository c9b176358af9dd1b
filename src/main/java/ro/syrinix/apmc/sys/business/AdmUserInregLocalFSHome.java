package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Interfata Local Home for AdmUserInregLocalFS.
 *
 */

public interface AdmUserInregLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
