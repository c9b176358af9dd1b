package ro.syrinix.apmc.nom.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 * The local interface of the NomLimbaFSBean Session Bean.
 * 
 */
public interface NomLimbaLocalFS extends AbstractLocalFaccadeSession {
}
