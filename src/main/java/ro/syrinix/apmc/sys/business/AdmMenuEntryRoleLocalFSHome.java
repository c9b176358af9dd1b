/*
 * Local home for menu-entry roles, adding nothing to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmMenuEntryRoleLocalFSHome extends AbstractLocalFaccadeSessionHome
{
}
