package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.business.SystemFacade;
import ro.syrinix.apmc.sys.business.SystemFacadeHome;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.PasswordDigester;
import ro.syrinix.waf.security.User;

/** J1 and the other jobs of the system facade. */
class SystemJobsTest {

	static SystemFacade facade() throws Exception {
		return Deployed.<SystemFacadeHome>home(JNDINames.SYS_SYSTEM_FACADE_SESSION_JNDI).create();
	}

	static AdmUserVO newUser(String login, String password) throws Exception {
		AdmUserVO user = new AdmUserVO();
		user.setUser_login(login);
		user.setUser_passwd(PasswordDigester.digestPassword(password));
		user.setUser_type(new BigDecimal(0));
		user.setAccount_status(new BigDecimal(1));
		user.setLogged(new BigDecimal(0));
		return user;
	}

	@Test
	void passwordLoginOfASavedUser() throws Exception {
		facade().saveUser(newUser("ion", "secret1"), new ArrayList());

		User user = facade().passwordUserLogin("ion", "secret1");
		assertTrue(user.hasRole(545L));
		assertThrows(LoginException.class, () -> facade().passwordUserLogin("ion", "wrong"));
	}
}
