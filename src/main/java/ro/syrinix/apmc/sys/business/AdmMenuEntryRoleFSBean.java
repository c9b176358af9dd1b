/*
 * Handles links between menu entries and roles. initialize() takes the DAO from
 * AdmMenuEntryRoleDAO.getInstance() and getDAO() exposes it. Uniqueness is judged on the pair of
 * role and menu entry.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmMenuEntryRoleVO;
import ro.syrinix.apmc.sys.persistence.AdmMenuEntryRoleDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmMenuEntryRoleFSBean extends AbstractSimpleBeanService {

    AdmMenuEntryRoleDAO defaultDAO = null;

    protected void initialize() {
        defaultDAO = AdmMenuEntryRoleDAO.getInstance();
    }

    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    /**
     * A menu entry holds each role once; the record's own key is excluded.
     */
    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
        AdmMenuEntryRoleVO vo = (AdmMenuEntryRoleVO) generic;
        EntityFilters filters = new EntityFilters();
        filters.setTable("adm_menu_entry_role");        
        filters.addResult(" * ");
        filters.addFilter(new Filter("FK_ROLE", vo.getFk_role()));
        filters.addFilter(new Filter("FK_MENU_ENTRY", vo.getFk_menu_entry()));
       if (generic.getPrimaryKey()!=null) filters.addFilter(new Filter("ID_MENU_ENTRY_ROLE","<>",generic.getPrimaryKey()));
       // Uses the DAO's fast-lane query, where any returned row means the pair is taken. For
       // example, role 4 already linked to entry 9 makes a second such link return false.
       List recordValuesArray = defaultDAO.findByFiltersFastLane(filters, 0, 0);

        return recordValuesArray.isEmpty();
    }
}
