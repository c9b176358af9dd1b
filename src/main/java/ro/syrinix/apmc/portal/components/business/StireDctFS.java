/*
 * Remote facade that declares no methods beyond those it inherits.
 */
package ro.syrinix.apmc.portal.components.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface StireDctFS extends AbstractFacadeSession
{

}
