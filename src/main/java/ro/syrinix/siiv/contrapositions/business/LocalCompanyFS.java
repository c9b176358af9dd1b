package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 * Serviciu local pentru interogari companie.
 * 
 */
public interface LocalCompanyFS extends AbstractLocalFaccadeSession
{
}
