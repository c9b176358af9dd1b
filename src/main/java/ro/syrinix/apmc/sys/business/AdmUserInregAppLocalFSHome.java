package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Home interface for AdmUserInregAppLocalFS.
 *
 */

public interface AdmUserInregAppLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
