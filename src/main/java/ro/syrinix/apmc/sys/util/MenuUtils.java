package ro.syrinix.apmc.sys.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.swing.tree.DefaultMutableTreeNode;

import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.web.action.JPortalActionContext;

/**
 * Utilitare pentru construirea arborelui de meniu si generarea codului html/javascript al meniurilor.
 */
public class MenuUtils {

    private static final String MENU_URL = "menu_url";
    private static final String ID_MENU_ENTRY = "id_menu_entry";

    private static final String STATIC_URL = "static.do?";
    private static final String SERVICII_URL = "/servicii.do";
    private static final String MESAJ_SITE_URL = "/portal/mesajsite.do";
    private static final String SEARCH_URL = "/s.do";

	/**
	 * Metoda de prelucrare menu
	 * Metoda sterge meniurile terminale (frunze) in care adresa url este "#"
	 * adica meniurile terminale care nu mapeaza un link valid
	 * @param top
	 * @return
	 */
	public static DefaultMutableTreeNode pruneEmptyMenu(DefaultMutableTreeNode top) {

		// Removing a leaf can turn its parent into a new leaf whose url is also "#", so passes
		// repeat until one removes nothing. For A(#) with child B(#), pass 1 removes B, pass 2
		// removes A, and pass 3 stops. The root itself is never removed.
		ArrayList emptyNodes = null;
		Enumeration enumNodes = null;
		boolean hasEmptyNodes = true;

		while (hasEmptyNodes) {
			hasEmptyNodes = false;
			emptyNodes = new ArrayList();
			// cautam in arbori toate frunzele avand meniuri goale
			// le memoram in emptyNodes
			enumNodes = top.depthFirstEnumeration();

			while (enumNodes.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) enumNodes.nextElement();
				if (node.getChildCount() == 0 && !node.isRoot()) {
					// Every node's user object must be a Map, or this cast throws.
					Map map = (Map) node.getUserObject();
					// leaf without a link?
					if ("#".equals(String.valueOf(map.get(MENU_URL)).trim())) {
						hasEmptyNodes = true;
						emptyNodes.add(node);
					}
				}
			}

			// Nodes are detached only after the enumeration ends, because changing the tree during
			// the walk would break it.
			DefaultMutableTreeNode emptyNode;
			// prune the empty nodes found during this iteration
			for (int i = 0; i < emptyNodes.size(); i++) {
				emptyNode = (DefaultMutableTreeNode) emptyNodes.get(i);
				emptyNode.removeFromParent();
			}
		}
		return top;
	}

	
	/**
	 * Build tree structure from flat child-parent association list
	 * @param idRootMenu
	 * @param nodeList
	 * @return
	 */
	public static DefaultMutableTreeNode buildTreeFromList(Object idRootMenu, List nodeList) {
		HashMap row;

		// Two passes let a parent row come after its child in the list. A row whose parent id is
		// absent stays detached, and a repeated id keeps only the last row's node.
		Map flatTree = new HashMap();

		for (int i = 0; i < nodeList.size(); i++) {
			row = (HashMap) nodeList.get(i);
			BigDecimal id = (BigDecimal) row.get(ID_MENU_ENTRY);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(row, true);
			flatTree.put(id, node);

		}
		for (int i = 0; i < nodeList.size(); i++) {
			row = (HashMap) nodeList.get(i);
			BigDecimal id = (BigDecimal) row.get(ID_MENU_ENTRY);

			BigDecimal parentIdx = (BigDecimal) row.get("fk_menu_entry");
			DefaultMutableTreeNode pnode = (DefaultMutableTreeNode) flatTree.get(parentIdx);
			if (pnode != null) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) flatTree.get(id);
				pnode.add(node);
			}
		}
		// Returns null when the root id is not among the rows. BigDecimal keys also compare scale,
		// so "1" does not find "1.0".
		return (DefaultMutableTreeNode) flatTree.get(idRootMenu);
	}


	/**
	 * 
	 *  De fapt Metoda transforma o arborescenta intr-un string corespunzator structurii menu
	 * 
	 * Renders the level 1 entries as menu buttons, then one hidden submenu div for every
	 * entry below the root that has children.
	 * 
	 * @param  - DefaultMutableTreeNode
	 * @param  - HttpServletRequest used for the context path
	 * @return - StringBuffer containing the html code for the top menu
	 */
	public static StringBuffer createHtmlMenu(DefaultMutableTreeNode root, HttpServletRequest request) {
		StringBuffer buf = new StringBuffer();

		// The first pass writes only the level-1 buttons. Submenus come from a second, fresh
		// enumeration, because an enumeration cannot be restarted.
		Enumeration eMenu = root.breadthFirstEnumeration();
		DefaultMutableTreeNode item;
		Map map;
		buf.append("<div class=\"menubar\" style=\"z-index: 997; position: relative; left:0px; top: 0px; height:24px;\" align=\"left\">");
		buf.append("<div class=\"menudiv\" style=\"z-index: 997;\" align=\"left\">");
		while (eMenu.hasMoreElements()) {
			item = (DefaultMutableTreeNode) eMenu.nextElement();
			if (null != item) {
				if (item.getLevel() == 1) {
					map = (Map) item.getUserObject();
					if (null != map) {
						String description = (String) map.get("menu_description");
						// A "#" entry still gets a button that opens its submenu on hover, but its
						// link does nothing.
						if (map.get(MENU_URL).toString().equals("#")) {
							// The title attribute is left out when the description is null or
							// equals "MENU_DESCRIPTION", ignoring case.
							buf.append("<a class=\"menuButton\" href=\"javascript:nothing()\" onmouseover=\"buttonMouseover(event, 'menu").append(map.get(ID_MENU_ENTRY)).append("');\"")
									.append(((description != null) && (!description.equalsIgnoreCase("MENU_DESCRIPTION")) ? new StringBuffer().append(" title=\"")
											.append(description).append("\"")
											.toString() : ""))
									.append(">").append(map.get("traducere")).append("</a>\n");
						}
						else {
							// The regex "\\\\" matches one backslash, so every backslash is
							// removed before the context path is prefixed.
							buf.append("<a class=\"menuButton\" href=\"")
							.append(request.getContextPath()).append(map.get(MENU_URL).toString().replaceAll("\\\\", ""))
									.append("\" onmouseover=\"buttonMouseover(event, 'menu").append(map.get(ID_MENU_ENTRY)).append("');\"")
									.append((description != null) && (!description.equalsIgnoreCase("MENU_DESCRIPTION")) ? new StringBuffer().append(" title=\"")
											.append(description).append("\"")
											.toString() : "")
									.append(">")
									.append(map.get("traducere")).append("</a>\n");
						}
					}
				}
			}
		}
		buf.append("</div>\n");
		buf.append("</div>\n");

		eMenu = root.breadthFirstEnumeration();
		
		while (eMenu.hasMoreElements()) {
			item = (DefaultMutableTreeNode) eMenu.nextElement();
			if (null != item) {
				Map userObject = (Map) item.getUserObject();
				//menus on level 1 or greater and having children
				if ((item.getLevel() > 0) && (item.getChildCount() > 0)) {
					Enumeration children = item.children();
					buf.append("<div id=\"menu").append(userObject.get(ID_MENU_ENTRY))
							.append("\" class=\"menu\" onmouseover=\"menuMouseover(event)\" style=\"z-index: 999; left: 514px; top: 76px; visibility: hidden;\">\n");
					while (children.hasMoreElements()) {
						DefaultMutableTreeNode itemc = (DefaultMutableTreeNode) children.nextElement();
						if (null != itemc) {
							Map userObjectChild = (Map) itemc.getUserObject();
							String description = (String) userObjectChild.get("menu_description");

							// A childless child whose url is "#" is not written at all.
							if (itemc.getChildCount() == 0 && !userObjectChild.get(MENU_URL).toString().equals("#")) {
								buf.append("<a class=\"menuItem\" href=\"").append(request.getContextPath()).append(userObjectChild.get(MENU_URL).toString().replaceAll("\\\\", ""));
								buf.append("\"");
								buf.append((description != null) && (!description.equalsIgnoreCase("MENU_DESCRIPTION")) ? new StringBuffer().append(" title=\"")
										.append(description).append("\"")
										.toString() : "");
								buf.append(">").append(userObjectChild.get("traducere")).append("</a>\n");

							}

							// A child that has children opens its own submenu div and is drawn
							// with an arrow.
							if ((itemc.getChildCount() > 0) && (null != userObjectChild)) {
								if ((userObjectChild.get(MENU_URL).toString().equals("#"))) {
									buf.append("<a class=\"menuItem\" href=\"javascript:nothing()\" onmouseover=\"menuItemMouseover(event, 'menu")
											.append(userObjectChild.get(ID_MENU_ENTRY))
											.append("');\"><span class=\"menuItem\">")
											.append(userObjectChild.get("traducere"))
											.append("<img src=\"images/spacer.gif\" border=\"0\" height=\"10\" width=\"30\"><img src=\"images/global_arrow_right.gif\" style=\"vertical-align: middle;\" border=\"0\"></span></a>\n");
								}
								else {
									buf.append("<a class=\"menuItem\" href=\"");
									buf.append(request.getContextPath());
									buf.append(userObjectChild.get(MENU_URL).toString().replaceAll("\\\\", ""));
									buf.append("\" onmouseover=\"menuItemMouseover(event, 'menu");
									buf.append(userObjectChild.get(ID_MENU_ENTRY));
									buf.append("');\"");
									buf.append((description != null) && (!description.equalsIgnoreCase("MENU_DESCRIPTION")) ? new StringBuffer().append(" title=\"")
											.append(description).append("\"")
											.toString() : "");
									buf.append("><span class=\"menuItem\">");
									buf.append(userObjectChild.get("traducere"));
									buf.append("<img src=\"images/spacer.gif\" border=\"0\" height=\"10\" width=\"30\"><img src=\"images/global_arrow_right.gif\" style=\"vertical-align: middle;\" border=\"0\"></span></a>\n");
								}

							}
						}
					}
					buf.append("</div>\n");
				}
			}
		}
		return buf; 
	}

	/**
	 * Genereaza scriptul dTree pentru harta site-ului (meniul din stanga).
	 * 
	 * @param  - DefaultMutableTreeNode
	 * @return - StringBuffer containing the html code for the left menu
	 */
	public static StringBuffer createLeftHtmlMenu(DefaultMutableTreeNode root) {

		StringBuffer buf = new StringBuffer();
		Enumeration eMenu = root.breadthFirstEnumeration();
		buf.append("<div id='treeMenuContent'></div>");
		buf.append("<script type='text/javascript'>");
		buf.append("d = new dTree('d',1,false,true);\n");
		
		// Language id "1" gets the Romanian label; any other id gets the English label.
		if (JPortalActionContext.getActionContext().getCurrentLanguageId().equals(Constants.DEFAULT_LANGUAGE)) {
			buf.append("d.add(1,-1,'Harta site','javascript:nothing();');");
		} else {
			buf.append("d.add(1,-1,'Site map','javascript:nothing();');");
		}
		DefaultMutableTreeNode item;
		Map map;

		while (eMenu.hasMoreElements()) {
			item = (DefaultMutableTreeNode) eMenu.nextElement();
			if (null != item) {
				map = (Map) item.getUserObject();
				// Rows without a parent id, such as the root row, are skipped. Breadth-first order
				// adds each parent before its children.
				if ((null != map) && (null != map.get("fk_menu_entry"))) {
					buf.append("d.add(").append(map.get(ID_MENU_ENTRY)).append(",").append(map.get("fk_menu_entry")).append(",'").append(String.valueOf(map.get("traducere")).replaceAll("([\\\\'])", "\\\\$1")).append("','");
					if (map.get(MENU_URL).toString().trim().equals("#"))
						buf.append("javascript:nothing();");
					else {
						String menuUrl = (String) map.get(MENU_URL);
						menuUrl = menuUrl.replaceAll("\\\\", "");
						buf.append(JPortalActionContext.getActionContext().getRequest().getContextPath()).append(menuUrl);
					}
					buf.append("');\n");
				}
			}
		}
		buf.append("document.getElementById('treeMenuContent').innerHTML = d;");
		buf.append("d.closeAll();");
		buf.append("</script>");
		return buf;
	}

	/* 
	 * 	creeaza un map cu toate urlurile asociate aplicatiei (ca si chei) si id-urile corespunzatoare
	 * 
	 * @param  - DefaultMutableTreeNode
	 * @return - Map - o mapare intre urlul unei activitati/pagini jsp si id-ul din baza de date
	 * a elementului de meniu
	 * 
	 */
	public static Map createMenuMap(DefaultMutableTreeNode root) {

		Map menuMap = new HashMap();
		Enumeration eMenu = root.breadthFirstEnumeration();

		DefaultMutableTreeNode item;
		Map map;
		while (eMenu.hasMoreElements()) {
			item = (DefaultMutableTreeNode) eMenu.nextElement();
			if (null != item) {
				map = (Map) item.getUserObject();
				if (null != map) { 
					// Normalises the url used as the map key. "/a.do?x=1" becomes "/a.do"; urls
					// containing static.do?, /servicii.do, /s.do or /portal/mesajsite.do keep
					// their query, /servicii.do only up to its first parameter.
					String url = map.get(MENU_URL).toString().trim();
					url = url.replaceAll("\\\\", "");
					if (!url.equals("#")) {
						int questionMarkIndx;
						// questionMarkIndx is set only when every earlier test passes, and the
						// variable is reused below.
						if ((url.indexOf(STATIC_URL) < 0) //pentru a nu elimina parametrii de la partea statica
								&& (url.indexOf(SERVICII_URL) < 0)
								&& (url.indexOf(SEARCH_URL) < 0)
								&& (url.indexOf(MESAJ_SITE_URL) < 0)
								&& ((questionMarkIndx = url.indexOf('?')) > 0)) {
							url = url.substring(0, questionMarkIndx);
						}
						// pentru servicii se pastreaza doar primul parametru
						if (url.indexOf(SERVICII_URL) >= 0) {
							if ((questionMarkIndx = url.indexOf('&')) > 0) {
								url = url.substring(0, questionMarkIndx);
							}
						}
						// When two entries normalise to the same url, the one later in
						// breadth-first order replaces the earlier id.
						menuMap.put(url, map.get(ID_MENU_ENTRY));
					}
				}
			}
		}
		return menuMap;
	}

}
