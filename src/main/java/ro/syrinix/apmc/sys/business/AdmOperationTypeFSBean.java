/*
 * Decides whether an operation-type record can be saved without repeating an existing row. It also
 * gives the generic session service the DAO that all its data access goes through. initialize()
 * must run before getDAO() or isRecordUnique(), since both read the field it sets.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmOperationTypeVO;
import ro.syrinix.apmc.sys.persistence.AdmOperationTypeDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmOperationTypeFSBean extends AbstractSimpleBeanService {

    /**
     * Stays null until initialize() assigns the shared DAO instance.
     */
    AdmOperationTypeDAO defaultDAO = null;

    @Override
    protected void initialize() {
        defaultDAO = AdmOperationTypeDAO.getInstance();
    }

    @Override
    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    @Override
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException {
        AdmOperationTypeVO operationTypeVO = (AdmOperationTypeVO) vo;
        EntityFilters entityFilters = new EntityFilters();
        entityFilters.setTable("adm_operation_type");
        entityFilters.addResult(" * ");
        // Name and description are both filtered, each with UPPER named for the column and for the
        // supplied value.
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "OPP_NAME", " = ", "UPPER", operationTypeVO.getOpp_name()));
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "DESCRIPTION", " = ", "UPPER", operationTypeVO.getDescription()));
        // A set primary key means the record already exists, so it is excluded; otherwise saving
        // it unchanged would find itself and report a duplicate.
        if (vo.getPrimaryKey() != null) {
            entityFilters.addFilter(new EntityFilters.Filter("ID_OPERATION_TYPE", "<>", vo.getPrimaryKey()));
        }
        List recordValuesArray = defaultDAO.findByFiltersFastLane(entityFilters, 0, 0);
        // True only when the query returns no rows.
        return recordValuesArray.isEmpty();
    }
}
