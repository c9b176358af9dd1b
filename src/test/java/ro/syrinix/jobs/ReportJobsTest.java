/*
 * Tests the report facade against the deployed beans. Each test builds its own reports or menus
 * through the static helpers, then reads them back through the same facades to check what the
 * server stored. Reports are checked together with the roles the facade creates for them, and
 * menus as a parent and a child. The menu tree a user sees is fetched through the system facade,
 * so this class relies on SystemJobsTest to save users and log them in. The companies test uses
 * the company facade, and the audit test reads the rows the audit logger wrote by querying the
 * PortalDS tables directly.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.business.AdmRoleFS;
import ro.syrinix.apmc.sys.business.AdmRoleFSHome;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.siiv.audit.AuditLogEvents;
import ro.syrinix.siiv.audit.AuditLogger;
import ro.syrinix.siiv.audit.AuditLoggerHome;
import ro.syrinix.siiv.audit.AuditSessionId;
import ro.syrinix.siiv.contrapositions.business.CompanyFS;
import ro.syrinix.siiv.contrapositions.business.CompanyFSHome;
import ro.syrinix.siiv.contrapositions.model.CompanyVO;
import ro.syrinix.siiv.reports.business.ReportFS;
import ro.syrinix.siiv.reports.business.ReportFSHome;
import ro.syrinix.siiv.reports.model.ReportMenuVO;
import ro.syrinix.siiv.reports.model.ReportVO;
import ro.syrinix.waf.security.User;

/** Reports and report menus with the menu tree, companies and the audit. */
class ReportJobsTest {

	/**
	 * Creates a new ReportFS session from the home bound under the report facade's JNDI name; the
	 * helpers and tests call it anew each time rather than keeping one.
	 */
	static ReportFS reports() throws Exception {
		return Deployed.<ReportFSHome>home(JNDINames.TBL_REPORT_FACADESESSION_JNDI).create();
	}

	static AdmRoleFS roles() throws Exception {
		return Deployed.<AdmRoleFSHome>home(JNDINames.ADM_ROLE_FACADESESSION_JNDI).create();
	}

	/**
	 * The description and file name derive from the name: "Vanzari" gives "Raportul Vanzari" and
	 * "Vanzari.jasper". A null menu leaves the report outside any menu. Returns the id the facade
	 * assigns.
	 */
	static long report(String name, Long menu) throws Exception {
		ReportVO vo = new ReportVO();
		vo.setName(name);
		vo.setDescription("Raportul " + name);
		vo.setReport_file(name + ".jasper");
		vo.setFk_report_menu_id(menu);
		return reports().addReport(vo);
	}

	/**
	 * A null parent makes a top-level menu; returns the new menu's id.
	 */
	static long reportMenu(String name, Long parent) throws Exception {
		ReportMenuVO vo = new ReportMenuVO();
		vo.setReport_menu_name(name);
		vo.setFk_parent_id(parent);
		return reports().addReportMenu(vo);
	}

	@Test
	void reportsWithTheirTwoRoles() throws Exception {
		// Adding a report is expected to create two roles, referenced by fk_role and fk_role2: the
		// first is named "Raport: " plus the report name, and the second has role type 3.
		long id = report("Vanzari", null);
		ReportVO stored = (ReportVO) reports().getByID(id);
		AdmRoleVO internal = (AdmRoleVO) roles().getByID(stored.getFk_role());
		AdmRoleVO external = (AdmRoleVO) roles().getByID(stored.getFk_role2());
		assertEquals("Raport: Vanzari", internal.getRole_name());
		assertEquals(new BigDecimal(3), external.getRole_type());

		// The web action context, with language id "1", is set on this thread before the update.
		// After the rename, the role under fk_role2 is expected to read "Raport: Vanzari lunare".
		WebTier.request("1", new Locale("ro"));
		stored.setName("Vanzari lunare");
		reports().updateReport(stored);
		assertEquals("Vanzari lunare", ((ReportVO) reports().getByID(id)).getName());
		assertEquals("Raport: Vanzari lunare", ((AdmRoleVO) roles().getByID(stored.getFk_role2())).getRole_name());

		// Deleting the report is expected to drop its fk_role role as well, so reading that role
		// id afterwards throws RemoteException.
		reports().deleteItem(id);
		assertNull(reports().getByID(id));
		assertThrows(RemoteException.class, () -> roles().getByID(stored.getFk_role()), "the role is dropped");
	}

	@Test
	void reportMenus() throws Exception {
		long parent = reportMenu("Financiare", null);
		long child = reportMenu("Lunare", parent);
		ReportMenuVO read = (ReportMenuVO) reports().getReportMenuByID(child);
		// The child's parent key comes back as a Long equal to the parent's id.
		assertEquals(Long.valueOf(parent), read.getFk_parent_id());
		read.setReport_menu_name("Trimestriale");
		reports().updateReportMenu(read);
		assertEquals("Trimestriale", ((ReportMenuVO) reports().getReportMenuByID(child)).getReport_menu_name());
		// This is only a lower bound: the listing must hold at least the two menus made here.
		assertTrue(reports().getReportMenus().size() >= 2);
		reports().removeReportMenu(child);
		assertNull(reports().getReportMenuByID(child));
	}

	@Test
	void aUsersReportsInItsMenuTree() throws Exception {
		// Both reports sit in one menu, but only the role of "Al meu" is given to the user. The
		// query and the menu tree should therefore show that report and leave out "Al altcuiva".
		long menu = reportMenu("Statistici", null);
		long mine = report("Al meu", menu);
		report("Al altcuiva", menu);
		AdmRoleVO role = (AdmRoleVO) roles().getByID(((ReportVO) reports().getByID(mine)).getFk_role());
		long userId = SystemJobsTest.savedUser("raportor", role).getId_user();
		User user = SystemJobsTest.facade().passwordUserLogin("raportor", "pw-raportor");

		// report.selectAllMine is passed the user id under the key fk_user_fk_role, plus an
		// orderBy text; with the one granted role it should return exactly one report.
		Map params = new HashMap();
		params.put("fk_user_fk_role", userId);
		params.put("orderBy", "name asc");
		List found = reports().getByQuery("report.selectAllMine", params);
		assertEquals(1, found.size());
		assertEquals("Al meu", ((ReportVO) found.get(0)).getName());

		// Each node's user object is a Map whose "traducere" entry holds the text shown; the root
		// of the tree built for this user reads "Meniu principal".
		DefaultMutableTreeNode root = SystemJobsTest.facade().getMenuTree(user, new BigDecimal(1), new BigDecimal(1));
		assertEquals("Meniu principal", ((Map) root.getUserObject()).get("traducere"));
		List<String> names = new ArrayList<>();
		// Walks the tree depth first and collects every node's text; String.valueOf turns a
		// missing entry into "null" instead of throwing.
		for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
			names.add(String.valueOf(((Map) ((DefaultMutableTreeNode) e.nextElement()).getUserObject()).get("traducere")));
		}
		assertTrue(names.contains("Statistici") && names.contains("Al meu") && !names.contains("Al altcuiva"), names.toString());
	}

	@Test
	void companies() throws Exception {
		CompanyFS companies = Deployed.<CompanyFSHome>home(JNDINames.TBL_COMPANY_FACADESESSION_JNDI).create();
		CompanyVO vo = new CompanyVO();
		vo.setName("Exemplu SRL");
		vo.setIdno(1002600012345L);
		long id = companies.addItem(vo);
		CompanyVO stored = (CompanyVO) companies.getByID(id);
		stored.setAddress("Str. Mare 1");
		companies.updateItem(stored);
		assertEquals("Str. Mare 1", ((CompanyVO) companies.getByID(id)).getAddress());
		// A fresh read of the same row must be found in a HashSet holding the stored copy, so the
		// test needs CompanyVO's equals and hashCode to agree across two separately read objects.
		assertTrue(new HashSet<>(Arrays.asList(stored)).contains(companies.getByID(id)), "a company without comments");
		// A company that was never saved has no key, and updating it is expected to fail with
		// RemoteException.
		CompanyVO keyless = new CompanyVO();
		keyless.setName("Fara cheie");
		assertThrows(RemoteException.class, () -> companies.updateItem(keyless));
		companies.deleteItem(id);
		assertNull(companies.getByID(id));
	}

	@Test
	void anAuditSessionWithItsOperations() throws Exception {
		// Starts an audit session for user id 77 under HTTP session id "AUDITSESSION", logs one
		// viewed-report event, ends the session, and then checks the stored rows with plain JDBC.
		AuditLogger audit = Deployed.<AuditLoggerHome>home(JNDINames.AUDIT_LOGGER_FACADESESSION_JNDI).create();
		AuditSessionId session = audit.startSession(new BigDecimal(77), "AUDITSESSION", "127.0.0.1", true);
		audit.log(session, AuditLogEvents.VIEWED_REPORT, "Raport vazut", null);
		audit.endSession(session, true);

		// The query joins each session operation to its session row for this HTTP session id,
		// ordered by operation id.
		DataSource ds = (DataSource) Deployed.context().lookup("openejb:Resource/PortalDS");
		try (Connection c = ds.getConnection();
				ResultSet rs = c.createStatement().executeQuery("SELECT s.LOGOUT_DATE, o.FK_OPERATION_TYPE"
						+ " FROM adm_user_session s JOIN adm_session_operation o ON o.FK_USER_SESSION = s.ID_USER_SESSION"
						+ " WHERE s.HTTP_SESSION_ID = 'AUDITSESSION' ORDER BY o.ID_SESSION_OPERATION")) {
			List<Integer> operations = new ArrayList<>();
			while (rs.next()) {
				// Every row must carry a logout date, because endSession ran before the query.
				assertNotNull(rs.getTimestamp(1));
				operations.add(rs.getInt(2));
			}
			// Starting and ending the session are expected to add login and logout operations of
			// their own, so three operations surround the single logged event.
			assertEquals(List.of(AuditLogEvents.USER_LOGIN, AuditLogEvents.VIEWED_REPORT, AuditLogEvents.USER_LOGOUT), operations);
		}
	}
}
