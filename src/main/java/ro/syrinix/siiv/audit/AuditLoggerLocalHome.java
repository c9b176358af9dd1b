/*
 * Local home interface; its create returns the bean's local view typed as plain EJBLocalObject.
 */
package ro.syrinix.siiv.audit;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Interfata locala home a EJB-ului
 * 
 */
public interface AuditLoggerLocalHome extends EJBLocalHome
{
	EJBLocalObject create() throws CreateException;
}
