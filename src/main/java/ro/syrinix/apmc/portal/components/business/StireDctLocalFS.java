/*
 * Local facade view that adds no methods to its base interface.
 */
package ro.syrinix.apmc.portal.components.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface StireDctLocalFS extends AbstractLocalFaccadeSession
{

}
