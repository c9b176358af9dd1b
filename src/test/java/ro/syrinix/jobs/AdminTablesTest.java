/*
 * Tests the admin-table facades of the deployed module through one shared round trip. crud looks
 * up a facade home by JNDI name and creates the session bean reflectively. It then adds a row,
 * expects a clashing second row to be refused, rereads, updates and rechecks the row, counts it by
 * key and deletes it. Each test builds, for several tables, a value object and a clashing twin,
 * plus a setter and a matching getter. The twins show each table's uniqueness rule: either names
 * that differ only in case, or identical foreign-key pairs.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.model.AdmMenuEntryRoleVO;
import ro.syrinix.apmc.sys.model.AdmMessageTemplateVO;
import ro.syrinix.apmc.sys.model.AdmOperationTypeVO;
import ro.syrinix.apmc.sys.model.AdmParametriiConfigVO;
import ro.syrinix.apmc.sys.model.AdmRoleHierarchyVO;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.model.AdmSessionOperationVO;
import ro.syrinix.apmc.sys.model.AdmUserInregAppVO;
import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserSessionVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

/** The admin tables through their facades, each with its uniqueness rule. */
class AdminTablesTest {

	/**
	 * Adds vo, refuses duplicate (when there is one), reads, lists, changes it and deletes it.
	 */
	static <T extends GenericValueObject> void crud(String jndi, String table, T vo, T duplicate,
			Consumer<T> change, Function<T, Object> read, Object changed) throws Exception {
		// Each table has its own home interface, so the home stays an Object; create() is called
		// reflectively and the bean is cast to the shared AbstractFacadeSession, letting one
		// method serve every table.
		Object home = Deployed.home(jndi);
		AbstractFacadeSession facade = (AbstractFacadeSession) home.getClass().getMethod("create").invoke(home);
		// addItem returns the new row's key; every later read, update, filter and delete works
		// through this one key.
		long id = facade.addItem(vo);
		// A null duplicate skips the uniqueness check, as for the message template table, which is
		// passed without one.
		if (duplicate != null) {
			assertThrows(DuplicateRecordException.class, () -> facade.addItem(duplicate), table);
		}
		// The change is applied to a reread row rather than to vo, so the update works on what the
		// facade actually stored.
		T stored = (T) facade.getByID(id);
		change.accept(stored);
		facade.updateItem(stored);
		// The change is checked on a fresh read; e.g. for adm_role the setter stores "changed" and
		// getRole_description must then return "changed".
		assertEquals(changed, read.apply((T) facade.getByID(id)), table);

		EntityFilters byKey = new EntityFilters();
		byKey.setTable(table);
		byKey.addResult(" * ");
		// The key column is derived from the table name: substring(4) drops the first four
		// characters, so adm_role gives ID_ROLE and adm_user_session gives ID_USER_SESSION, while
		// rows of AdmUserVO always filter on ID_USER.
		byKey.addFilter(new EntityFilters.Filter(stored.getClass().getSimpleName().equals("AdmUserVO") ? "ID_USER"
				: "ID_" + table.substring(4).toUpperCase(), new BigDecimal(id)));
		// As the news search test shows, paging arguments 0, 0 return the whole result; a count of
		// 1 proves the row is listed once under its key, and 0 after deleteItem proves it is gone.
		assertEquals(1, facade.getByFilters(byKey, 0, 0).size(), table);
		facade.deleteItem(id);
		assertEquals(0, facade.getByFilters(byKey, 0, 0).size(), table);
	}

	/**
	 * Short form for the BigDecimal values that the value objects take for their numeric columns.
	 */
	static BigDecimal n(long value) {
		return new BigDecimal(value);
	}

	@Test
	void usersRolesAndTheirLinks() throws Exception {
		AdmUserVO user = SystemJobsTest.newUser("tableuser", "pw");
		// The twin login differs only in case (and in password), so the test expects user logins
		// to clash regardless of case.
		crud(JNDINames.ADM_USER_FACADESESSION_JNDI, "adm_user", user, SystemJobsTest.newUser("TABLEUSER", "x"),
				u -> u.setEmail("table@mail.example"), AdmUserVO::getEmail, "table@mail.example");

		AdmRoleVO role = new AdmRoleVO();
		role.setRole_name("Table role");
		role.setRole_type(n(0));
		// The twin differs in case and in role type, so role names are expected to be unique
		// without regard to case, whatever the type.
		AdmRoleVO sameName = new AdmRoleVO();
		sameName.setRole_name("table ROLE");
		sameName.setRole_type(n(1));
		crud(JNDINames.ADM_ROLE_FACADESESSION_JNDI, "adm_role", role, sameName,
				r -> r.setRole_description("changed"), AdmRoleVO::getRole_description, "changed");

		AdmRoleHierarchyVO link = new AdmRoleHierarchyVO();
		link.setFk_role_parent(n(545));
		link.setFk_role_child(n(519));
		AdmRoleHierarchyVO sameLink = new AdmRoleHierarchyVO();
		sameLink.setFk_role_parent(n(545));
		sameLink.setFk_role_child(n(519));
		// An identical parent/child pair must be refused; the update then sets the child to the
		// same key as the parent, and crud expects that value to be stored.
		crud(JNDINames.ADM_ROLE_HIERARCHY_FACADESESSION_JNDI, "adm_role_hierarchy", link, sameLink,
				h -> h.setFk_role_child(n(545)), AdmRoleHierarchyVO::getFk_role_child, n(545));

		AdmUserRoleVO userRole = new AdmUserRoleVO();
		userRole.setFk_user(n(7));
		userRole.setFk_role(n(519));
		AdmUserRoleVO sameUserRole = new AdmUserRoleVO();
		sameUserRole.setFk_user(n(7));
		sameUserRole.setFk_role(n(519));
		// Same pattern for the user-role link: a repeated user and role pair is refused.
		crud(JNDINames.ADM_USER_ROLE_FACADESESSION_JNDI, "adm_user_role", userRole, sameUserRole,
				r -> r.setFk_role(n(545)), AdmUserRoleVO::getFk_role, n(545));

		AdmMenuEntryRoleVO menuRole = new AdmMenuEntryRoleVO();
		menuRole.setFk_menu_entry(n(1));
		menuRole.setFk_role(n(519));
		AdmMenuEntryRoleVO sameMenuRole = new AdmMenuEntryRoleVO();
		sameMenuRole.setFk_menu_entry(n(1));
		sameMenuRole.setFk_role(n(519));
		// Same pattern for the menu-entry/role link.
		crud(JNDINames.ADM_MENU_ENTRY_ROLE_FACADESESSION_JNDI, "adm_menu_entry_role", menuRole, sameMenuRole,
				r -> r.setFk_role(n(545)), AdmMenuEntryRoleVO::getFk_role, n(545));
	}

	@Test
	void operationsSessionsAndSettings() throws Exception {
		AdmOperationTypeVO type = new AdmOperationTypeVO();
		type.setOpp_name("TABLE_OP");
		type.setDescription("Table operation");
		// Names are expected to clash without regard to case, even though the descriptions differ
		// as well.
		AdmOperationTypeVO sameType = new AdmOperationTypeVO();
		sameType.setOpp_name("table_op");
		sameType.setDescription("Table OPERATION");
		crud(JNDINames.ADM_OPERATION_TYPE_FACADESESSION_JNDI, "adm_operation_type", type, sameType,
				t -> t.setDescription("Table renamed"), AdmOperationTypeVO::getDescription, "Table renamed");

		AdmParametriiConfigVO param = new AdmParametriiConfigVO();
		param.setDenumire("table.param");
		param.setVal_implicita("a");
		param.setVal_curenta("b");
		// The parameter name clashes by case alone; both of its values differ as well.
		AdmParametriiConfigVO sameParam = new AdmParametriiConfigVO();
		sameParam.setDenumire("TABLE.PARAM");
		sameParam.setVal_implicita("A");
		sameParam.setVal_curenta("B");
		crud(JNDINames.ADM_PARAMETRII_CONFIG_FACADESESSION_JNDI, "adm_parametrii_config", param, sameParam,
				p -> p.setVal_curenta("c"), AdmParametriiConfigVO::getVal_curenta, "c");

		AdmSessionOperationVO op = new AdmSessionOperationVO();
		op.setDescription("Table did it");
		op.setFk_operation_type(n(6));
		// The twin has only a description, differing in case, and no operation type, yet a clash
		// is expected, so the description alone decides it.
		AdmSessionOperationVO sameOp = new AdmSessionOperationVO();
		sameOp.setDescription("table DID IT");
		crud(JNDINames.ADM_SESSION_OPERATION_FACADESESSION_JNDI, "adm_session_operation", op, sameOp,
				o -> o.setDump("stack"), AdmSessionOperationVO::getDump, "stack");

		// Timestamp.valueOf parses the JDBC timestamp format; both sessions share this login time
		// and address, so only the case of the session id differs.
		Timestamp login = Timestamp.valueOf("2026-12-01 10:00:00");
		AdmUserSessionVO session = new AdmUserSessionVO();
		session.setHttp_session_id("TABLESESSION");
		session.setIp_address("127.0.0.1");
		session.setLogin_date(login);
		AdmUserSessionVO sameSession = new AdmUserSessionVO();
		sameSession.setHttp_session_id("tablesession");
		sameSession.setIp_address("127.0.0.1");
		sameSession.setLogin_date(login);
		crud(JNDINames.ADM_USER_SESSION_FACADESESSION_JNDI, "adm_user_session", session, sameSession,
				s -> s.setFk_user(n(3)), AdmUserSessionVO::getFk_user, n(3));
	}

	@Test
	void templatesAndRegistrationApplications() throws Exception {
		// No twin is passed for this table, so crud skips the duplicate check.
		AdmMessageTemplateVO template = new AdmMessageTemplateVO();
		template.setFk_limba(n(1));
		template.setMkey("table.mail");
		template.setMessage("Buna ziua, {0}!");
		crud(JNDINames.ADM_MESSAGE_TEMPLATE_FACADESESSION_JNDI, "adm_message_template", template, null,
				t -> t.setMessage(t.getMessage() + " La revedere."), AdmMessageTemplateVO::getMessage,
				"Buna ziua, {0}! La revedere.");

		AdmUserInregAppVO app = new AdmUserInregAppVO();
		app.setFk_user_inreg(n(9));
		app.setFk_application(n(1));
		AdmUserInregAppVO sameApp = new AdmUserInregAppVO();
		sameApp.setFk_user_inreg(n(9));
		sameApp.setFk_application(n(1));
		// A repeated registration and application pair is refused; the update then fills in the
		// description.
		crud(JNDINames.ADM_USER_INREG_APP_FACADESESSION_JNDI, "adm_user_inreg_app", app, sameApp,
				a -> a.setDescriere("why"), AdmUserInregAppVO::getDescriere, "why");
	}
}
