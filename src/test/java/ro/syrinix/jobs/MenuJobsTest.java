/*
 * Tests menu entries through the menu-entry facade and the menus built by the system facade.
 * addMenu adds an active entry under a parent, and restrict links an entry to a role. The tests
 * cover translations, uniqueness among siblings, a tree query that must finish, and per-user
 * menus, where an entry linked to a role is expected to be shown only to users holding it. Each
 * test hangs its entries under entry 1 with its own order value (150 to 153 and 160), since
 * siblings may not share an order.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.sys.business.AdmMenuEntryFS;
import ro.syrinix.apmc.sys.business.AdmMenuEntryFSHome;
import ro.syrinix.apmc.sys.business.AdmMenuEntryRoleFS;
import ro.syrinix.apmc.sys.business.AdmMenuEntryRoleFSHome;
import ro.syrinix.apmc.sys.model.AdmLocalizedMenuEntryVO;
import ro.syrinix.apmc.sys.model.AdmMenuEntryRoleVO;
import ro.syrinix.apmc.sys.model.AdmMenuEntryVO;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.security.User;

/** Menu entries and the menus of the system facade. */
class MenuJobsTest {

	/**
	 * A new facade bean is created on each call.
	 */
	static AdmMenuEntryFS menus() throws Exception {
		return Deployed.<AdmMenuEntryFSHome>home(JNDINames.ADM_MENU_ENTRY_FACADESESSION_JNDI).create();
	}

	/** Adds an active entry under a parent, named in language 1. */
	static long addMenu(long parent, String name, int order, String url) throws Exception {
		AdmMenuEntryVO menu = new AdmMenuEntryVO();
		menu.setFk_menu_entry(new BigDecimal(parent));
		menu.setMenu_name(name);
		menu.setMenu_order(new BigDecimal(order));
		menu.setMenu_url(url);
		menu.setMenu_type(new BigDecimal(1));
		menu.setMenu_state(new BigDecimal(1));
		// The icon bytes are the name's own bytes, so a read can be compared with name.getBytes().
		menu.setMenu_icon(name.getBytes());
		return menus().addItem(menu);
	}

	static void restrict(long menu, AdmRoleVO role) throws Exception {
		AdmMenuEntryRoleVO link = new AdmMenuEntryRoleVO();
		link.setFk_menu_entry(new BigDecimal(menu));
		link.setFk_role(new BigDecimal(role.getId_role()));
		// Only the role's id is used, so a role object carrying just an id is enough.
		Deployed.<AdmMenuEntryRoleFSHome>home(JNDINames.ADM_MENU_ENTRY_ROLE_FACADESESSION_JNDI).create().addItem(link);
	}

	/**
	 * Keeps the names in the order the entries are returned.
	 */
	static List<String> names(AdmLocalizedMenuEntryVO[] entries) {
		List<String> names = new ArrayList<>();
		for (AdmLocalizedMenuEntryVO e : entries) {
			names.add(e.getName());
		}
		return names;
	}

	@Test
	void menuEntriesWithTranslations() throws Exception {
		long folder = addMenu(1, "Menu folder", 150, "#");
		long page = addMenu(folder, "Menu page", 1, "/page.do");
		assertEquals("Menu page", ((AdmMenuEntryVO) menus().getByID(page)).getMenu_name());
		// getByID also fills in the parent's name, here the folder's; entry 1 reads as "Meniu
		// principal" with or without a language.
		assertEquals("Menu folder", ((AdmMenuEntryVO) menus().getByID(page)).getMenu_parent_name());
		assertArrayEquals("Menu page".getBytes(), ((AdmMenuEntryVO) menus().getByID(page)).getMenu_icon());
		assertEquals("Meniu principal", ((AdmMenuEntryVO) menus().getByID(1L)).getMenu_name(), "the root has no parent");
		assertEquals("Meniu principal", ((AdmMenuEntryVO) menus().getByID(1L, new BigDecimal(1))).getMenu_name());

		AdmMenuEntryVO edited = (AdmMenuEntryVO) menus().getByID(page);
		edited.setMenu_name("Menu pagina");
		edited.setMenu_state_boo(true);
		menus().updateItem(edited);
		// updateItem changes the language-1 name, read back through getByID(page, 1).
		assertEquals("Menu pagina", ((AdmMenuEntryVO) menus().getByID(page, new BigDecimal(1))).getMenu_name());

		AdmMenuEntryVO english = (AdmMenuEntryVO) menus().getByID(page);
		english.setId_limba(new BigDecimal(2));
		english.setMenu_name("Menu page en");
		// addTraducere stores a language-2 name from a copy of the entry; updateTranslate changes
		// it, and after deleteItemTranslate the language-2 read still returns the entry, but with
		// a null name.
		menus().addTraducere(english);
		assertEquals("Menu page en", ((AdmMenuEntryVO) menus().getByID(page, new BigDecimal(2))).getMenu_name());
		english.setMenu_name("Menu page in English");
		menus().updateTranslate(english);
		assertEquals("Menu page in English", ((AdmMenuEntryVO) menus().getByID(page, new BigDecimal(2))).getMenu_name());
		menus().deleteItemTranslate(page, new BigDecimal(2));
		assertEquals(null, ((AdmMenuEntryVO) menus().getByID(page, new BigDecimal(2))).getMenu_name());

		// Deleting the folder also removes the page below it, as the read that follows throws.
		menus().deleteItem(folder);
		assertThrows(Exception.class, () -> menus().getByID(page));
	}

	@Test
	void aTreeOfEmptyFoldersEndsAtItsRoot() throws Exception {
		long folder = addMenu(1, "Empty", 153, "#");
		addMenu(folder, "Empty leaf", 1, "#");
		// assertTimeoutPreemptively aborts the call after 20 seconds, so a tree walk that never
		// ends fails the test instead of hanging the run; a folder whose only child has "#" as its
		// URL must give a root with no children.
		DefaultMutableTreeNode root = assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> SystemJobsTest.facade().getMenuTree(null, new BigDecimal(1), new BigDecimal(folder)));
		assertEquals(0, root.getChildCount());
	}

	@Test
	void siblingsNeedTheirOwnNameAndOrder() throws Exception {
		long folder = addMenu(1, "Siblings", 151, "#");
		addMenu(folder, "First", 1, "/a.do");
		// Siblings clash on a name differing only in case and on a repeated order; a new name with
		// a new order is accepted, and the same name under another parent is allowed.
		assertThrows(DuplicateRecordException.class, () -> addMenu(folder, "FIRST", 2, "/b.do"));
		assertThrows(DuplicateRecordException.class, () -> addMenu(folder, "Second", 1, "/b.do"));
		addMenu(folder, "Second", 2, "/b.do");
		addMenu(1, "First", 152, "/c.do");
	}

	@Test
	void aUsersMenuKeepsTheEntriesOfItsRoles() throws Exception {
		AdmRoleVO role = SystemJobsTest.savedRole("User menu role", 0);
		long top = addMenu(1, "User top", 160, "#");
		addMenu(top, "User open", 1, "/open.do");
		long closed = addMenu(top, "User closed", 2, "/closed.do");
		restrict(closed, role);
		long staff = addMenu(top, "User staff", 3, "/staff.do");
		// The role object holds only an id, enough for restrict; the test expects a user with no
		// extra role to see the entry restricted to it.
		AdmRoleVO everyUser = new AdmRoleVO();
		everyUser.setId_role(545L);
		restrict(staff, everyUser);

		SystemJobsTest.savedUser("menuless");
		User plain = SystemJobsTest.facade().passwordUserLogin("menuless", "pw-menuless");
		SystemJobsTest.savedUser("menuful", role);
		User allowed = SystemJobsTest.facade().passwordUserLogin("menuful", "pw-menuful");

		// The language is passed as the string "1", and top selects whose children are listed; the
		// entry restricted to the saved role stays hidden from the plain user.
		List<String> plainMenu = names(SystemJobsTest.facade().getUserMenu(plain, "1", top));
		assertTrue(plainMenu.contains("User open") && plainMenu.contains("User staff") && !plainMenu.contains("User closed"));
		assertTrue(names(SystemJobsTest.facade().getUserMenu(allowed, "1", top)).contains("User closed"));
		assertTrue(names(SystemJobsTest.facade().getUserTopLevelMenu(allowed, "1")).contains("Meniu principal"));

		boolean found = false;
		// getMenuList returns every entry with its roles, its parent and its names keyed by
		// BigDecimal language id, so the restricted entry must show the saved role first and
		// language 1's name.
		for (AdmLocalizedMenuEntryVO entry : SystemJobsTest.facade().getMenuList()) {
			if (entry.getEntryVO().getId_menu_entry().longValue() == closed) {
				assertEquals("User menu role", ((AdmRoleVO) entry.getRoles().get(0)).getRole_name());
				assertEquals(top, entry.getParent().getEntryVO().getId_menu_entry().longValue());
				assertEquals("User closed", entry.getLocalizedNames().get(new BigDecimal(1)));
				found = true;
			}
		}
		assertTrue(found, "getMenuList lists every menu with its roles");
	}
}
