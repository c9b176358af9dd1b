/*
 * Checks a role record for a clashing name before it is saved, and supplies the role DAO to the
 * generic session service. initialize() must run before either method uses the DAO.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.persistence.AdmRoleDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmRoleFSBean extends AbstractSimpleBeanService {

    /**
     * Null until initialize() runs.
     */
    AdmRoleDAO defaultDAO = null;

    @Override
    protected void initialize() {
        defaultDAO = AdmRoleDAO.getInstance();
    }

    @Override
    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    @Override
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException {
        AdmRoleVO roleVO = (AdmRoleVO) vo;
        EntityFilters entityFilters = new EntityFilters();
        entityFilters.setTable("adm_role");
        entityFilters.addResult(" * ");
        // Only the role name is compared, with UPPER named for the column and the value.
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "ROLE_NAME", " = ", "UPPER", roleVO.getRole_name()));
        // A new role has no primary key and is checked against every row; an existing one, say key
        // 3, adds ID_ROLE <> 3 so it cannot clash with itself.
        if (vo.getPrimaryKey() != null) {
            entityFilters.addFilter(new EntityFilters.Filter("ID_ROLE", "<>", vo.getPrimaryKey()));
        }
        List recordValuesArray = defaultDAO.findByFiltersFastLane(entityFilters, 0, 0);
        return recordValuesArray.isEmpty();
    }
}
