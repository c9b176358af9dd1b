/*
 * Checks that a parent–child role link is not stored twice, and supplies the hierarchy DAO to the
 * generic session service. initialize() must run before any method reads the DAO.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmRoleHierarchyVO;
import ro.syrinix.apmc.sys.persistence.AdmRoleHierarchyDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmRoleHierarchyFSBean extends AbstractSimpleBeanService {

    /**
     * Null until initialize() runs.
     */
    AdmRoleHierarchyDAO defaultDAO = null;

    @Override
    protected void initialize() {
        defaultDAO = AdmRoleHierarchyDAO.getInstance();
    }

    @Override
    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    @Override
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException {
        AdmRoleHierarchyVO hierarchyVO = (AdmRoleHierarchyVO) vo;
        EntityFilters entityFilters = new EntityFilters();
        entityFilters.setTable("adm_role_hierarchy");
        entityFilters.addResult(" * ");
        // Both role keys are passed as given, with no UPPER applied.
        entityFilters.addFilter(new EntityFilters.Filter(" FK_ROLE_CHILD ", hierarchyVO.getFk_role_child()));
        entityFilters.addFilter(new EntityFilters.Filter(" FK_ROLE_PARENT ", hierarchyVO.getFk_role_parent()));
        // Editing link 9 adds ID_ROLE_HIERARCHY <> 9, so that row is never returned against
        // itself; a new link, having no key, is checked against every row.
        if (vo.getPrimaryKey() != null) {
            entityFilters.addFilter(new EntityFilters.Filter("ID_ROLE_HIERARCHY", "<>", vo.getPrimaryKey()));
        }
        List recordValuesArray = defaultDAO.findByFiltersFastLane(entityFilters, 0, 0);
        // True when nothing matches.
        return recordValuesArray.isEmpty();
    }
}
