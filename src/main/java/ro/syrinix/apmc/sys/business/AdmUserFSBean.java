package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.util.List;

import javax.security.auth.login.LoginException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.persistence.AdmUserDAO;
import ro.syrinix.apmc.sys.persistence.AdmUserInregDAO;
import ro.syrinix.settings.util.PasswordDigester;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Facade for adm_user, covering uniqueness checks, login by password, id or certificate, and
 * logout.
 */
public class AdmUserFSBean extends AbstractSimpleBeanService {

	private static Log log = LogFactory.getLog(ro.syrinix.apmc.sys.business.AdmUserFSBean.class);

	AdmUserDAO defaultDAO = null;
	AdmUserInregDAO admUserInregDAO = null;

	/**
	 * Inregistreaza DAO-ul in variabila defaultDAO
	 */
	protected void initialize() {
		defaultDAO = AdmUserDAO.getInstance();
		admUserInregDAO = AdmUserInregDAO.getInstance();
	}

	/**
	 * Returneaza DAO-ul regasit in variabila defaultDAO
	 * @return AbstractSimpleDataSource DAO-ul
	 */
	public AbstractSimpleDataSource getDAO() {
		return defaultDAO;
	}

	public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
		AdmUserVO vo = (AdmUserVO) generic;
		EntityFilters filters = new EntityFilters();
		filters.setTable("adm_user");
		filters.addResult(" * ");
		// The login is compared in upper case, so two logins differing only in case count as the
		// same.
		filters.addFilter(new EntityFilters.Filter("UPPER", "USER_LOGIN", " = ", "UPPER", vo.getUser_login()));
		if (generic.getPrimaryKey() != null) {
			filters.addFilter(new EntityFilters.Filter("ID_USER", "<>", generic.getPrimaryKey()));
		}
		List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);

		// The own-id exclusion applies only to adm_user. Any match in adm_user_inreg makes the
		// login non-unique, even for an existing record.
		filters = new EntityFilters();
		filters.setTable("adm_user_inreg");
		filters.addResult(" * ");
		filters.addFilter(new EntityFilters.Filter("UPPER", "USER_LOGIN", " = ", "UPPER", vo.getUser_login()));
		List recordValues = admUserInregDAO.findByFilters(filters, 0, 0);

		return (recordValuesArray.isEmpty() && recordValues.isEmpty());
	}

	/**
	 * Verifica daca exista un user cu username={@link param1}
	 * 							si password={@link param2}
	 * @param username		Username-ul
	 * @param password		Parola
	 * @return				@{link AdmUserVO} daca login-ul este valid
	 * @throws LoginException Exceptie de login
	 */
	public AdmUserVO authenticateUser(String username, String password) throws LoginException, LoginModeException {

		// Stored passwords are digests, so the input is digested before it is compared.
		password = PasswordDigester.digestPassword(password);

		// construct filter to find the users with the specified username and password
		EntityFilters ef = new EntityFilters();

		ef.setTable("adm_user");
		ef.addResult(" * ");
		ef.addFilter(new EntityFilters.Filter("user_login", username));
		ef.addFilter(new EntityFilters.Filter("user_passwd", password));

		// search on the DB
		List users = this.defaultDAO.findByFilters(ef, 0, 0);

		// if no user is found, the username or password is invalid and therefore the login will fail

		if (users.size() == 0) {

			// The second lookup lets a type 0 account with an issuer_name get LoginModeException,
			// which signals that a certificate login is expected.
			EntityFilters filter = new EntityFilters();
			filter.setTable("adm_user");
			filter.addResult(" * ");
			filter.addFilter(new EntityFilters.Filter("user_login", username));
			filter.addFilter(new EntityFilters.Filter("issuer_name is not null"));
			filter.addFilter(new EntityFilters.Filter("user_type = 0"));

			List ur = this.defaultDAO.findByFilters(filter, 0, 0);
			if (ur.size() > 0) {
				throw new LoginModeException("User have certificate");
			} else
				throw new LoginException("Login invalid for user " + username + ".");
		}

		// if only one user is found, the login succeeds
		if (users.size() == 1) {
			return (AdmUserVO) users.get(0);
		}

		// if more than one user is found, something is wrong 
		IllegalStateException isex = new IllegalStateException("Multiple users have " + "username='" + username + "'. Login will fail all. " + "please correct the problem in the database.");
		if (log.isErrorEnabled()) {
			log.error(isex.getMessage(), isex);
		}
		throw isex;
	}

	/**
	 * Verifica daca exista un user cu id_user = id_user
	 * @param id_user 		Id_user
	 * @return @{link AdmUserVO} daca exista user-ul cu id_user = id_user
	 * @throws LoginException Exceptie de login
	 */
	public AdmUserVO authenticateUser(Long id_user) throws LoginException {

		// construct filter to find the users with the specified id_user 
		EntityFilters ef = new EntityFilters();

		ef.setTable("adm_user");
		ef.addResult(" * ");
		ef.addFilter(new EntityFilters.Filter("id_user", id_user));

		// search on the DB
		List users = this.defaultDAO.findByFilters(ef, 0, 0);

		// if no user is found, the id_user is invalid and therefore the login will fail
		if (users.size() == 0) {
			throw new LoginException("Login invalid for user id" + id_user + ".");
		}

		// if only one user is found, the login succeeds
		if (users.size() == 1) {
			return (AdmUserVO) users.get(0);
		}

		// if more than one user is found, something is wrong 
		IllegalStateException isex = new IllegalStateException("Multiple users have " + "id_user='" + id_user);
		if (log.isErrorEnabled()) {
			log.error(isex.getMessage(), isex);
		}
		throw isex;
	}

	/**
	 * Reloads the row and changes only logged, so other fields in the caller's copy are never
	 * written back.
	 */
	public void logoutUser(AdmUserVO user) throws LoginException {
		Long id_user = user.getId_user();
		AdmUserVO byPrimaryKey = (AdmUserVO) getDAO().findByPrimaryKey(id_user);
		byPrimaryKey.setLogged(new BigDecimal(String.valueOf(0)));
		getDAO().store(byPrimaryKey);
	}

	/**
	 * Verifica daca exista certificatul autentic
	 * @return @{link AdmUserVO} daca login-ul este valid
	 * @throws LoginException Exceptie de login
	 */
	public AdmUserVO authenticateUserByCertificate(String issuerName, String serialNumber) throws LoginException {

		// construct filter to find the users with the specified issuer and serial number
		EntityFilters ef = new EntityFilters();

		ef.setTable("adm_user");
		ef.addResult(" * ");
		ef.addFilter(new EntityFilters.Filter("issuer_name", issuerName));
		ef.addFilter(new EntityFilters.Filter("serial_number", serialNumber));

		// search on the DB
		List users = this.defaultDAO.findByFilters(ef, 0, 0);

		// if no user is found, the certificate is not valid and the login fails
		if (users.size() == 0) {
			throw new LoginException("Login invalid for certificate: issuer=" + issuerName + ", serial=" + serialNumber);
		}

		// if only one user is found, the login succeeds if the account is enabled
		if (users.size() == 1) {
			AdmUserVO user = (AdmUserVO) users.get(0);
			// Status 0 means enabled, and any other value rejects the certificate.
			if (user.getAccount_status().intValue() == 0)
				return user;
			else
				throw new LoginException("The account for this certificate: issuer=" + issuerName + ", serial=" + serialNumber + " is disabled");
		}

		// if more than one user is found, something is wrong 
		IllegalStateException isex = new IllegalStateException("Multiple users have " + "serial='" + serialNumber + "'. Login will fail all. " + "please correct the problem in the database.");
		if (log.isErrorEnabled()) {
			log.error(isex.getMessage(), isex);
		}
		throw isex;
	}
} // AdmUserFSBean
