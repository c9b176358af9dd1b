/*
 * Collects a role and all of its ancestor roles from the role hierarchy table, reached through the
 * hierarchy facade session, and renders their ids as a parenthesized, comma-separated list.
 */
package ro.syrinix.apmc.portal.components.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.business.AdmRoleHierarchyFS;
import ro.syrinix.apmc.sys.business.AdmRoleHierarchyFSHome;
import ro.syrinix.apmc.sys.model.AdmRoleHierarchyVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.servicelocator.WebServiceLocator;

public class RoluriUtil {

    private static Log log = LogFactory.getLog(RoluriUtil.class);

    /**
     * Starts with idRol and then appends each entry of getRoluri, whose list also begins with
     * idRol. For role 7 with parent 3 this gives "( 7, 7, 3 )". If the lookup fails before
     * anything is added, only "( 7 )" remains.
     */
    public static String getStringRoluri(BigDecimal idRol){
		StringBuffer sb;
		Iterator it = getRoluri(idRol).iterator();
        sb = new StringBuffer("( " + idRol.intValue());
        while (it.hasNext()){
		    BigDecimal id = (BigDecimal) it.next();
		    sb.append(", " + id.intValue());
        }
		sb.append(" )");
		return sb.toString();
	}

	private static ArrayList getRoluri(BigDecimal idRol){
		ArrayList list = new ArrayList();
        try {

            AdmRoleHierarchyFSHome home = (AdmRoleHierarchyFSHome)
                    WebServiceLocator.getInstance().getHome(JNDINames.
                    ADM_ROLE_HIERARCHY_FACADESESSION_JNDI);
            AdmRoleHierarchyFS session = home.create();

            list.add(idRol);

            // The list is also the work queue: its size is read on every pass, so parents appended
            // below are looked up in turn, walking up level by level. The loop ends only if the
            // hierarchy has no cycle, and a role reached by two paths is added and walked twice.
            for (int i = 0; i < list.size(); i++) {
                EntityFilters filters = new EntityFilters();
                filters.setTable("ADM_ROLE_HIERARCHY");
                filters.addResult("ID_ROLE_HIERARCHY");
                filters.addResult("FK_ROLE_PARENT");
                filters.addResult("FK_ROLE_CHILD");
                filters.addFilter(new EntityFilters.Filter(
                        "FK_ROLE_CHILD", (BigDecimal)list.get(i)));

                List rezultat = session.getByFilters(filters, 0, 0);
                Iterator it = rezultat.iterator();
                while (it.hasNext()) {
                    AdmRoleHierarchyVO vo = (AdmRoleHierarchyVO) it.next();
                    list.add(vo.getFk_role_parent());
                }
            }

        }
        catch (Exception e) {
            // Any failure is logged, and the ids gathered so far are still returned.
            log.error(e);
        }
        return list;
	}
}
