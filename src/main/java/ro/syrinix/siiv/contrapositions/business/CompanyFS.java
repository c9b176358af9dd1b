package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

/**
 * 
 * Serviciu specific gestionarii companiilor.
 *
 */
public interface CompanyFS extends AbstractFacadeSession
{
}
