/*
 * Local home for the dictionary facade, empty beyond its framework base.
 */
package ro.syrinix.apmc.sys.dictionary.business;

public interface DictionarLocalFSHome extends ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome {

}
