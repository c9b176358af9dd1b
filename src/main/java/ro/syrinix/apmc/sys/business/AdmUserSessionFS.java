/*
 * Remote interface of the user-session facade, offering only the inherited facade methods.
 */
package ro.syrinix.apmc.sys.business;

public interface AdmUserSessionFS extends ro.syrinix.waf.ejb.session.AbstractFacadeSession
{

}
