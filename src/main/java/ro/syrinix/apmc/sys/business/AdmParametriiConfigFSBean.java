/*
 * Checks that a configuration-parameter record does not repeat an existing one. It also hands its
 * DAO to the generic session service for the remaining operations. initialize() must run first,
 * since getDAO() and isRecordUnique() both read the field it sets.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmParametriiConfigVO;
import ro.syrinix.apmc.sys.persistence.AdmParametriiConfigDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmParametriiConfigFSBean extends AbstractSimpleBeanService {

    /**
     * Null until initialize() runs.
     */
    AdmParametriiConfigDAO defaultDAO = null;

    @Override
    protected void initialize() {
        defaultDAO = AdmParametriiConfigDAO.getInstance();
    }

    @Override
    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    @Override
    public boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException {
        AdmParametriiConfigVO parametriiConfigVO = (AdmParametriiConfigVO) vo;
        EntityFilters entityFilters = new EntityFilters();
        entityFilters.setTable("adm_parametrii_config");
        entityFilters.addResult(" * ");
        // Three filters are added, for DENUMIRE, VAL_IMPLICITA and VAL_CURENTA, each naming UPPER
        // for the column and the value.
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "DENUMIRE", " = ", "UPPER", parametriiConfigVO.getDenumire()));
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "VAL_IMPLICITA", " = ", "UPPER", parametriiConfigVO.getVal_implicita()));
        entityFilters.addFilter(new EntityFilters.Filter("UPPER", "VAL_CURENTA", " = ", "UPPER", parametriiConfigVO.getVal_curenta()));
        // For an existing record, say primary key 12, the filter ID_PARAMETRII_CONFIG <> 12 stops
        // that row from matching itself during an update.
        if (vo.getPrimaryKey() != null) {
            entityFilters.addFilter(new EntityFilters.Filter("ID_PARAMETRII_CONFIG", "<>", vo.getPrimaryKey()));
        }
        List recordValuesArray = defaultDAO.findByFiltersFastLane(entityFilters, 0, 0);
        // Returns true when no row matches.
        return recordValuesArray.isEmpty();
    }
}
