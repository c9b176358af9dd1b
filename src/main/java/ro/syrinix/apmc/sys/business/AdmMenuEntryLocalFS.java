/*
 * Local facade for menu entries, adding no methods to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface AdmMenuEntryLocalFS extends AbstractLocalFaccadeSession
{
}
