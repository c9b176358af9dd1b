/*
 * Dictionary session bean over the DictionarDAO singleton. It deletes translations by entry id and
 * an optional language, and passes translation updates to the DAO. Both operations log failures
 * and rethrow them as runtime exceptions, and deleteItem also marks the transaction for rollback.
 * initialize must run before either operation, since both reach defaultDAO through getDAO.
 */
package ro.syrinix.apmc.sys.dictionary.business;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.apmc.sys.dictionary.persistence.DictionarDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Stateless session bean implementation for the dictionary.
 */

public class DictionarFSBean extends AbstractSimpleBeanService {

    private Log log = LogFactory.getLog(DictionarFSBean.class);
    DictionarDAO defaultDAO = null;


    protected void initialize() {
        defaultDAO = DictionarDAO.getInstance();
    }

    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }


    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
        DictionarVO vo = (DictionarVO) generic;
        EntityFilters filters = new EntityFilters();

        filters.setTable("tbl_dictionar");
        filters.addResult(" * ");

        if (generic.getPrimaryKey() != null) {
            filters.addFilter(new EntityFilters.Filter("ID_DICTIONAR", "<>", generic.getPrimaryKey()));
        }

        // Returns true whatever the record holds, so this check never reports a duplicate
        // dictionary record.
        return true;
    }

    public void deleteItem(BigDecimal fk_limba, BigDecimal campId) throws JPortalRuntimeException {
        try {
            // A null campId throws inside the try, so it reaches the catch below and surfaces as
            // JPortalRuntimeException rather than EJBException.
            if (campId == null) {
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            } else {
                // A null fk_limba widens the delete to every translation of campId; otherwise only
                // that language's translation is removed.
                if (fk_limba == null) {
                    ((DictionarDAO) getDAO()).deleteAllTranslation(campId);
                } else {
                    ((DictionarDAO) getDAO()).deleteTranslation(fk_limba, campId);
                }

            }
        } catch (Exception ex) {
            // Rollback is marked before rethrowing, so any part of the delete already done in this
            // transaction is not committed.
            sessionContext.setRollbackOnly();
            log.error(ex);
            throw new JPortalRuntimeException("Inregistrarea cu id-ul" + campId
                    + " pt limba " + fk_limba + " nu poate fi stearsa:" + ex.getMessage());
        }
    }

    /**
     * Any failure from the DAO is logged and rethrown wrapped in an EJBException.
     */
    public void updateTranslation(DictionarVO vo) throws EJBException {
        try {
            ((DictionarDAO) getDAO()).updateTranslation(vo);
        } catch (Exception e) {
            log.error(e);
            throw new EJBException(e);
        }
    }

}
