/*
 * Remote facade for role hierarchy links; every operation comes from the inherited interface.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface AdmRoleHierarchyFS extends AbstractFacadeSession {

}
