package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;

/**
 *
 * Local Facade Session interface for AdmUserInregApp
 *
 */

public interface AdmUserInregAppLocalFS extends AbstractLocalFaccadeSession {
  /**
   * Removes the rows that hold the given foreign key; a null key is rejected.
   */
  void deleteFKItem(Long itemFK);



}
