/*
 * Local home for message templates, adding nothing to its parent.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface AdmMessageTemplateLocalFSHome extends AbstractLocalFaccadeSessionHome
{
}
