package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Interfata home corespunzatoare LocalCompanyFS.
 */
public interface LocalCompanyFSHome extends AbstractLocalFaccadeSessionHome
{
}
