/*
 * Local home for the user-session facade, empty beyond its framework base.
 */
package ro.syrinix.apmc.sys.business;

public interface AdmUserSessionLocalFSHome extends ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome
{
		
}
