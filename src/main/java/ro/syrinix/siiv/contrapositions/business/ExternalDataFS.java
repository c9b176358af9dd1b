package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

/**
 * 
 * Serviciu specific gestionarii operatiilor.
 *
 */
public interface ExternalDataFS extends AbstractFacadeSession
{
}
