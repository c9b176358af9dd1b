/*
 * Tests external users and registration requests: adding, reading, updating and deleting them
 * through their facades. Results are checked by logging in through SystemJobsTest's system facade.
 * External users and approved registrations receive roles as rows of ID_ROLE maps built by
 * roleRows, and such users are expected to hold role 519 but not 545. The last test recovers and
 * changes a password through the registration facade, then checks which passwords still log in.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.business.AdmUserExtFS;
import ro.syrinix.apmc.sys.business.AdmUserExtFSHome;
import ro.syrinix.apmc.sys.business.AdmUserInregAppFS;
import ro.syrinix.apmc.sys.business.AdmUserInregAppFSHome;
import ro.syrinix.apmc.sys.business.AdmUserInregFS;
import ro.syrinix.apmc.sys.business.AdmUserInregFSHome;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserExtVO;
import ro.syrinix.apmc.sys.model.AdmUserInregVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.security.User;

/** External users, registration requests and passwords. */
class UserJobsTest {

	/**
	 * Creates a new external-user facade session on each call, as registrations does for its own
	 * facade.
	 */
	static AdmUserExtFS externals() throws Exception {
		return Deployed.<AdmUserExtFSHome>home(JNDINames.ADM_USER_EXT_FACADESESSION_JNDI).create();
	}

	static AdmUserInregFS registrations() throws Exception {
		return Deployed.<AdmUserInregFSHome>home(JNDINames.ADM_USER_INREG_FACADESESSION_JNDI).create();
	}

	/**
	 * Builds the one-row role list taken by addRoles and addUserExtern: a single map holding the
	 * role's id as a BigDecimal under "ID_ROLE".
	 */
	static List roleRows(AdmRoleVO role) {
		HashMap row = new HashMap();
		row.put("ID_ROLE", new BigDecimal(role.getId_role()));
		List rows = new ArrayList();
		rows.add(row);
		return rows;
	}

	static AdmUserInregVO request(String login, String password) {
		AdmUserInregVO vo = new AdmUserInregVO();
		vo.setUser_login(login);
		vo.setUser_password(password);
		vo.setNume_user("Popescu");
		vo.setPrenume_user("Ana");
		vo.setEmail_user(login + "@mail.example");
		vo.setCd(new BigDecimal(0));
		vo.setIs_oaf(new BigDecimal(1));
		vo.setObs_oaf("oaf");
		vo.setIs_cat_com(new BigDecimal(0));
		vo.setIs_cat_naval(new BigDecimal(1));
		vo.setObs_cat_naval("naval");
		vo.setIs_nom(new BigDecimal(0));
		return vo;
	}

	@Test
	void externalUsers() throws Exception {
		AdmUserExtVO ext = new AdmUserExtVO();
		ext.setUser_login("extern");
		ext.setUser_passwd("pw-extern");
		ext.setCd(new BigDecimal(0));
		ext.setNume("Ionescu");
		// addItem returns the id of the underlying user, not of the external record; the record is
		// then found by filtering adm_user_ext on FK_USER.
		long idUser = externals().addItem(ext);
		EntityFilters byUser = new EntityFilters();
		byUser.setTable("adm_user_ext");
		byUser.addResult(" * ");
		byUser.addFilter(new EntityFilters.Filter("FK_USER", new BigDecimal(idUser)));
		ext = (AdmUserExtVO) externals().getByFilters(byUser, 0, 0).get(0);
		User user = SystemJobsTest.facade().passwordUserLogin("extern", "pw-extern");
		// An external user is expected to log in with type 1.
		assertEquals(1, user.getType().intValue());

		AdmUserExtVO read = (AdmUserExtVO) externals().getByID(ext.getId_user_ext());
		assertEquals("extern", read.getUser_login());
		read.setNume("Ionescu-Pop");
		// After the update, login must work with the new password, "pw-new".
		read.setUser_passwd("pw-new");
		externals().updateItem(read);
		assertEquals("Ionescu-Pop", ((AdmUserExtVO) externals().getByID(ext.getId_user_ext())).getNume());
		SystemJobsTest.facade().passwordUserLogin("extern", "pw-new");

		AdmRoleVO role = SystemJobsTest.savedRole("External role", 1);
		// Once the role is added, reloading is expected to give role 519 and the added role, but
		// not 545.
		externals().addRoles(roleRows(role), new BigDecimal(idUser));
		User withRoles = SystemJobsTest.facade().updateUserRoles(idUser);
		assertTrue(withRoles.hasRole(519L) && withRoles.hasRole(role.getId_role()) && !withRoles.hasRole(545L));

		AdmUserExtVO other = new AdmUserExtVO();
		// A login that differs only in case is refused as a duplicate, even with no password set.
		other.setUser_login("EXTERN");
		other.setCd(new BigDecimal(0));
		assertThrows(DuplicateRecordException.class, () -> externals().addItem(other), "login already taken");

		// Deletion takes both the record id and the user id; afterwards the login fails with
		// LoginException.
		externals().deleteItem(ext.getId_user_ext(), idUser);
		assertThrows(LoginException.class, () -> SystemJobsTest.facade().passwordUserLogin("extern", "pw-new"));
	}

	@Test
	void aRegistrationApprovedBecomesAUserWhoLogsIn() throws Exception {
		// The web action context with language id "1" is set before adding; the stored request is
		// then expected to carry fk_limba 1 and stare 0.
		WebTier.request("1", new Locale("ro"));
		AdmUserInregVO vo = request("inreg", "pw-inreg");
		assertTrue(!vo.toString().contains("pw-inreg"), "a registration is logged without its password");
		long id = registrations().addItem(vo);
		AdmUserInregVO stored = (AdmUserInregVO) registrations().getByID(id);
		assertEquals(new BigDecimal(1), stored.getFk_limba());
		assertEquals(new BigDecimal(0), stored.getStare());
		EntityFilters apps = new EntityFilters();
		apps.setTable("adm_user_inreg_app");
		apps.addResult(" * ");
		apps.addFilter(new EntityFilters.Filter("FK_USER_INREG", new BigDecimal(id)));
		AdmUserInregAppFS appFS = Deployed.<AdmUserInregAppFSHome>home(JNDINames.ADM_USER_INREG_APP_FACADESESSION_JNDI).create();
		assertEquals(2, appFS.getByFilters(apps, 0, 0).size());

		// "INREG" collides with the existing "inreg" regardless of case.
		assertThrows(DuplicateRecordException.class, () -> registrations().addItem(request("INREG", "x")));
		// updateStare is expected to move stare from 0 to 1.
		registrations().updateStare(id);
		assertEquals(new BigDecimal(1), ((AdmUserInregVO) registrations().getByID(id)).getStare());

		AdmRoleVO role = SystemJobsTest.savedRole("Registration role", 1);
		// Turning the request into an external user with the given role lets it log in with its
		// registration password and removes its application rows, so the same filter now finds
		// none.
		registrations().addUserExtern(registrations().getByID(id), roleRows(role));
		User user = SystemJobsTest.facade().passwordUserLogin("inreg", "pw-inreg");
		assertTrue(user.hasRole(519L) && user.hasRole(role.getId_role()));
		assertEquals(0, appFS.getByFilters(apps, 0, 0).size());

		long dropped = registrations().addItem(request("dropped", "x"));
		registrations().deleteItem(dropped);
		// After deletion, reading by id must throw; any Exception is accepted.
		assertThrows(Exception.class, () -> registrations().getByID(dropped));
	}

	@Test
	void recoveredAndChangedPasswords() throws Exception {
		long id = SystemJobsTest.savedUser("forgot").getId_user();
		// recuperarePwd returns a new password for the user id, and that password must log in.
		String recovered = registrations().recuperarePwd(new BigDecimal(id));
		SystemJobsTest.facade().passwordUserLogin("forgot", recovered);

		// A wrong old password makes schimbaPwd throw DuplicateRecordException. A successful
		// change makes "pw2" work and retires the recovered password.
		assertThrows(DuplicateRecordException.class, () -> registrations().schimbaPwd("forgot", "wrong", "pw2"));
		registrations().schimbaPwd("forgot", recovered, "pw2");
		SystemJobsTest.facade().passwordUserLogin("forgot", "pw2");
		assertThrows(LoginException.class, () -> SystemJobsTest.facade().passwordUserLogin("forgot", recovered));
	}
}
