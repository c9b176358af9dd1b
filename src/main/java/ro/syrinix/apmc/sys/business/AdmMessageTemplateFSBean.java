/*
 * Handles message templates through the DAO from AdmMessageTemplateDAO.getInstance(), and its
 * uniqueness check places no constraint on records.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.apmc.sys.persistence.AdmMessageTemplateDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class AdmMessageTemplateFSBean extends AbstractSimpleBeanService
{
    AdmMessageTemplateDAO defaultDAO = null;

    protected void initialize()
    {
        defaultDAO = AdmMessageTemplateDAO.getInstance();
    }

    public AbstractSimpleDataSource getDAO()
    {
        return defaultDAO;
    }

    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException
    {
        // Every record counts as unique, so no field combination is ever reported as a duplicate.
        return true;
    }
}
