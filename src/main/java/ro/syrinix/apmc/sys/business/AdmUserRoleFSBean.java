/*
 * Serves user-to-role records as a stateless session bean. It binds the AdmUserRoleDAO singleton
 * as its data source, runs two named role queries keyed by a user's id_user, and checks that a
 * user-role pair is not already stored. initialize must run before getDAO or isRecordUnique, since
 * both read defaultDAO.
 */
package ro.syrinix.apmc.sys.business;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.persistence.AdmUserRoleDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Stateless session bean implementation for user roles.
 */

public class AdmUserRoleFSBean extends AbstractSimpleBeanService {

    private Log log = LogFactory.getLog(AdmUserRoleFSBean.class);

    /**
     * Stays null until initialize assigns the singleton, and isRecordUnique dereferences it
     * directly.
     */
    AdmUserRoleDAO defaultDAO = null;


    protected void initialize() {
        defaultDAO = AdmUserRoleDAO.getInstance();
    }

    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    /**
     * Runs the AdmRoles.load_full_user_roles query with id_user as its only parameter. A null user
     * or id_user is logged at error level and thrown as an unchecked EJBException before any query
     * runs.
     */
    public List getCompleteUserRoles(AdmUserVO user) {
        if (user == null || user.getId_user() == null) {
            EJBException ejbex = new EJBException("User and user.id_user must be not null.");
            if (log.isErrorEnabled()) {
                log.error(ejbex.getMessage(), ejbex);
            }
            throw ejbex;
        }

        Map params = new HashMap();
        params.put("id_user", user.getId_user());
        return getByQuery("AdmRoles.load_full_user_roles", params);
    }

    /**
     * Same null check and same id_user parameter as getCompleteUserRoles, but runs the
     * AdmRoles.load_user_roles query instead.
     */
    public List getAssignedUserRoles(AdmUserVO user) {
        if (user == null || user.getId_user() == null) {
            EJBException ejbex = new EJBException("User and user.id_user must be not null.");
            if (log.isErrorEnabled()) {
                log.error(ejbex.getMessage(), ejbex);
            }
            throw ejbex;
        }

        Map params = new HashMap();
        params.put("id_user", user.getId_user());
        return getByQuery("AdmRoles.load_user_roles", params);
    }

    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
        AdmUserRoleVO vo = (AdmUserRoleVO) generic;
        EntityFilters filters = new EntityFilters();

        filters.setTable("adm_user_role");
        filters.addResult(" * ");
        filters.addFilter(new EntityFilters.Filter("fk_role", vo.getFk_role()));
        filters.addFilter(new EntityFilters.Filter("fk_user", vo.getFk_user()));
        // When the record already has a key, its own row is excluded. For a row with key 5, stored
        // row 5 with the same fk_role and fk_user does not count, while any other matching row
        // does.
        if (generic.getPrimaryKey() != null) {
            filters.addFilter(new EntityFilters.Filter("ID_USER_ROLE", "<>", generic.getPrimaryKey()));
        }

        List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);
        // The pair is unique only when no other row holds the same role and user.
        return recordValuesArray.isEmpty();
    }
}
