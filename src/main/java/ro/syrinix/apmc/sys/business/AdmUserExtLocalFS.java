/*
 * Local facade for external users that adds lookup by fk_user and an insert of the extension row
 * alone to the generic facade operations.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

public interface AdmUserExtLocalFS extends AbstractLocalFaccadeSession {
	GenericValueObject getByFKUser(Long fk_user);
	long addItemFromInreg(GenericValueObject genericVO) throws DuplicateRecordException;
}
