/*
 * Local home of the news facade; declares nothing beyond its framework parent.
 */
package ro.syrinix.apmc.portal.components.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface StireLocalFSHome extends AbstractLocalFaccadeSessionHome 
{


}
