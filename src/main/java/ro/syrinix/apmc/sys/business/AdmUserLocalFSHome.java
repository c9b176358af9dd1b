package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Local Home Interface for AdmUserLocalFS.
 *
 */

public interface AdmUserLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
