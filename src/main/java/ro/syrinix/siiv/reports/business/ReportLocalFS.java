/*
 * Local business interface of the same report facade, with the same seven operations as ReportFS.
 * They declare EJBException where the remote interface declares RemoteException. The two add
 * methods also declare DuplicateRecordException and return the new primary key.
 */
package ro.syrinix.siiv.reports.business;

import java.util.List;

import javax.ejb.EJBException;

import ro.syrinix.siiv.reports.model.ReportMenuVO;
import ro.syrinix.siiv.reports.model.ReportVO;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

/**
 * Local interface for ReportFS.
 */
public interface ReportLocalFS
   extends AbstractLocalFaccadeSession {
   long addReport(ReportVO reportVO) throws EJBException,
            DuplicateRecordException;

   void updateReport(ReportVO reportVO) throws EJBException;

   long addReportMenu(ReportMenuVO reportMenuVO) throws EJBException,
            DuplicateRecordException;

   void updateReportMenu(ReportMenuVO reportMenuVO) throws EJBException;

   GenericValueObject getReportMenuByID(Long report_menu_id)
            throws EJBException;

   List getReportMenus() throws EJBException;

   void removeReportMenu(Long report_menu_id) throws EJBException;
}
