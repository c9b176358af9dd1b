/*
 * Remote facade interface that adds no methods to AbstractFacadeSession.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface AdmUserInregAppFS extends AbstractFacadeSession {
}
