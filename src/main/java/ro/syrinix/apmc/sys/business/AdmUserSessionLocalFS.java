/*
 * Local user-session facade interface, declaring nothing beyond its base.
 */
package ro.syrinix.apmc.sys.business;

public interface AdmUserSessionLocalFS extends ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession
{
		
}
