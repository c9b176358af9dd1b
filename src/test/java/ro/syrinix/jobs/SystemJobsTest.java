/*
 * Tests the system facade and the user facade: saving users and roles, password and certificate
 * logins, reloading a user's roles, logouts, and the case-insensitive uniqueness of logins and
 * role names. The static helpers build value objects, save them through the facade and read them
 * back. ReportJobsTest, UserJobsTest and WebJobsTest reuse these helpers to create users and roles
 * of their own. A saved user's password follows the "pw-" plus login pattern, so userByLogin can
 * authenticate it without being given the password.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.business.AdmUserFS;
import ro.syrinix.apmc.sys.business.AdmUserFSHome;
import ro.syrinix.apmc.sys.business.SystemFacade;
import ro.syrinix.apmc.sys.business.SystemFacadeHome;
import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmCompositeRoleVO;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.model.RoleImpl;
import ro.syrinix.apmc.sys.model.UserImpl;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.PasswordDigester;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.security.User;

/** The users, logins and roles of the system facade. */
class SystemJobsTest {

	/**
	 * Creates a new SystemFacade session from its home on each call.
	 */
	static SystemFacade facade() throws Exception {
		return Deployed.<SystemFacadeHome>home(JNDINames.SYS_SYSTEM_FACADE_SESSION_JNDI).create();
	}

	static AdmUserFS users() throws Exception {
		return Deployed.<AdmUserFSHome>home(JNDINames.ADM_USER_FACADESESSION_JNDI).create();
	}

	/**
	 * The password is stored already digested by PasswordDigester, while the tests later log in
	 * with the plain text. User type, account status and the logged flag all start at zero.
	 */
	static AdmUserVO newUser(String login, String password) {
		AdmUserVO user = new AdmUserVO();
		user.setUser_login(login);
		user.setUser_passwd(PasswordDigester.digestPassword(password));
		user.setUser_type(new BigDecimal(0));
		user.setAccount_status(new BigDecimal(0));
		user.setLogged(new BigDecimal(0));
		return user;
	}

	/**
	 * Reads a user back by authenticating with "pw-" + login, so it works only for users saved
	 * with that password, as savedUser does.
	 */
	static AdmUserVO userByLogin(String login) throws Exception {
		return users().authenticateUser(login, "pw-" + login);
	}

	/** Saves a user whose password is "pw-" + login, with the given roles, and reads it back. */
	static AdmUserVO savedUser(String login, AdmRoleVO... roles) throws Exception {
		// The saved user is read back through authenticateUser to obtain the id it was given.
		facade().saveUser(newUser(login, "pw-" + login), composite(roles));
		return userByLogin(login);
	}

	/**
	 * The result of saveRole is not used; the role is found instead by its exact name in the list
	 * for its type. If no role of that name appears, the helper fails with AssertionError.
	 */
	static AdmRoleVO savedRole(String name, int type, AdmRoleVO... children) throws Exception {
		AdmRoleVO role = new AdmRoleVO();
		role.setRole_name(name);
		role.setRole_type(new BigDecimal(type));
		facade().saveRole(role, composite(children));
		for (Object o : facade().getRolesList(type)) {
			AdmRoleVO r = ((AdmCompositeRoleVO) o).getRoleVO();
			if (name.equals(r.getRole_name())) {
				return r;
			}
		}
		throw new AssertionError("role not saved: " + name);
	}

	/**
	 * Wraps each role in an AdmCompositeRoleVO, the form passed to saveUser for assigned roles and
	 * to saveRole for child roles; no arguments give an empty list.
	 */
	static List composite(AdmRoleVO... roles) {
		List list = new ArrayList();
		for (AdmRoleVO role : roles) {
			AdmCompositeRoleVO c = new AdmCompositeRoleVO();
			c.setRoleVO(role);
			list.add(c);
		}
		return list;
	}

	@Test
	void passwordLoginOfASavedUser() throws Exception {
		// The user is given a parent role that holds a child role. After login, the user is
		// expected to hold both, plus role 545, but getRole returns null for the child because
		// only the parent is assigned directly.
		AdmRoleVO child = savedRole("Login child", 0);
		AdmRoleVO parent = savedRole("Login parent", 0, child);
		facade().saveUser(newUser("ion", "secret1"), composite(parent));

		User user = facade().passwordUserLogin("ion", "secret1");
		assertTrue(user.hasRole(545L) && user.hasRole(parent.getId_role()) && user.hasRole(child.getId_role()));
		assertEquals(null, user.getRole(child.getId_role()), "the child role is held, not assigned");
		// A successful password login is expected to set the stored logged flag to 1.
		assertEquals(new BigDecimal(1), users().authenticateUser("ion", "secret1").getLogged());
		assertThrows(LoginException.class, () -> facade().passwordUserLogin("ion", "wrong"));

		// A role VO carrying only the parent's id and type, with no name, must still be found in
		// the user's set when wrapped as a RoleImpl.
		AdmRoleVO sameParent = new AdmRoleVO();
		sameParent.setId_role(parent.getId_role());
		sameParent.setRole_type(parent.getRole_type());
		assertTrue(((UserImpl) user).getRoles().contains(new RoleImpl(sameParent)), "the user's set finds its role");
	}

	@Test
	void certificateAccounts() throws Exception {
		// Issuer name, serial number and certificate bytes make this a certificate account:
		// password login is refused with LoginModeException, while certificate login by issuer and
		// serial succeeds.
		AdmUserVO cert = newUser("cert", "pw-cert");
		cert.setIssuer_name("CN=Portal CA");
		cert.setSerial_number("0A1B");
		cert.setDigital_certificate(new byte[] {1, 2, 3});
		facade().saveUser(cert, new ArrayList());
		assertArrayEquals(new byte[] {1, 2, 3}, userByLogin("cert").getDigital_certificate());

		assertThrows(LoginModeException.class, () -> facade().passwordUserLogin("cert", "wrong"));
		assertTrue(facade().certificateUserLogin("CN=Portal CA", "0A1B").hasRole(545L));
		// An unknown serial, or the same account after its status is set to 1, fails certificate
		// login with LoginException.
		assertThrows(LoginException.class, () -> facade().certificateUserLogin("CN=Portal CA", "FFFF"));

		AdmUserVO stored = userByLogin("cert");
		stored.setAccount_status(new BigDecimal(1));
		facade().saveUser(stored, new ArrayList());
		assertThrows(LoginException.class, () -> facade().certificateUserLogin("CN=Portal CA", "0A1B"),
				"a disabled account");
	}

	@Test
	void reloadRolesAndLogOut() throws Exception {
		AdmUserVO user = savedUser("maria");
		AdmRoleVO extra = savedRole("Reload extra", 0);
		// updateUserRoles reloads roles from storage: the extra role is absent before saveUser
		// assigns it and present afterwards.
		assertFalse(facade().updateUserRoles(user.getId_user()).hasRole(extra.getId_role()));
		facade().saveUser(user, composite(extra));
		assertTrue(facade().updateUserRoles(user.getId_user()).hasRole(extra.getId_role()));

		// Both logoutUser for one user and logoutAllUsers are expected to reset the logged flag to
		// 0 after a login has set it.
		facade().passwordUserLogin("maria", "pw-maria");
		users().logoutUser(userByLogin("maria"));
		assertEquals(new BigDecimal(0), userByLogin("maria").getLogged());
		facade().passwordUserLogin("maria", "pw-maria");
		facade().logoutAllUsers();
		assertEquals(new BigDecimal(0), userByLogin("maria").getLogged());
	}

	@Test
	void savingUsersAndRolesKeepsNamesUnique() throws Exception {
		// Logins and role names collide regardless of case: "DUP" clashes with "dup" and "unique
		// ROLE" with "Unique role", each throwing DuplicateRecordException.
		savedUser("dup");
		assertThrows(DuplicateRecordException.class, () -> facade().saveUser(newUser("DUP", "x"), new ArrayList()));
		savedRole("Unique role", 0);
		AdmRoleVO again = new AdmRoleVO();
		again.setRole_name("unique ROLE");
		again.setRole_type(new BigDecimal(0));
		assertThrows(DuplicateRecordException.class, () -> facade().saveRole(again, new ArrayList()));
	}

	@Test
	void roleTreeOfSeveralLevelsAndDeletingARole() throws Exception {
		// Builds three type 2 roles chained top, middle, leaf. The exact-list check below needs
		// these to be the only type 2 roles, listed parents first.
		AdmRoleVO leaf = savedRole("Tree leaf", 2);
		AdmRoleVO middle = savedRole("Tree middle", 2, leaf);
		AdmRoleVO top = savedRole("Tree top", 2, middle);

		List names = new ArrayList();
		for (Object o : facade().getRolesList(2)) {
			names.add(((AdmCompositeRoleVO) o).getRoleVO().getRole_name());
		}
		assertEquals(Arrays.asList("Tree top", "Tree middle", "Tree leaf"), names);

		// Deleting the middle role leaves the leaf and the top, now listed with the leaf first.
		facade().deleteRole(middle);
		names.clear();
		for (Object o : facade().getRolesList(2)) {
			names.add(((AdmCompositeRoleVO) o).getRoleVO().getRole_name());
		}
		assertEquals(Arrays.asList("Tree leaf", "Tree top"), names);
	}
}
