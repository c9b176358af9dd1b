/*
 * Remote facade for operation types with only inherited methods.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface AdmOperationTypeFS extends AbstractFacadeSession
{
}
