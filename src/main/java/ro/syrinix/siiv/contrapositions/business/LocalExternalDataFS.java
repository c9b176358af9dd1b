package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 * Serviciu local pentru interogari operatii.
 * 
 */
public interface LocalExternalDataFS extends AbstractLocalFaccadeSession
{
}
