/*
 * Serves user-session records as a stateless session bean backed by the AdmUserSessionDAO
 * singleton, and checks new or changed sessions for duplicates. initialize has to run first,
 * because getDAO and isRecordUnique both read defaultDAO.
 */
package ro.syrinix.apmc.sys.business;

import java.util.List;

import ro.syrinix.apmc.sys.model.AdmUserSessionVO;
import ro.syrinix.apmc.sys.persistence.AdmUserSessionDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Stateless session bean implementation for user sessions.
 */

public class AdmUserSessionFSBean extends AbstractSimpleBeanService
{

    AdmUserSessionDAO defaultDAO = null;


    protected void initialize()
    {
        defaultDAO = AdmUserSessionDAO.getInstance();
    }

    public AbstractSimpleDataSource getDAO()
    {
        return defaultDAO;
    }


    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException
    {
        AdmUserSessionVO vo = (AdmUserSessionVO) generic;
        EntityFilters filters = new EntityFilters();

        filters.setTable("adm_user_session");
        filters.addResult(" * ");
        // A duplicate must match on all three of session id, IP address and login date. Each
        // filter passes UPPER for both the column side and the value side.
        filters.addFilter(new EntityFilters.Filter("UPPER", "HTTP_SESSION_ID", " = ", "UPPER", vo.getHttp_session_id()));
        filters.addFilter(new EntityFilters.Filter("UPPER", "IP_ADDRESS", " = ", "UPPER", vo.getIp_address()));
        filters.addFilter(new EntityFilters.Filter("UPPER", "LOGIN_DATE", " = ", "UPPER", vo.getLogin_date()));
        // When the record already has a key, its own row is left out, so saving it unchanged still
        // counts as unique.
        if (generic.getPrimaryKey() != null) {
            filters.addFilter(new EntityFilters.Filter("ID_USER_SESSION", "<>", generic.getPrimaryKey()));
        }

        List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);
        return recordValuesArray.isEmpty();
    }
}
