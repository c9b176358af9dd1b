package ro.syrinix.siiv.contrapositions.business;

import ro.syrinix.siiv.contrapositions.model.FileOperationVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Facilitator unic pentru gestionarea entitatilor tipul operatiei (actiunea utilizatorilor)
 * EJB-ul este extins din AbstractSimpleBeanService, o clasa generica pentru gestionarea
 * operatiilor generice pentru FS (Facilitator Service).
 * 
 */


public class ExternalDataFSBean extends AbstractSimpleBeanService
{

	protected void initialize()
	{
	
	}
	
	public AbstractSimpleDataSource getDAO()
	{
		return null;
	}

	/**
	 * The form must be a FileOperationVO, or the cast throws ClassCastException. It is unique only
	 * when getByID, inherited from AbstractSimpleBeanService, finds nothing for its key.
	 */
	public boolean isRecordUnique(GenericValueObject form)
		throws JPortalRuntimeException
	{
		FileOperationVO externalVO = (FileOperationVO) form;
		GenericValueObject ext = getByID(externalVO.getPrimaryKey());
		if (ext == null)
		{
			return true;
		} else
		{
			return false;
		}
	}
}
