package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Interfata home corespunzatoare LocalExternalDataFS.
 */
public interface LocalExternalDataFSHome extends AbstractLocalFaccadeSessionHome
{
}
