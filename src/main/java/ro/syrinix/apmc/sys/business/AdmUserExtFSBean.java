/*
 * Maintains external users, whose data is split between an adm_user_ext row, the linked adm_user
 * row and that user's adm_user_role rows. addItem builds an AdmUserVO with initAdmUser, inserts it
 * through the adm_user local facade, then stores the extension row with the new id as fk_user.
 * updateItem (via extrage) and deleteItem work on both tables the same way, and getByID merges
 * adm_user fields back into the extension VO. On DuplicateRecordException the transaction is
 * marked rollback-only before the exception is rethrown.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmUserExtVO;
import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.persistence.AdmUserExtDAO;
import ro.syrinix.apmc.sys.persistence.AdmUserRoleDAO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.settings.util.PasswordDigester;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;

public class AdmUserExtFSBean extends AbstractSimpleBeanService {

	private Log log = LogFactory.getLog(ro.syrinix.apmc.sys.business.AdmUserExtFSBean.class);

	/**
	 * Filled by initialize. They stay null if the service locator lookup fails, since that error
	 * is only logged, and every create call below relies on them.
	 */
	AdmUserLocalFSHome adm_user_local_home = null;
	AdmUserRoleLocalFSHome adm_user_role_local_home = null;

	/**
	 * defaultDAO is returned by getDAO and queried for adm_user_ext rows; adm_user_role_dao is
	 * used here only to remove every role row of one user.
	 */
	AdmUserExtDAO defaultDAO = null;
	AdmUserRoleDAO adm_user_role_dao = null;

	/**
	 * Inregistreaza DAO-ul in variabila defaultDAO
	 */
	protected void initialize() {
		defaultDAO = AdmUserExtDAO.getInstance();
		adm_user_role_dao = AdmUserRoleDAO.getInstance();

		try {
			adm_user_local_home = (AdmUserLocalFSHome) WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_LOCAL_FACADESESSION_JNDI);
			adm_user_role_local_home = (AdmUserRoleLocalFSHome) WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_ROLE_LOCAL_FACADESESSION_JNDI);

		} catch (ServiceLocatorException se) {
			log.error(se);
		}
	}

	/**
	 * Returneaza DAO-ul regasit in variabila defaultDAO
	 * @return AbstractSimpleDataSource DAO-ul
	 */
	public AbstractSimpleDataSource getDAO() {
		return defaultDAO;
	}

	/**
	 * Allows one extension row per user: searches adm_user_ext for the same fk_user and, when the
	 * VO already has a key, excludes its own row with ID_USER_EXT <> key, so an update of that row
	 * is not flagged. Example: VO key 3 and fk_user 7, with another row 5 also at fk_user 7, gives
	 * a non-empty list and false.
	 */
	public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
		AdmUserExtVO vo = (AdmUserExtVO) generic;
		EntityFilters filters = new EntityFilters();
		filters.setTable("adm_user_ext");
		filters.addResult(" * ");
		filters.addFilter(new EntityFilters.Filter("fk_user", vo.getFk_user()));
		if (generic.getPrimaryKey() != null) {
			filters.addFilter(new EntityFilters.Filter("ID_USER_EXT", "<>", generic.getPrimaryKey()));
		}
		List recordValues = defaultDAO.findByFilters(filters, 0, 0);
		return recordValues.isEmpty();
	}

	/**
	 * @param roluri
	 * @param fk_user
	 * @throws DuplicateRecordException
	 */
	public void addRoles(List roluri, BigDecimal fk_user) throws DuplicateRecordException {
		// Replaces the user's roles. Existing rows are removed, then the fixed
		// ROL_ADMINISTRARE_DATE_PROPRII_EXTERN role is always added, then one row for each map in
		// roluri, whose ID_ROLE must be a BigDecimal. An empty list leaves only the fixed role.
		try {
			// The facade is created before removeFK, so a CreateException leaves the existing
			// roles in place.
			AdmUserRoleLocalFS admUserRoleLocal = adm_user_role_local_home.create();

			adm_user_role_dao.removeFK(fk_user.longValue());

			AdmUserRoleVO admUserRoleVO = new AdmUserRoleVO();
			admUserRoleVO.setFk_role(new BigDecimal(Constants.ROL_ADMINISTRARE_DATE_PROPRII_EXTERN)); //CITIZEN
			admUserRoleVO.setFk_user(fk_user);
			admUserRoleLocal.addItem(admUserRoleVO);

			for (Iterator it = roluri.iterator(); it.hasNext();) {
				HashMap hm = (HashMap) it.next();

				admUserRoleVO = new AdmUserRoleVO();
				admUserRoleVO.setFk_role((BigDecimal) hm.get("ID_ROLE"));
				admUserRoleVO.setFk_user(fk_user);
				admUserRoleLocal.addItem(admUserRoleVO);
			}

		} catch (CreateException ce) {
			this.log.error(ce);
			throw new EJBException(ce);
		} catch (DuplicateRecordException dre) {
			this.sessionContext.setRollbackOnly();
			throw dre;
		}

	}

	/**
	 * Cauta dupa cheia externa
	 * @param fk_user
	 * @return
	 * @throws EJBException
	 */
	public GenericValueObject getByFKUser(Long fk_user) throws EJBException {
		try {
			// A null key throws inside the try, so the catch logs it and wraps it in a second
			// EJBException, as it does for any DAO failure.
			if (fk_user == null) {
				throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
			}
			return ((AdmUserExtDAO) this.getDAO()).findByFKUser(fk_user);
		} catch (Exception ex) {
			this.log.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Cauta dupa cheia primara
	 * @param id_user_ext
	 * @return
	 * @throws EJBException
	 */
	public GenericValueObject getByID(Long id_user_ext) throws EJBException {
		// Loads the extension row, then the adm_user row by its fk_user, and copies ten account
		// fields onto the extension VO. The stored user_passwd copied here is what updateItem
		// later compares against to tell an unchanged password from a new one.
		AdmUserExtVO auevo = (AdmUserExtVO) super.getByID(id_user_ext);
		BigDecimal fk_user = auevo.getFk_user();

		try {
			AdmUserLocalFS admUserLocal = adm_user_local_home.create();
			AdmUserVO auvo = (AdmUserVO) admUserLocal.getByID(new Long(fk_user.longValue()));

			auevo.setAccount_creation_date(auvo.getAccount_creation_date());
			auevo.setAccount_deletion_date(auvo.getAccount_deletion_date());
			auevo.setAccount_status(auvo.getAccount_status());
			auevo.setEmail(auvo.getEmail());
			auevo.setIssuer_name(auvo.getIssuer_name());
			auevo.setLogged(auvo.getLogged());
			auevo.setSerial_number(auvo.getSerial_number());
			auevo.setUser_login(auvo.getUser_login());
			auevo.setUser_passwd(auvo.getUser_passwd());
			auevo.setUser_type(auvo.getUser_type());
		} catch (CreateException ce) {
			this.log.error(ce);
			throw new EJBException(ce);
		}

		return auevo;
	} //getByID

	/**
	 * Stores only the adm_user_ext row, with no adm_user insert, so fk_user is whatever the caller
	 * already set on the VO.
	 */
	public long addItemFromInreg(GenericValueObject genericVO) throws EJBException, DuplicateRecordException {
		return super.addItem(genericVO);
	}

	/**
	 * Adauga utilizatorul in adm_user si apoi inregistrarea in adm_user_ext
	 * @param genericVO
	 * @return id-ul utilizatorului creat
	 * @throws EJBException
	 * @throws DuplicateRecordException
	 */
	public long addItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException {
		// adm_user is inserted first because the extension row needs its generated id as fk_user.
		// The passed VO is changed in place, and the adm_user id is returned. Example: adm_user
		// gets id 42, the extension row is stored with fk_user 42, and 42 is returned.
		try {
			AdmUserVO admUserVO = initAdmUser(genericVO);

			AdmUserLocalFS admUserLocal = adm_user_local_home.create();
			long id_user = admUserLocal.addItem(admUserVO);
			BigDecimal fk_user = new BigDecimal(id_user);

			AdmUserExtVO auevo = (AdmUserExtVO) genericVO;
			auevo.setFk_user(fk_user);

			super.addItem(auevo);
			return id_user;
		} catch (CreateException ce) {
			this.log.error(ce);
			throw new EJBException(ce);
		} catch (DuplicateRecordException dre) {
			this.sessionContext.setRollbackOnly();
			throw dre;
		}
	}

	/**
	 * Actualizeaza utilizatorul din adm_user si inregistrarea din adm_user_ext
	 * @param generic	GenericValueObject care corespunde inregistrarii
	 * 					care trebuie sa fie actualizata
	 * @throws EJBException
	 * @throws DuplicateRecordException
	 */
	public void updateItem(GenericValueObject generic) throws EJBException, DuplicateRecordException {
		try {
			AdmUserVO admUserVO = extrage(generic);
			AdmUserLocalFS admUserLocal = adm_user_local_home.create();

			// A password is present only for direct login (cd 0). If it equals the stored value,
			// as when the VO came from getByID, it is kept as is; otherwise it is digested.
			// adm_user is then updated before adm_user_ext.
			String p = admUserVO.getUser_passwd();
			if (p != null) {
				AdmUserVO stored = (AdmUserVO) admUserLocal.getByID(admUserVO.getId_user());
				if (stored == null || !p.equals(stored.getUser_passwd())) {
					admUserVO.setUser_passwd(PasswordDigester.digestPassword(p));
				}
			}

			admUserLocal.updateItem(admUserVO);

			AdmUserExtVO auevo = (AdmUserExtVO) generic;
			super.updateItem(auevo);
		} catch (CreateException ce) {
			this.log.error(ce);
			throw new EJBException(ce);
		} catch (DuplicateRecordException dre) {
			this.sessionContext.setRollbackOnly();
			throw dre;
		}
	}

	/**
	 * Sterge inregistarea din adm_user_ext, cele asociate din adm_user_role si utilizatorul din adm_user
	 * @param id_user_ext
	 * @param id_user
	 * @throws EJBException
	 */
	public void deleteItem(Long id_user_ext, Long id_user) throws EJBException {
		try {
			// Both keys are required. The extension row goes first, then every role row of the
			// user, then adm_user. Any failure, the null check included, marks rollback-only and
			// is rethrown with the message only, not the cause.
			if (id_user_ext == null || id_user == null) {
				throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
			}
			super.deleteItem(id_user_ext);

			adm_user_role_dao.removeFK(id_user);
			AdmUserLocalFS adm_user_local = adm_user_local_home.create();
			adm_user_local.deleteItem(id_user);
		} catch (Exception ex) {
			this.sessionContext.setRollbackOnly();
			this.log.error(ex);
			throw new EJBException("Inregistrarea cu id-ul" + id_user_ext + " nu poate fi stearsa:" + ex.getMessage());
		} //catch
	}

	/**
	 * Construieste AdmUserVO pentru actualizare; parola se preia doar la autentificarea directa
	 * @param genericVO		GenericValueObject echivalent cu inregistrarea
	 * 						care trebuie actualizata
	 * @return
	 */
	private AdmUserVO extrage(GenericValueObject genericVO) {
		// Builds the update VO, keyed by fk_user; fk_user and cd must be non-null. The password is
		// copied only for cd 0, and issuer and serial only for cd 1. Status, dates and the logged
		// flag come from the VO, and the user type is forced to USER_EXT_TYPE.
		AdmUserExtVO admUserExtVO = (AdmUserExtVO) genericVO;
		AdmUserVO admUserVO = new AdmUserVO();

		admUserVO.setId_user(new Long(admUserExtVO.getFk_user().longValue()));
		admUserVO.setUser_login(admUserExtVO.getUser_login());

		//0 - Autentificare directa
		//1 - Autentificare PFX
		//2 - Autentificare USB
		if (admUserExtVO.getCd().intValue() == 0) {
			admUserVO.setUser_passwd(admUserExtVO.getUser_passwd());
		}

		admUserVO.setLogged(admUserExtVO.getLogged());
		admUserVO.setAccount_status(admUserExtVO.getAccount_status());
		admUserVO.setAccount_creation_date(admUserExtVO.getAccount_creation_date());
		admUserVO.setAccount_deletion_date(admUserExtVO.getAccount_deletion_date());

		if (admUserExtVO.getCd().intValue() == 1) {
			admUserVO.setIssuer_name(admUserExtVO.getIssuer_name());
			admUserVO.setSerial_number(admUserExtVO.getSerial_number());
		}

		admUserVO.setUser_type(new BigDecimal(Constants.USER_EXT_TYPE)); //NON ADMIN
		admUserVO.setEmail(admUserExtVO.getEmail());

		return admUserVO;
	} //extrage

	/**
	 * Construieste AdmUserVO pentru un utilizator nou
	 */
	private AdmUserVO initAdmUser(GenericValueObject genericVO) {
		// Builds a new user with no id, which the adm_user insert assigns. The password is
		// digested only for cd 0 and when present. Logged and account status start at 0, and the
		// creation date is now. Issuer and serial are copied only for cd 1.
		AdmUserExtVO admUserExtVO = (AdmUserExtVO) genericVO;
		AdmUserVO admUserVO = new AdmUserVO();

		admUserVO.setUser_login(admUserExtVO.getUser_login());

		//0 - Autentificare directa
		//1 - Autentificare PFX
		//2 - Autentificare USB
		if (admUserExtVO.getCd().intValue() == 0) {
			String p = admUserExtVO.getUser_passwd();

			if (p != null) {
				String newPass = PasswordDigester.digestPassword(p);
				admUserVO.setUser_passwd(newPass);
			}
		}

		admUserVO.setLogged(new BigDecimal(0));
		admUserVO.setAccount_status(new BigDecimal(0));
		admUserVO.setAccount_creation_date(new Date(new java.util.Date().getTime()));

		if (admUserExtVO.getCd().intValue() == 1) {
			admUserVO.setIssuer_name(admUserExtVO.getIssuer_name());
			admUserVO.setSerial_number(admUserExtVO.getSerial_number());
		}

		admUserVO.setUser_type(new BigDecimal(Constants.USER_EXT_TYPE)); //NON ADMIN
		admUserVO.setEmail(admUserExtVO.getEmail());

		return admUserVO;
	} //initAdmUser
	
} // AdmUserExtFSBean
