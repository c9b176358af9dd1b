/*
 * Local facade for menu-entry roles, adding no methods to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface AdmMenuEntryRoleLocalFS extends AbstractLocalFaccadeSession
{
}
