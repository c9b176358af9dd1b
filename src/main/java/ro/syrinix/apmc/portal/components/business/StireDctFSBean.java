package ro.syrinix.apmc.portal.components.business;

import java.util.List;

import javax.ejb.EJBException;

import ro.syrinix.apmc.portal.components.model.StireDctVO;
import ro.syrinix.apmc.portal.components.persistence.StireDctDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;

public class StireDctFSBean extends AbstractSimpleBeanService {

	StireDctDAO defaultDAO = null;
	protected void initialize() {
		defaultDAO = StireDctDAO.getInstance();
	}

	public AbstractSimpleDataSource getDAO() {
		return defaultDAO;
	}

	/**
	 * Verifica daca in baza de date nu mai exista o inregistrare cu aceeasi
	 * stire si aceeasi limba.
	 */
	public boolean isRecordUnique(GenericValueObject genericVO)
	throws JPortalRuntimeException {
		StireDctVO aVO = (StireDctVO) genericVO;
		// construct filters
		EntityFilters filters = new EntityFilters();

		filters.setTable("tbl_stire_dct");
		filters.addResult(" * ");

		// The uniqueness key is the pair fk_stire and fk_limba.
		filters.addFilter(new EntityFilters.Filter("fk_stire", aVO.getFk_stire()));
		filters.addFilter(new EntityFilters.Filter("fk_limba", aVO.getFk_limba()));

		//daca este update verfic sa nu ia in calcul inregistrarea care se modifica
		if (genericVO.getPrimaryKey() != null) {
			filters.addFilter(
					new EntityFilters.Filter(
							"ID_STIRE_DCT",
							"<>",
							genericVO.getPrimaryKey()));
		}
		// Any row left after these filters is a duplicate, so only an empty result counts as
		// unique.
		List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);
		return recordValuesArray.isEmpty();
	}
	
	
	/**
	 * Cautare dinamica prin DAO
	 * @param filters
	 * @param startPage
	 * @param resPerPage
	 */
	public List getByFiltersFastLaneAsDyna(
			EntityFilters filters,
			int startPage,
			int resPerPage)
		throws EJBException {
	
		// Static DAO call; it does not go through the instance held in defaultDAO.
		return StireDctDAO.findByFiltersAsDyna(filters, startPage, resPerPage);
	}

	/**
	 * Adauga un articol in baza de date. PK e generat de DAO pe baza numelui tabelei.
	 */
	public long addItem(GenericValueObject genericVO)
	throws EJBException, DuplicateRecordException {
		// The check runs before an ID is generated, so a duplicate rolls back without taking an
		// ID.
		if (!isRecordUnique(genericVO)) {
			sessionContext.setRollbackOnly();
			throw new DuplicateRecordException(
					"Failed to add the record because is not respecting the unique business constraint");
		}
		// The ID is generated for the DAO's own table and set on the VO before create, so the
		// returned key matches the stored row.
		long lPk=defaultDAO.generateID4OracleForPortal(defaultDAO.getTableName());
		try {
			genericVO.setPrimaryKey(new Long(lPk));
			getDAO().create(genericVO);
			return lPk;
		} catch (Exception e) {
			// Create failures reach the caller as EJBException with the original message.
			throw new EJBException(e.getMessage());
		}
	}
}
