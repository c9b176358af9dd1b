/*
 * Session bean logic for language records in the nom_limba table. Writes and deletes go through
 * the singleton NomLimbaDAO, while the check on dictionary rows goes through a local dictionary
 * facade session looked up at initialization. addItem calls isRecordUnique before it generates a
 * key and inserts, so a duplicate name never reaches the DAO. On a duplicate or a failed delete
 * the container transaction is marked rollback-only before the exception is thrown.
 */
package ro.syrinix.apmc.nom.business;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.nom.model.NomLimbaVO;
import ro.syrinix.apmc.nom.persistence.NomLimbaDAO;
import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFS;
import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFSHome;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.util.id.JpfIdGenerator;

/**
 * The <code> NomLimbaFSBean </code> is the a Session EJB for Nom_limba Data
 * Source. Here are implemented the methods to provide business logic involving
 * objects of Nom_limba values Object.
 */

public class NomLimbaFSBean extends AbstractSimpleBeanService {

	private Log log = LogFactory
			.getLog(ro.syrinix.apmc.portal.components.business.StireFSBean.class);
	/**
	 * Local homes filled by the initialization methods; they stay null when the lookup throws.
	 */
	NomLimbaLocalFSHome nom_limba_local_home = null;
	NomLimbaDAO defaultDAO = null;
	DictionarLocalFSHome dictionar_local_home = null;

	/**
	 * Same setup as initialize, except that it looks up only the language home and leaves
	 * dictionar_local_home untouched.
	 */
	protected void initialize_x() {

		defaultDAO = NomLimbaDAO.getInstance();

		try {
			nom_limba_local_home = (NomLimbaLocalFSHome) WebServiceLocator
					.getInstance().getHome(
							JNDINames.NOM_LIMBA_LOCAL_FACADESESSION_JNDI);

		} catch (ServiceLocatorException se) {
			se.printStackTrace();
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService#getDAO()
	 */
	public AbstractSimpleDataSource getDAO() {
		return defaultDAO;
	}

	/**
	 * Builds a filtered query on nom_limba and returns true when it finds no row, so true means
	 * the name is free.
	 */
	public boolean isRecordUnique(GenericValueObject generic)
			throws JPortalRuntimeException {
		NomLimbaVO vo = (NomLimbaVO) (generic);
		/************************************************************************
		 * check unique
		 ***********************************************************************/
		ro.syrinix.waf.ejb.EntityFilters filters = new EntityFilters();
		filters.setTable(NomLimbaVO.TABLE_NAME);
		filters.addResult(" * ");
		// Both sides go through UPPER, so "English" clashes with an existing "ENGLISH"; a null
		// name is passed to the filter as is.
		filters.addFilter(new EntityFilters.Filter("UPPER", "DEN_LIMBA", " = ",
				"UPPER", vo.getDen_limba()));
		// daca sunt in Update
		if (generic.getPrimaryKey() != null) {
			// When the value object already has a key (an update), its own row is excluded, so
			// saving a record under its unchanged name still counts as unique.
			filters.addFilter(new EntityFilters.Filter("ID_LIMBA", "<>",
					generic.getPrimaryKey()));
		}

		System.out.println("sssss=" + filters.toSelectStatement());

		List recordValuesArray = defaultDAO
				.findByFiltersFastLane(filters, 0, 0);
		return recordValuesArray.isEmpty();
	}

	/**
	 * Add new language value object.
	 * 
	 * @return long
	 * @param genericVO
	 *            ro.syrinix.waf.base.simple.persistence.GenericValueObject
	 */

	public long addItem(GenericValueObject genericVO) throws EJBException,
			DuplicateRecordException {
		// check unique
		if (!isRecordUnique(genericVO)) {
			this.sessionContext.setRollbackOnly();
			throw new DuplicateRecordException(
					"Failed to add the record because is not respecting the unique business constraint");
		}

		NomLimbaVO nlvo = (NomLimbaVO) genericVO;
		// The key comes from the id generator keyed by the DAO table name, not from the value
		// object.
		long lPk = JpfIdGenerator.getInstance().generateID(
				getDAO().getTableName());
		try {
			// This sets the key on the caller's object, so the caller's VO carries the new id
			// after the call; the same number is returned.
			genericVO.setPrimaryKey(new Long(lPk));
			getDAO().create(nlvo);
		} catch (Exception e) {
			log.error(e);
			// Any insert failure is logged and rethrown as EJBException with only the original
			// message.
			throw new EJBException(e.getMessage());
		}
		return lPk;
	}

	/**
	 * Inserts through a freshly created local language session; a CreateException is wrapped in
	 * EJBException.
	 */
	private void insertLimba(NomLimbaVO nlvo) throws EJBException,
			DuplicateRecordException {
		NomLimbaLocalFS session = null;
		try {
			session = nom_limba_local_home.create();
			session.addItem(nlvo);
		} catch (CreateException ce) {
			throw new EJBException(ce);
		}
		return;
	}

	private NomLimbaVO impacheteazaNomLimbaVO(Long id_limba, String den_limba,
			String cod_limba) {

		NomLimbaVO nlvo = new NomLimbaVO();
		nlvo.setId_limba(id_limba);
		nlvo.setDen_limba(den_limba);
		nlvo.setCod_limba(cod_limba);
		return nlvo;
	}

	/**
	 * Both lookups share one try block, so if the language home lookup throws, the dictionary home
	 * is never looked up and both stay null; the error is only printed.
	 */
	protected void initialize() {

		defaultDAO = NomLimbaDAO.getInstance();

		try {
			nom_limba_local_home = (NomLimbaLocalFSHome) WebServiceLocator
					.getInstance().getHome(
							JNDINames.NOM_LIMBA_LOCAL_FACADESESSION_JNDI);
			dictionar_local_home = (DictionarLocalFSHome) WebServiceLocator
					.getInstance().getHome(
							JNDINames.TBL_DICTIONAR_LOCAL_FACADESESSION_JNDI);
		} catch (ServiceLocatorException se) {
			se.printStackTrace();
		}

	}

	public boolean existaInregistrariCuAceastaLimbaInDictionar(Long id)
			throws ro.syrinix.waf.exc.JPortalRuntimeException {

		// The Long is narrowed with intValue before it becomes a BigDecimal, so only the int part
		// of the id reaches the filter.
		BigDecimal id_limba = new BigDecimal(id.intValue());

		ro.syrinix.waf.ejb.EntityFilters filters = new EntityFilters();
		filters.setTable("tbl_dictionar", "a");
		filters.addResult(" * ");
		// Alias "a" set on the table above must match the column prefix used here.
		filters.addFilter(new EntityFilters.Filter("a.fk_limba", id_limba));
		DictionarLocalFS session = null;
		try {
			session = dictionar_local_home.create();
			List recordValuesArray = session.getByFilters(filters, 0, 0);
			// Returns true when no tbl_dictionar row has this fk_limba, and false when at least
			// one does.
			return recordValuesArray.isEmpty();
		} catch (CreateException ce) {
			throw new EJBException(ce);
		}
	}

	public void stergeItem(Long itemID) throws JPortalRuntimeException {
		try {
			// This exception is thrown inside the try, so the catch below turns a null id into a
			// rollback plus a JPortalRuntimeException.
			if (itemID == null) {
				throw new EJBException(
						"THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
			}
			getDAO().remove(itemID);
		} catch (Exception ex) {
			// Every failure, including the null-id case, marks the transaction rollback-only
			// before it is rethrown with the id in the message.
			this.sessionContext.setRollbackOnly();
			log.error(ex);
			throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID
					+ " nu poate fi stearsa:" + ex.getMessage());
		}
	}
}
