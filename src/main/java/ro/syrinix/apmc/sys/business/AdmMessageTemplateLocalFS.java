/*
 * Local facade for message templates, adding no methods to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface AdmMessageTemplateLocalFS extends AbstractLocalFaccadeSession
{
}
