/*
 * Local home for menu entries, adding nothing to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmMenuEntryLocalFSHome extends AbstractLocalFaccadeSessionHome
{
}
