/*
 * Runs an embedded Tomcat serving the test webapp under /portal, with two servlets added, and
 * checks the web-tier helpers through real HTTP requests made by get. The container starts once
 * before all tests and stops after them. DatesServlet and MenuServlet call the helpers inside a
 * request, so the helpers see that request's locale and session. Checks that need no request, such
 * as date translation and role ancestry, call the helpers directly.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.nom.business.NomLimbaFS;
import ro.syrinix.apmc.portal.components.util.DateUtils;
import ro.syrinix.apmc.portal.components.util.RoluriUtil;
import ro.syrinix.apmc.portal.components.util.TranslateUtil;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.util.MenuUtils;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.web.action.JPortalActionContext;

/** The web-tier helpers in a servlet container: the tree tag, dates, the menu HTML, role ancestry. */
class WebJobsTest {

	/**
	 * Shared by start, stop and get; get reads the bound port from its connector.
	 */
	static Tomcat tomcat;

	/** Writes the current date as DateUtils gives it for the request. */
	public static class DatesServlet extends HttpServlet {
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			// Joins the two date forms with "|" so the test can split them; the locale comes from
			// the Accept-Language header the test sends.
			String now = DateUtils.getNow(req, resp) + "|" + DateUtils.getNowDiacr(req, resp);
			resp.setContentType("text/plain;charset=UTF-8");
			resp.getWriter().print(now);
		}
	}

	/** Writes the HTML of the portal's menu tree, in the language kept in the session. */
	public static class MenuServlet extends HttpServlet {
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			// The lang parameter is stored in the session under LANGUAGE_CODE before the action
			// context is set on this thread. The tree is built with a null user, and the language
			// chosen here decides whether the site-map label reads 'Harta site' or 'Site map'.
			req.getSession().setAttribute(Constants.LANGUAGE_CODE, req.getParameter("lang"));
			JPortalActionContext.initialize(req, resp);
			try {
				DefaultMutableTreeNode root = SystemJobsTest.facade().getMenuTree(null, new BigDecimal(1), new BigDecimal(1));
				resp.setContentType("text/plain;charset=UTF-8");
				// The three renderings are joined by "|", which the test splits on into parts 0, 1
				// and 2.
				resp.getWriter().print(MenuUtils.createHtmlMenu(root, req) + "|" + MenuUtils.createLeftHtmlMenu(root)
						+ "|" + MenuUtils.createMenuMap(root));
			} catch (Exception e) {
				// Checked exceptions from the facade are wrapped so that doGet needs to declare
				// only IOException.
				throw new IOException(e);
			}
		}
	}

	@BeforeAll
	static void start() throws Exception {
		Deployed.context();
		File base = Files.createTempDirectory("tomcat").toFile();
		tomcat = new Tomcat();
		tomcat.setBaseDir(base.getAbsolutePath());
		tomcat.setHostname("localhost");
		// Port 0 lets the system choose a free port; get then reads the one actually bound.
		tomcat.setPort(0);
		Context ctx = tomcat.addWebapp("/portal", new File("target/test-classes/webapp").getAbsolutePath());
		StandardJarScanner scanner = (StandardJarScanner) ctx.getJarScanner();
		// Directories on the class path are scanned as well as jars, and manifests are not
		// followed.
		scanner.setScanAllDirectories(true);
		scanner.setScanManifest(false);
		Tomcat.addServlet(ctx, "dates", new DatesServlet());
		ctx.addServletMappingDecoded("/dates", "dates");
		Tomcat.addServlet(ctx, "menu", new MenuServlet());
		ctx.addServletMappingDecoded("/menu", "menu");
		// Calling getConnector creates the default connector before start, so the server has
		// something to listen on.
		tomcat.getConnector();
		tomcat.start();
	}

	@AfterAll
	static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	static String get(String path, String language) throws IOException {
		// Each call builds the URL from the bound port, /portal and the path, and sends the given
		// Accept-Language. Any status other than 200 fails, with the path as the message.
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/portal" + path);
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestProperty("Accept-Language", language);
		assertEquals(200, c.getResponseCode(), path);
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void theTreeTagRendersItsPicker() throws Exception {
		String page = get("/tree.jsp", "ro");
		// The page's JavaScript must build the role picker's popup URL with the /portal context
		// path and the form field names.
		assertTrue(page.contains("function alegeRol(){ var varSelectedId = document.getElementById('roleId').value;"
				+ "winPopupCategory=window.open('/portal/roles.do?method=tree&onchange=true&form=roleForm"
				+ "&choiceLabel=roleName&choiceId=roleId&type=regular&selectedId='+ varSelectedId"), page);
		assertTrue(page.contains("<img src=\"/portal/selectionComponent/resources/images/cauta.gif\""), page);
	}

	@Test
	void datesInTheLocaleOfTheRequestAndOfALanguage() throws Exception {
		Locale ro = new Locale("ro");
		// Today is formatted with the same pattern in Romanian and in English. The Romanian
		// response must also carry the same text after getNoDiacDateLower.
		String today = new SimpleDateFormat("EEEE, dd MMMM yyyy", ro).format(new Date());
		assertEquals(today + "|" + DateUtils.getNoDiacDateLower(today), get("/dates", "ro"));
		assertEquals(new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH).format(new Date()),
				get("/dates", "en").split("\\|")[0]);

		// Diacritics are removed, so "marți" becomes "marti" and "sâmbătă" becomes "sambata".
		// getNoDiacDate keeps a leading capital: "Sâmbătă" gives "Sambata".
		assertEquals("marti, 15 decembrie 2026", DateUtils.getNoDiacDateLower("marți, 15 decembrie 2026"));
		assertEquals("sambata, 19 decembrie 2026", DateUtils.getNoDiacDateLower("sâmbătă, 19 decembrie 2026"));
		assertEquals("duminica, 20 decembrie 2026", DateUtils.getNoDiacDateLower("duminică, 20 decembrie 2026"));
		assertEquals("joi, 17 decembrie 2026", DateUtils.getNoDiacDateLower("joi, 17 decembrie 2026"));
		assertEquals("Sambata, 19 decembrie 2026", DateUtils.getNoDiacDate("Sâmbătă, 19 decembrie 2026"));

		NomLimbaFS languages = ContentJobsTest.languages();
		Timestamp date = Timestamp.valueOf("2026-12-17 09:05:00");
		// With language "1", translateDate gives a capitalized Romanian day name, translateDateMM
		// adds ", 09:05", and a null date gives an empty string.
		assertEquals("Joi, 17 decembrie 2026", TranslateUtil.translateDate(date, "1", languages));
		assertEquals("Joi, 17 decembrie 2026, 09:05", TranslateUtil.translateDateMM(date, "1", languages));
		assertEquals("", TranslateUtil.translateDate(null, "1", languages));
	}

	@Test
	void theMenuTreeAsHtml() throws Exception {
		// Adds a folder with three items. The last item's apostrophe must be escaped in the
		// JavaScript menu, giving 'Cererea d\'azi'.
		long folder = MenuJobsTest.addMenu(1, "Servicii", 170, "#");
		MenuJobsTest.addMenu(folder, "Cerere", 1, "/cerere.do?id=3");
		MenuJobsTest.addMenu(folder, "Serviciu", 2, "/servicii.do?id=5&x=1");
		MenuJobsTest.addMenu(folder, "Cererea d'azi", 3, "/azi.do");
		// Part 0 is the HTML menu, carrying the folder id in its hover handler and links prefixed
		// with /portal. Part 1 is the left tree's d.add calls. Part 2 is the menu map, keyed by
		// link cut before the query or at the first "&": "/cerere.do?id=3" appears as
		// "/cerere.do", and "/servicii.do?id=5&x=1" appears as "/servicii.do?id=5".
		String[] parts = get("/menu?lang=1", "ro").split("\\|");
		assertTrue(parts[0].contains("onmouseover=\"buttonMouseover(event, 'menu" + folder + "');\">Servicii</a>"), parts[0]);
		assertTrue(parts[0].contains("<a class=\"menuItem\" href=\"/portal/cerere.do?id=3\">Cerere</a>"), parts[0]);
		assertTrue(parts[1].contains("d.add(1,-1,'Harta site','javascript:nothing();');"), parts[1]);
		assertTrue(parts[1].contains("'Cerere','/portal/cerere.do?id=3');"), parts[1]);
		assertTrue(parts[1].contains("'Cererea d\\'azi','/portal/azi.do');"), parts[1]);
		assertTrue(parts[2].contains("/cerere.do=") && parts[2].contains("/servicii.do?id=5="), parts[2]);
		assertTrue(get("/menu?lang=2", "en").split("\\|")[1].contains("'Site map'"));
	}

	@Test
	void theAncestryOfARole() throws Exception {
		AdmRoleVO leaf = SystemJobsTest.savedRole("Ancestry leaf", 0);
		AdmRoleVO middle = SystemJobsTest.savedRole("Ancestry middle", 0, leaf);
		AdmRoleVO top = SystemJobsTest.savedRole("Ancestry top", 0, middle);
		// getStringRoluri lists in parentheses the leaf id twice, then each ancestor up to the
		// top, so leaf, middle and top ids of 7, 8 and 9 would give "( 7, 7, 8, 9 )".
		assertEquals("( " + leaf.getId_role() + ", " + leaf.getId_role() + ", " + middle.getId_role() + ", "
				+ top.getId_role() + " )", RoluriUtil.getStringRoluri(new BigDecimal(leaf.getId_role())));
	}
}
