package ro.syrinix.siiv.reports.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSessionHome;

/**
 * Local home interface for ReportFSBean.
 */
public interface ReportLocalFSHome
   extends AbstractLocalFaccadeSessionHome {
}
