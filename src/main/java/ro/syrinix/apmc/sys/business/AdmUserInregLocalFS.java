package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 * Interfata The Facade Session Local class for AdmUserInreg
 *
 */

public interface AdmUserInregLocalFS extends AbstractLocalFaccadeSession {

}
