/*
 * Checks session-operation records for a repeated description and gives the generic session
 * service its DAO. initialize() must run before getDAO() or isRecordUnique() reads the field.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmSessionOperationVO;
import ro.syrinix.apmc.sys.persistence.AdmSessionOperationDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmSessionOperationFSBean extends AbstractSimpleBeanService {

    /**
     * Null until initialize() runs.
     */
    AdmSessionOperationDAO defaultDAO = null;

    @Override
    protected void initialize() {
        defaultDAO = AdmSessionOperationDAO.getInstance();
    }

    @Override
    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    @Override
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException {
        AdmSessionOperationVO sessionOperationVO = (AdmSessionOperationVO) vo;
        EntityFilters entityFilters = new EntityFilters();
        entityFilters.setTable("adm_session_operation");
        entityFilters.addResult(" * ");
        // Only the description is compared, with UPPER named for the column and the value; no
        // other column takes part.
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "DESCRIPTION", " = ", "UPPER", sessionOperationVO.getDescription()));
        // Saving an existing record, say key 4, adds ID_SESSION_OPERATION <> 4 so the row is not
        // reported as its own duplicate.
        if (vo.getPrimaryKey() != null) {
            entityFilters.addFilter(new EntityFilters.Filter("ID_SESSION_OPERATION", "<>", vo.getPrimaryKey()));
        }
        List recordValuesArray = defaultDAO.findByFiltersFastLane(entityFilters, 0, 0);
        // An empty result means the record is unique.
        return recordValuesArray.isEmpty();
    }
}
