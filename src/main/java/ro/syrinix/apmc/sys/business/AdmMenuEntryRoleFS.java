/*
 * Remote facade for menu-entry roles with only inherited methods.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface AdmMenuEntryRoleFS extends AbstractFacadeSession
{
}
