/*
 * Remote business interface of the report session facade: it adds and updates reports, and it
 * adds, updates, loads, lists and removes report menu categories. Every method may throw
 * RemoteException, as remote calls require. The two add methods also declare
 * DuplicateRecordException and return the new primary key.
 */
package ro.syrinix.siiv.reports.business;

import java.rmi.RemoteException;
import java.util.List;

import ro.syrinix.siiv.reports.model.ReportMenuVO;
import ro.syrinix.siiv.reports.model.ReportVO;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

/**
 * Remote interface for ReportFS.
 */
public interface ReportFS extends AbstractFacadeSession {
   long addReport(ReportVO reportVO) throws RemoteException,
            DuplicateRecordException;

   void updateReport(ReportVO reportVO) throws RemoteException;

   long addReportMenu(ReportMenuVO reportMenuVO) throws RemoteException,
            DuplicateRecordException;

   void updateReportMenu(ReportMenuVO reportMenuVO) throws RemoteException;

   GenericValueObject getReportMenuByID(Long report_menu_id)
            throws RemoteException;

   List getReportMenus() throws RemoteException;

   void removeReportMenu(Long report_menu_id) throws RemoteException;
}
