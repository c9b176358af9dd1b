package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 * Local interface of the user role session bean.
 */
public interface AdmUserRoleLocalFS extends AbstractLocalFaccadeSession {
    /**
     * Both calls reject a null user or a null id_user with an EJBException.
     */
    List getCompleteUserRoles(AdmUserVO user);
    List getAssignedUserRoles(AdmUserVO user);

}
