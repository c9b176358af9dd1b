package ro.syrinix.apmc.portal.components.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Remote news facade; records are selected by news id together with fk_limba, as in getByID and
 * deleteItemTranslate.
 */
public interface StireFS extends AbstractFacadeSession
{
	
	/**
	 * Cautare dinamica dupa filtre
	 * @param filters
	 * @param startPage
	 * @param resPerPage
	 */
	List getByFiltersAsDyna(
			EntityFilters filters,
			int startPage,
			int resPerPage)throws RemoteException;
	/**
	 * Adauga o traducere a stirii.
	 * 
	 * @throws DuplicateRecordException daca traducerea nu este unica
	 */
	void addTraducere(GenericValueObject genericVO) throws DuplicateRecordException,RemoteException;
	
	
	/**
	 * Both id and fk_limba are needed to select the record.
	 */
	GenericValueObject getByID(Long id,BigDecimal fk_limba)throws RemoteException;
	
	/**
	 * Sterge din tabela de traducere acel item cu id_stire si fk_limba primite
	 */
	 void deleteItemTranslate(Long id_stire,BigDecimal fk_limba)  throws JPortalRuntimeException,RemoteException;
	 /**
	  * Marcheaza stirea ca fiind publicata.
	  * @param id_stire
	  */
	 void  publicaItem(Long id_stire)throws RemoteException;
	
}
