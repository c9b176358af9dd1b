/*
 * Local facade view for role hierarchy links; it adds nothing to the inherited contract.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

public interface AdmRoleHierarchyLocalFS extends AbstractLocalFaccadeSession {
}
