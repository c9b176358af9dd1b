/*
 * Local home for the language facade session looked up by NomLimbaFSBean.
 */
package ro.syrinix.apmc.nom.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

public interface NomLimbaLocalFSHome extends AbstractLocalFaccadeSessionHome {

}
