/*
 * Session bean that serves the system subsystem: it logs users in by password or certificate,
 * builds role-filtered and localized menus, lists every menu entry, returns the role hierarchy as
 * a flat tree, and saves or deletes users and roles with their link rows. setSessionContext must
 * run first, because every business method calls create() on the local homes it resolves there.
 * Each call gets fresh local facades from those homes, so no per-user state is kept between calls.
 * Failure paths that must undo writes call setRollbackOnly on the stored context. getMenuTree and
 * its two query helpers read through the shared iBatis SqlMap instead of the facades.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.security.auth.login.LoginException;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFS;
import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFSHome;
import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmCompositeRoleVO;
import ro.syrinix.apmc.sys.model.AdmLocalizedMenuEntryVO;
import ro.syrinix.apmc.sys.model.AdmMenuEntryRoleVO;
import ro.syrinix.apmc.sys.model.AdmMenuEntryVO;
import ro.syrinix.apmc.sys.model.AdmRoleHierarchyVO;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserExtVO;
import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.model.RoleImpl;
import ro.syrinix.apmc.sys.model.UserImpl;
import ro.syrinix.apmc.sys.persistence.AdmUserDAO;
import ro.syrinix.apmc.sys.util.AdmUserInregConstants;
import ro.syrinix.apmc.sys.util.MenuUtils;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.settings.util.LongSequential;
import ro.syrinix.siiv.reports.business.ReportFSHome;
import ro.syrinix.siiv.reports.model.ReportMenuVO;
import ro.syrinix.siiv.reports.model.ReportVO;
import ro.syrinix.waf.base.simple.persistence.IBatisConfig;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.ejb.sql.Join;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.security.Role;
import ro.syrinix.waf.security.User;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.util.CInsensitiveMap;

/**
 * Bean-ul de sesiune Facade pentru subsistemul
 * <em>System</em>. Expune metodele de autentificare
 * a userului, de incarcare a meniurilor si de
 * administrare a userilor si rolurilor.
 * La debug se logheaza rolurile.
 *
 */
public class SystemFacadeBean implements SessionBean {

    /**
     * Main logger, under a fixed category rather than the class name; login, menu-building and
     * persistence errors all go here.
     */
    private Log log = LogFactory.getLog("apmc_menu_builder");
    /**
     * Separate logger named after the class; createUser writes every loaded role to it at debug
     * level, so role dumps can be turned on without the menu traces.
     */
    private Log logRoles = LogFactory
            .getLog(SystemFacadeBean.class);

    /**
     * Kept so the login and save methods can mark the current transaction for rollback before
     * rethrowing; the logged-flag update and the link-row rewrites depend on this to be undone.
     */
    private SessionContext ctx;

    /**
     * Each home is looked up once in setSessionContext and reused; business methods call create()
     * on it per call. A home stays null when its lookup throws, because that exception is only
     * logged.
     */
    private AdmUserLocalFSHome admUserLocalHome;
    private AdmUserExtLocalFSHome admUserExtLocalHome;
    private AdmUserRoleLocalFSHome admUserRoleLocalHome;
    private AdmRoleLocalFSHome admRoleLocalHome;
    private AdmRoleHierarchyLocalFSHome admRoleHierarchyLocalHome;
    private AdmMenuEntryLocalFSHome admMenuEntryLocalHome;
    private AdmMenuEntryRoleLocalFSHome admMenuEntryRoleLocalHome;
    private DictionarLocalFSHome dictionarLocalHome;

    /**
     * Unlike the local homes above, this one comes from getHome, so its create and its methods can
     * throw RemoteException, which getMenuTree catches.
     */
    private ReportFSHome reportFSHome;

    /**
     * Seteaza contextul, dar obtine si home-urile
     * pentru EJB-urile de Persistence necesare:
     * Adm, Dictionar, etc.
     */
    public void setSessionContext(SessionContext ctx) throws EJBException {
        // Stored before the lookups, so the context is set even when a lookup below fails.
        this.ctx = ctx;

        try {
            // One locator instance resolves every local home; the lookups run in order and stop at
            // the first ServiceLocatorException.
            WebServiceLocator locator = WebServiceLocator.getInstance();
            admUserLocalHome = (AdmUserLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_USER_LOCAL_FACADESESSION_JNDI);
            admUserExtLocalHome = (AdmUserExtLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_USER_EXT_LOCAL_FACADESESSION_JNDI);
            admUserRoleLocalHome = (AdmUserRoleLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_USER_ROLE_LOCAL_FACADESESSION_JNDI);
            admRoleLocalHome = (AdmRoleLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_ROLE_LOCAL_FACADESESSION_JNDI);
            admRoleHierarchyLocalHome = (AdmRoleHierarchyLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_ROLE_HIERARCHY_LOCAL_FACADESESSION_JNDI);
            admMenuEntryLocalHome = (AdmMenuEntryLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_MENU_ENTRY_LOCAL_FACADESESSION_JNDI);
            admMenuEntryRoleLocalHome = (AdmMenuEntryRoleLocalFSHome) locator
                    .getLocalHome(JNDINames.ADM_MENU_ENTRY_ROLE_LOCAL_FACADESESSION_JNDI);
            dictionarLocalHome = (DictionarLocalFSHome) locator
                    .getLocalHome(JNDINames.TBL_DICTIONAR_LOCAL_FACADESESSION_JNDI);
            // The report home is fetched through getHome rather than getLocalHome, the only such
            // lookup here.
            reportFSHome = (ReportFSHome) WebServiceLocator.getInstance()
                    .getHome(JNDINames.TBL_REPORT_FACADESESSION_JNDI);
        } catch (ServiceLocatorException e) {
            // The exception is logged and swallowed, so setSessionContext returns normally and
            // every home after the failing lookup stays null.
            if (log.isErrorEnabled()) {
                log.error("Locator exception: " + e.getMessage() + ".", e);
            }
        }
    }

    /**
     * Nothing to create or release: all resources are the homes set up in setSessionContext.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Autentifica userul.
     *
     * @param username -
     *            login-ul
     * @param password -
     *            parola
     * @return bean-ul User, cu rolurile
     * @exception LoginException -
     *                user sau parola incorecta
     */
    public User passwordUserLogin(String username, String password)
            throws LoginException, LoginModeException {
        // The password is never written to the log; only the username appears, with a fixed
        // placeholder.
        if (log.isDebugEnabled()) {
            log.debug("Starting user authentication: username="
                    + username + ";"
                    + "password=[secret]");
        }

        try {
            // Fresh local facades for this call; a CreateException from either ends in the generic
            // catch and becomes a LoginException.
            AdmUserLocalFS admUserLocal = admUserLocalHome.create();
            AdmUserRoleLocalFS admUserRoleLocal = admUserRoleLocalHome.create();

            // A LoginException raised by the credential check reaches the first catch below and is
            // rethrown unchanged after the rollback mark.
            AdmUserVO user = admUserLocal.authenticateUser(username, password);

            if (user.getUser_type().intValue() == Constants.USER_EXT_TYPE) {
                AdmUserExtLocalFS admUserExtLocal = admUserExtLocalHome
                        .create();
                AdmUserExtVO userExt = (AdmUserExtVO) admUserExtLocal
                        .getByFKUser(user.getId_user());
            }

            if (log.isDebugEnabled()) {
                log.debug("User is valid. Proceeding to loading his roles.");
            }


            // Both lists are read in the same transaction; createUser turns the complete list into
            // the user's roles and the assigned list into the assigned roles.
            List assignedRoles = admUserRoleLocal
                    .getAssignedUserRoles(user);
            List completeRoles = admUserRoleLocal
                    .getCompleteUserRoles(user);

            if (log.isDebugEnabled()) {
                log.debug("Found " + assignedRoles.size()
                        + " roles for " + username + ".");
            }

            if (log.isDebugEnabled()) {
                log.debug("Full role list" + completeRoles.size()
                        + " roles for " + username + ".");
            }
            
            // The User is built before the logged flag is written, so a failure in createUser
            // leaves the stored user untouched.
            User apmcUser = createUser(user, completeRoles, assignedRoles);

            if (log.isDebugEnabled()) {
                log.debug("Marking user as logged.");
            }

            // The flag is set to 1 on the loaded value object and persisted; if updateItem fails,
            // the generic catch marks rollback and reports a LoginException, so no half-logged
            // state is kept.
            user.setLogged(new BigDecimal(1));
            admUserLocal.updateItem(user);

            return apmcUser;
        } catch (LoginException lex) {
            // Rolls back any writes of this transaction, then rethrows the original exception so
            // the caller still sees the credential failure itself.
            ctx.setRollbackOnly();

            if (log.isDebugEnabled()) {
                log.debug("Login failed.", lex);
            }

            throw lex;
        } catch (LoginModeException e){
            // Unlike a plain LoginException, this one is logged at error level; it is rethrown
            // unchanged after the rollback mark.
            ctx.setRollbackOnly();

            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }
                
            throw e;
        } catch (Exception e) {
            // Any other exception, such as a facade that cannot be created or a failed update, is
            // wrapped in a LoginException that carries only its message; the stack trace survives
            // only in the log.
            ctx.setRollbackOnly();

            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            throw new LoginException("Login failed because of another error: "
                    + e.getMessage() + ".");
        }
    }

    /**
     * Rebuilds the User for a known id with fresh role lists, following the same steps as
     * passwordUserLogin but without a password check and without touching the logged flag.
     */
    public User updateUserRoles(Long id_user) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("start update user's roles");

        }

        try {
            AdmUserLocalFS admUserLocal = admUserLocalHome.create();
            AdmUserRoleLocalFS admUserRoleLocal = admUserRoleLocalHome.create();

            // The id-only overload of authenticateUser loads the user record; its result feeds the
            // same role queries as a password login.
            AdmUserVO user = admUserLocal.authenticateUser(id_user);

            if (user.getUser_type().intValue() == Constants.USER_EXT_TYPE) {
                AdmUserExtLocalFS admUserExtLocal = admUserExtLocalHome
                        .create();
                AdmUserExtVO userExt = (AdmUserExtVO) admUserExtLocal
                        .getByFKUser(user.getId_user());
            }

            List assignedRoles = admUserRoleLocal
                    .getAssignedUserRoles(user);
            List completeRoles = admUserRoleLocal
                    .getCompleteUserRoles(user);

            if (log.isDebugEnabled()) {
                log.debug("Found " + assignedRoles.size()
                        + " roles for " + id_user + ".");
            }

            if (log.isDebugEnabled()) {
                log.debug("Full role list" + completeRoles.size()
                        + " roles for " + id_user + ".");
            }
            
            // The returned User is new; callers that hold an earlier User must replace it to see
            // changed roles.
            return createUser(user, completeRoles, assignedRoles);
        } catch (Exception e) {
            // Every failure marks rollback and is rethrown as a plain Exception holding only the
            // message, so the original exception type is lost to callers.
            ctx.setRollbackOnly();

            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            throw new Exception(e.getMessage());
        }
    }

    /**
     * Construieste din datele de DB un User.
	 *
	 * @param user De transformat in user
	 * @param allR lista de roluri
	 * @param assignedR lista rolurilor asignate
     * @return Bean Unic reprezentand un user
     */
    private User createUser(AdmUserVO user, List allR, List assignedR) {

        // The value object is wrapped as it is; only the roles are filled in below, from two
        // independent sets.
        UserImpl userImpl = new UserImpl(user);
        HashSet allRoleSet = new HashSet();
        HashSet asignedRoleSet = new HashSet();

        //Sets for allRoles
        for (Iterator iter = allR.iterator(); iter.hasNext();) {
            AdmRoleVO admRoleVO = (AdmRoleVO) iter.next();

            // Null elements in the complete list are skipped rather than wrapped, so a list such
            // as [role, null] yields one role.
            if (admRoleVO != null) {
                RoleImpl role = new RoleImpl(admRoleVO);
                allRoleSet.add(role);
            }
        }
        
        //Sets for assignedRoles
        for (Iterator iter = assignedR.iterator(); iter.hasNext();) {
            AdmRoleVO admRoleVO = (AdmRoleVO) iter.next();

            // Same null skipping for the assigned list; the two sets are built separately, so a
            // role in both lists gets two RoleImpl wrappers.
            if (admRoleVO != null) {
            	RoleImpl role = new RoleImpl(admRoleVO);
                asignedRoleSet.add(role);
            }
        }

        // The complete list becomes the user's roles and the assigned list the assigned roles;
        // hasRole checks in getUserMenu_internal run against the user passed in there.
        userImpl.setRoles(allRoleSet);
        userImpl.setAsignedRoles(asignedRoleSet);
        
        // Only when debug is on for the class logger; each role from getAllRoles is written on its
        // own line.
        if (logRoles.isDebugEnabled()) {
            Role[] rls = userImpl.getAllRoles();
            for (int i = 0; i < rls.length; i++) {
                logRoles.debug("Loaded role : " + rls[i]);
            }
            
        }

        return userImpl;
    }

    /**
     * Returns the role with the given id, or null when creating the facade or reading fails; the
     * error is only logged, so callers must handle null.
     */
    private AdmRoleVO loadRole(long roleId) {
        try {
            AdmRoleLocalFS admRoleFS = admRoleLocalHome.create();
            return (AdmRoleVO) admRoleFS.getByID(new Long(roleId));
        } catch (Exception ex) {
            if (log.isErrorEnabled()) {
                log.error(ex.getMessage(), ex);
            }
            return null;
        }
    }
     /**
     * Logout for all user.
     */
    public void logoutAllUsers() {
    	// Goes straight to the DAO singleton instead of a local facade; the logged state of every
    	// user is handled there in one call.
    	AdmUserDAO userDAO = AdmUserDAO.getInstance();
    	userDAO.logoutAllUsers();
    }

    /**
     * Intoarce toate entry-urile de meniu ce
     * pot fi afisate unui user cu rolurile date.
     * Trebuie sa pastreze ordinea din baza de date.
     * Parintele meniului se da explicit, pentru a
     * putea construi meniuri pe mai multe nivele.
     *
     * @param user
     * @param languageId -
     *            id-ul limbii
     * @param parentMenuPK
     *            parintele meniului
     * @return vector de entry-uri de meniu. De preferat
     *         AdmLocalizedMenuEntry[]
     */
    public AdmLocalizedMenuEntryVO[] getUserMenu(User user, String languageId,
            Long parentMenuPK) {
        // With no parent given, the single root menu is looked up; getDefaultMenuParent throws
        // IllegalStateException unless exactly one root exists, and that exception reaches the
        // caller.
        if (parentMenuPK == null) {
            if (log.isDebugEnabled()) {
                log
                        .debug("No parent menu was provided. Taking the default parent menu.");
            }

            parentMenuPK = getDefaultMenuParent();
        }

        // With includeChildren true the query loads every active entry whatever its parent; the
        // post-processing in getUserMenu_internal then drops roots, links parents and children,
        // and lifts the direct children of parentMenuPK to the top.
        return getUserMenu_internal(user, languageId, parentMenuPK, true);
    }

    /**
     * Intoarce doar entry-urile de meniu de pe primul
     * nivel (fara parinte) ce pot fi afisate userului.
     *
     * @param user
     * @param languageId
     * @return vectorul de AdmLocalizedMenuEntryVO[]
     */
    public AdmLocalizedMenuEntryVO[] getUserTopLevelMenu(User user,
            String languageId) {
        // A null parent with includeChildren false makes the query keep only entries without a
        // parent, and the post-processing returns them flat, with no parent or children links and
        // no URL check.
        return getUserMenu_internal(user, languageId, null, false);
    }

    /**
     * Inlcude logica din getUserMenu(User, String, Long) si
     * getUserTopLevelMenu(User, String). Daca parentMenuPK
     * este null atunci va filtra entry-urile care au parent-ul
     * diferit de null.
     *
     * @param user
     * @param languageId
     * @param parentMenuPK
     * @param includeChildren
     * @return
     */
    private AdmLocalizedMenuEntryVO[] getUserMenu_internal(User user,
            String languageId, Long parentMenuPK, boolean includeChildren) {
        if (log.isDebugEnabled()) {
            log.debug("Loading menu for user " + user + " and locale "
                    + languageId + ".");
        }

        // Filled only with entries the user may see; it is kept even if the try block fails
        // part-way, so a failure returns whatever was added before it.
        List localizedEntries = new ArrayList();
        List menuRoles = new ArrayList();

        try {
            AdmMenuEntryRoleLocalFS admMenuEntryRoleLocal = admMenuEntryRoleLocalHome
                    .create();
            AdmMenuEntryLocalFS admMenuEntryLocal = admMenuEntryLocalHome
                    .create();
            DictionarLocalFS dictionarLocal = dictionarLocalHome.create();

            int langId;

            try {
                // A null or non-numeric id makes parseInt throw; the EJBException built from it is
                // thrown inside the outer try, whose catch logs it, so a bad language id ends with
                // an empty menu rather than an error.
                langId = Integer.parseInt(languageId);
            } catch (RuntimeException e) {
                EJBException eex = new EJBException(
                        "Nu inteleg id-ul limbii.", e);

                if (log.isErrorEnabled()) {
                    log.error(e.getMessage(), e);
                }

                throw eex;
            }

            if (log.isDebugEnabled()) {
                log.debug("Language id=" + langId + ".");
            }

            //First, load menu entries
            EntityFilters ef1 = new EntityFilters();
            ef1.setTable("adm_menu_entry");
            ef1.addResult(" * ");

            // The parent filter is applied only when children are not wanted; with includeChildren
            // true no parent filter is added and parent handling happens after the loop.
            if (!includeChildren) {
                if (parentMenuPK != null) {
                    ef1.addFilter(new Filter(" FK_MENU_ENTRY ", parentMenuPK));
                } else {
                    ef1.addFilter(new Filter(" FK_MENU_ENTRY IS NULL"));
                }
            }

            // Only active entries are read, in MENU_ORDER ascending; that order is kept through
            // the filtering below and is the order of the returned array.
            ef1.addFilter(new Filter(" MENU_STATE = 1"));
            ef1.addOrderBy(" MENU_ORDER ASC ");

            List entries = admMenuEntryLocal.getByFilters(ef1, 0, 0);

            if (log.isDebugEnabled()) {
                log.debug("Found a total of " + entries.size() + " menus.");
            }

            //Then use them one by one
            for (Iterator iter1 = entries.iterator(); iter1.hasNext();) {
                AdmMenuEntryVO menuEntryVO = (AdmMenuEntryVO) iter1.next();

                if (log.isDebugEnabled()) {
                    log.debug("Deciding upon menu entry " + menuEntryVO
                            + "...");
                }

                // An entry is shown when it has no role rows at all, or when the user holds at
                // least one of its roles.
                boolean allow = false;

                //Then check the roles for this menu entry
                EntityFilters ef2 = new EntityFilters();
                ef2.setTable("adm_menu_entry_role");
                ef2.addResult(" * ");
                ef2.addFilter(new Filter("FK_MENU_ENTRY", menuEntryVO
                        .getId_menu_entry()));

                // One query per entry for its role rows; an empty result means no role is
                // required.
                menuRoles = admMenuEntryRoleLocal.getByFilters(ef2, 0, 0);

                if (menuRoles.size() == 0) {
                    if (log.isDebugEnabled()) {
                        log.debug("INCLUDED: No role required.");
                    }

                    allow = true;
                }

                // With a null user only role-free entries pass, since this role check is skipped.
                if (user != null) {
                    for (Iterator iter2 = menuRoles.iterator(); iter2.hasNext();) {
                        AdmMenuEntryRoleVO role = (AdmMenuEntryRoleVO) iter2
                                .next();
                        BigDecimal fk_role = role.getFk_role();

                        if (fk_role != null) {
                            // The BigDecimal key is converted through its text, so a stored 5
                            // becomes the Long 5 used by hasRole; a null key is skipped and cannot
                            // grant access.
                            Long fk_roleL = new Long(fk_role.toString());

                            if (user.hasRole(fk_roleL)) {
                                if (log.isDebugEnabled()) {
                                    log.debug("INCLUDED: User has the required role "
                                                    + user.getRole(fk_roleL)
                                                    + ".");
                                }

                                allow = true;

                                // One matching role is enough; the remaining role rows are not
                                // examined.
                                break;
                            }
                        }
                    }
                }

                if (allow) {
                    AdmLocalizedMenuEntryVO localizedMenuEntry = new AdmLocalizedMenuEntryVO();
                    localizedMenuEntry.setEntryVO(menuEntryVO);

                    //Then find localized names for the required language
                    EntityFilters ef3 = new EntityFilters();
                    ef3.setTable("TBL_DICTIONAR");
                    ef3.addResult(" * ");
                    // Names come from TBL_DICTIONAR, matched on the parsed language id and the
                    // entry's link name.
                    ef3.addFilter(new Filter("FK_LIMBA", new Integer(langId)));
                    ef3.addFilter(new Filter("CAMP_ID", menuEntryVO
                            .getLink_menu_name()));

                    List dictionars = dictionarLocal.getByFilters(ef3, 0, 0);
                    String name;

                    // With no translation the entry is still shown, under the fixed name
                    // <NO_NAME>; with several rows only the first is used.
                    if (dictionars.size() == 0) {
                        if (log.isDebugEnabled()) {
                            log.debug("No name found for menu entry "
                                            + menuEntryVO
                                            + ". Will use an ugly default...");
                        }

                        name = "<NO_NAME>";
                    } else {
                        name = ((DictionarVO) dictionars.get(0)).getTraducere();

                        if (log.isDebugEnabled()) {
                            log.debug("Found name " + name
                                            + " for menu entry "
                                            + menuEntryVO + ".");
                        }
                    }

                    localizedMenuEntry.setName(name);

                    localizedEntries.add(localizedMenuEntry);
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("EXCLUDED");
                    }
                }
            }
        } catch (Exception cex) {
            // Any exception ends the whole loop; entries accepted before it stay in the list and
            // are still post-processed and returned.
            if (log.isErrorEnabled()) {
                log.error(cex.getMessage(), cex);
            }
        }

        //Now manipulate the menu
        if (log.isDebugEnabled()) {
            log
                    .debug("Manipulating the list of menu entries. For each entry: setting the paret and children");
        }

        for (Iterator iter1 = localizedEntries.iterator(); iter1.hasNext();) {
            AdmLocalizedMenuEntryVO crt = (AdmLocalizedMenuEntryVO) iter1
                    .next();

            // For the top-level call every entry with a parent is dropped and no links are made;
            // the query already filtered these, so this only keeps the rule in one place.
            if (parentMenuPK == null) {
                if (crt.getEntryVO().getFk_menu_entry() != null) {
                    iter1.remove();
                }

                continue;
            }

            //Any menu with parent different than defined here is not allowed
            if (crt.getEntryVO().getFk_menu_entry() == null) {
                iter1.remove();
                continue;
            }

            // Both links are searched in the list as it stands at this point, so an entry removed
            // later in this loop can still appear in the children of an entry visited earlier.
            setParent(crt, localizedEntries);
            setChildren(crt, localizedEntries);

            //Any menu with children==0 and null URL will be excluded
            if ((crt.getChildren().size() == 0)
                    && ((crt.getEntryVO().getMenu_url() == null) || (crt
                            .getEntryVO().getMenu_url().trim().indexOf("#") != -1))) {
                iter1.remove();
            }
        }

        for (Iterator iter2 = localizedEntries.iterator(); iter2.hasNext();) {
            AdmLocalizedMenuEntryVO crt = (AdmLocalizedMenuEntryVO) iter2
                    .next();

            //Exclude the parents on them
            if ((crt.getEntryVO().getFk_menu_entry() != null)
                    && (crt.getEntryVO().getFk_menu_entry().intValue() == parentMenuPK
                            .intValue())) {
                // Direct children of the requested parent become roots of the result: for parent
                // 10, an entry with parent 10 loses both its key and its link, while a grandchild
                // with parent 11 keeps its link to 11.
                crt.getEntryVO().setFk_menu_entry(null);
                crt.setParent(null);
            }
        }

        return (AdmLocalizedMenuEntryVO[]) localizedEntries
                .toArray(new AdmLocalizedMenuEntryVO[localizedEntries.size()]);
    }

    /**
     * Intoarce parintele default al meniului din
     * coltul userului. Va da exceptie daca
     * se gasesc 2 astfel de meniuri. Trebuie
     * sa se gaseasca strict un singur
     * astfel de menu.
     *
     * @return parintele default
     */
    private Long getDefaultMenuParent() {
        // The root query has no state or order filter: it keeps entries of type 0 or 1 with no
        // parent.
        AdmMenuEntryLocalFS admMenuEntryLocal;
        try {
            admMenuEntryLocal = admMenuEntryLocalHome.create();

            EntityFilters ef1 = new EntityFilters();
            ef1.setTable("adm_menu_entry");
            ef1.addResult(" * ");
            ef1.addFilter(new Filter(" ( MENU_TYPE = 0 OR MENU_TYPE = 1 ) "));
            ef1.addFilter(new Filter(" FK_MENU_ENTRY IS NULL "));

            List roots = admMenuEntryLocal.getByFilters(ef1, 0, 0);

            // Zero roots and two or more roots both fail the same way; the IllegalStateException
            // is unchecked and passes out of getUserMenu.
            if (roots.size() != 1) {
                throw new IllegalStateException("Nu gasesc meniul radacina " +
                		"pentru portal. Trebuie sa existe strict 1 meniu cu " +
                		"parent=null de tipul 0 sau 1.");
            } 

            return ((AdmMenuEntryVO) roots.get(0)).getId_menu_entry();
        } catch (CreateException e) {
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            // A facade that cannot be created is wrapped in an EJBException; the
            // IllegalStateException above is not caught here.
            throw new EJBException(e);
        }
    }

    /**
     * Seteaza parintele lui AdmLocalizedMenuEntryVO daca
     * acesta poate exista (adica nu este null).
     *
     * @param menuEntry
     * @param admLocalizedMenuEntryVOs
     */
    private void setParent(AdmLocalizedMenuEntryVO menuEntry,
            List admLocalizedMenuEntryVOs) {
        // Entries without a parent key keep their current parent; if no entry in the list has the
        // parent's id, the parent is also left unchanged.
        if (menuEntry.getEntryVO().getFk_menu_entry() != null) {
            for (Iterator iter1 = admLocalizedMenuEntryVOs.iterator();
            		iter1.hasNext();) {
                AdmLocalizedMenuEntryVO crtMenuEntry = (AdmLocalizedMenuEntryVO) iter1
                        .next();

                // Ids are compared as long values, so a Long id and a BigDecimal key with the same
                // value match; the scan stops at the first match.
                if (crtMenuEntry.getEntryVO().getId_menu_entry().longValue() == menuEntry
                        .getEntryVO().getFk_menu_entry().longValue()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Menu entry " + menuEntry
                                        + " has parent: " + crtMenuEntry
                                        + ".");
                    }

                    menuEntry.setParent(crtMenuEntry);

                    return;
                }
            }
        }
    }

    /**
     * Adauga la copiii lui <code>menuEntry</code>
     * entry-urile din lista care il au ca parinte.
     *
     * @param menuEntry
     * @param admLocalizedMenuEntryVOs
     */
    private void setChildren(AdmLocalizedMenuEntryVO menuEntry,
            List admLocalizedMenuEntryVOs) {
        // Every entry whose parent key equals this entry's id is appended, in list order, so the
        // children keep the menu order of the list.
        for (Iterator iter1 = admLocalizedMenuEntryVOs.iterator();
        		iter1.hasNext();) {
            AdmLocalizedMenuEntryVO crtMenuEntry = (AdmLocalizedMenuEntryVO) iter1
                    .next();

            if ((crtMenuEntry.getEntryVO().getFk_menu_entry() != null)
                    && (crtMenuEntry.getEntryVO().getFk_menu_entry()
                            .longValue() == menuEntry.getEntryVO()
                            .getId_menu_entry().longValue())) {
                if (log.isDebugEnabled()) {
                    log.debug("Menu entry " + menuEntry
                            + " has child " + crtMenuEntry + ".");
                }

                // Appends to the existing children list without clearing it, so calling this twice
                // for the same entry adds each child twice.
                menuEntry.getChildren().add(crtMenuEntry);
            }
        }
    }


    /**
     * Returns every menu entry, with no state filter, together with the roles linked to it and its
     * names keyed by the id_limba of each language that has one. The only link set is each entry's
     * parent, which is assigned after the whole list is loaded so that a parent may come later in
     * the list.
     */
    public AdmLocalizedMenuEntryVO[] getMenuList(){

        // Entries are added here as soon as they are created, so after a failure the list may hold
        // an entry whose names or roles are only partly filled.
        List localizedEntries = new ArrayList();

        AdmMenuEntryLocalFS admMenuEntryLocal;
        try {
             admMenuEntryLocal = admMenuEntryLocalHome.create();
             DictionarLocalFS dictionarLocal = dictionarLocalHome.create();
             AdmMenuEntryRoleLocalFS admMenuEntryRoleLocal = admMenuEntryRoleLocalHome.create();

             //Load languages
             EntityFilters ef2 = new EntityFilters();
             // Every language row is read as a map; its id is read below under the lower-case key
             // id_limba.
             ef2.setTable("NOM_LIMBA");
             ef2.addResult(" * ");

            List langs = dictionarLocal.getByFiltersFastLaneAsDyna(ef2, 0, 0);

             //Load all menu entries
             EntityFilters ef1 = new EntityFilters();
             ef1.setTable("ADM_MENU_ENTRY");
             ef1.addResult(" * ");


             // No filter and no order by: every entry is returned, active or not, in the order the
             // database returns them.
             List entries = admMenuEntryLocal.getByFilters(ef1, 0, 0);


             //Then use them one by one
             for (Iterator iter1 = entries.iterator(); iter1.hasNext();) {
                AdmMenuEntryVO entryVO = (AdmMenuEntryVO) iter1.next();

                AdmLocalizedMenuEntryVO lentry = new AdmLocalizedMenuEntryVO();
                // The entry is added to the list before it is filled; the names map and roles list
                // are attached first and then filled in place.
                localizedEntries.add(lentry);
                lentry.setEntryVO(entryVO);
                //Then find localized names for the required language
                HashMap namesMap = new HashMap();
                List rolesList = new ArrayList();

                lentry.setLocalizedNames(namesMap);
                lentry.setRoles(rolesList);

                // One dictionary query per entry and language, so for 20 entries and 3 languages
                // this loop runs 60 queries.
                for (Iterator iter2 = langs.iterator(); iter2.hasNext();) {
                    Map lang = (Map) iter2.next();
                    String name = null;
                    
                    EntityFilters ef3 = new EntityFilters();
                    ef3.setTable("TBL_DICTIONAR");
                    ef3.addResult(" * ");
                    ef3.addFilter(new Filter("CAMP_ID", entryVO
                            .getLink_menu_name()));
                    ef3.addFilter(new Filter("FK_LIMBA", lang.get("id_limba")));

                    List names = dictionarLocal.getByFilters(ef3, 0, 0);

                    // A language with no translation gets no key at all, so callers must expect a
                    // missing key rather than a null name; with several rows the first wins.
                    if (names.size() > 0) {
                        DictionarVO dictVO = (DictionarVO) names.get(0);
                        name = dictVO.getTraducere();
                        namesMap.put(lang.get("id_limba"), name);
                    }
                }

                //Load all roles for the current menu
                EntityFilters ef4 = new EntityFilters();
                // Reads the link rows of this entry joined to adm_role, keeping only the role
                // columns listed.
                ef4.setTable("adm_menu_entry_role");

                ef4.addResult(" ID_ROLE ");
                ef4.addResult(" ROLE_NAME ");
                ef4.addResult(" ROLE_DESCRIPTION ");
                ef4.addResult(" ROLE_TYPE ");
                ef4.addResult(" ROLE_CODE ");

                ef4.addFilter(new Filter("FK_MENU_ENTRY", entryVO
                            .getId_menu_entry()));

                ef4.addJoin(new Join("adm_role", "ID_ROLE", "FK_ROLE"));

                // The result rows are maps whose keys are read below in lower case, the same form
                // as id_limba above.
                List roles = admMenuEntryRoleLocal.getByFiltersFastLaneAsDyna(ef4, 0, 0);

                for (Iterator iter3 = roles.iterator(); iter3.hasNext();) {
                    Map props = (Map)iter3.next();
                    AdmRoleVO roleVO = new AdmRoleVO();
                    // ID_ROLE arrives as a BigDecimal and is narrowed to a Long; ROLE_TYPE stays a
                    // BigDecimal as the value object expects.
                    roleVO.setId_role(new Long(((BigDecimal)props.get("ID_ROLE".toLowerCase())).longValue()));
                    roleVO.setRole_code((String)props.get("ROLE_CODE".toLowerCase()));
                    roleVO.setRole_description((String)props.get("ROLE_DESCRIPTION".toLowerCase()));
                    roleVO.setRole_name((String)props.get("ROLE_NAME".toLowerCase()));
                    roleVO.setRole_type((BigDecimal)props.get("ROLE_TYPE".toLowerCase()));
                    rolesList.add(roleVO);
                }
             }
        } catch (CreateException e) {
            // Only a CreateException is caught; it is logged and the entries built so far are
            // still linked and returned.
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }
        }


        //Now manipulate the menu

        for (Iterator iter3 = localizedEntries.iterator(); iter3.hasNext();) {
            AdmLocalizedMenuEntryVO le = (AdmLocalizedMenuEntryVO) iter3.next();
            setParent(le, localizedEntries);
        }

        return (AdmLocalizedMenuEntryVO[]) localizedEntries.toArray(new AdmLocalizedMenuEntryVO[localizedEntries.size()]);
    }


    /**
     * Returns the role tree as a flat list of composite roles in depth-first pre-order, each node
     * having a fresh sequence id and, below the root, the sequence id of its parent node.
     */
    public List getRolesList(int type){
        if (log.isDebugEnabled()){
            log.debug("About to get roles list (tree).");
        }

        List rolesList = new ArrayList();


        AdmRoleHierarchyLocalFS roleHierLocal;

        try {
            roleHierLocal = admRoleHierarchyLocalHome.create();

            //Root elements must be loaded first
            LongSequential seq = new LongSequential();
            // One value is consumed before any node is numbered, so the first root node gets the
            // second value of the sequence.
            seq.next();

            // The same sequence object is shared by the whole recursion, so ids keep rising across
            // all levels and no two nodes share one.
            rolesList = loadRoleChildren(null, roleHierLocal, seq, type);
        } catch (CreateException e) {
            // A CreateException is logged and an empty list is returned.
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }
        }

        return rolesList;
    }

    private List loadRoleChildren(AdmCompositeRoleVO parent, AdmRoleHierarchyLocalFS roleHierLocal, LongSequential seq, int type){
        List list = new ArrayList();

        List rezultat = new ArrayList();
        Map param = new HashMap();
        // The role type goes only to the root queries; child queries below use just the parent's
        // role id.
        param.put("role_type", new Integer(type));

        //Pentru root level cat vrem (type)
        if (parent == null){
            //Copii la root level
            switch (type){
                // The internal and external variants of each kind run the same named query; the
                // difference lies only in the role_type parameter. An unknown type matches no case
                // and yields an empty list.
                case AdmUserInregConstants.TIP_ROL_SISTEM_INT:
                    rezultat = roleHierLocal.getByQuery("AdmRoles.getSystemRolesParent", param);
                    break;
                case AdmUserInregConstants.TIP_ROL_USER_INT:
                    rezultat = roleHierLocal.getByQuery("AdmRoles.getUserRolesParent", param);
                	break;
                case AdmUserInregConstants.TIP_ROL_SISTEM_EXT:
                    rezultat = roleHierLocal.getByQuery("AdmRoles.getSystemRolesParent", param);
                    break;
                case AdmUserInregConstants.TIP_ROL_USER_EXT:
                	rezultat = roleHierLocal.getByQuery("AdmRoles.getUserRolesParent", param);
                	break;
                default:
                	break;
            }

        }
        else { //Daca ni se cer copii ai unui parinte...
            HashMap map = new HashMap();
            // The child query is keyed by the parent's database role id, not by its sequence id.
            map.put("id_parent", parent.getRoleVO().getId_role());
            rezultat = roleHierLocal.getByQuery("AdmRoles.getRoleChild", map);
        }

        Map props;
        for (Iterator iter1 = rezultat.iterator(); iter1.hasNext();) {
            props = (Map)iter1.next();

            AdmRoleVO roleVO = new AdmRoleVO();
            Object idRole = props.get("ID_ROLE");
            // Going through String.valueOf accepts any numeric type the query returns; for example
            // a BigDecimal 7 becomes the Long 7.
            roleVO.setId_role(new Long(String.valueOf(idRole)));
            roleVO.setRole_code((String)props.get("ROLE_CODE"));
            roleVO.setRole_description((String)props.get("ROLE_DESCRIPTION"));
            roleVO.setRole_name((String)props.get("ROLE_NAME"));
            roleVO.setRole_type((BigDecimal)props.get("ROLE_TYPE"));

            //Create the current composite role


            AdmCompositeRoleVO crole = new AdmCompositeRoleVO();
            // The composite id comes from the sequence, so the same role reached under two parents
            // appears as two nodes with different ids.
            crole.setId(seq.next());

            if (parent != null) {
                // The parent link is the parent node's sequence id, which is what lets the flat
                // list be read back as a tree.
                crole.setParentId(new Long(parent.getId()));
            }

            crole.setRoleVO(roleVO);
            crole.setType(type);

            list.add(crole);

            // Each node's whole subtree follows it directly: for root A with children B and C,
            // where B has child D, the list is A, B, D, C.
            list.addAll(loadRoleChildren(crole, roleHierLocal,seq, type));
        }

        return list;
    }


    public void saveUser(AdmUserVO userVO, List roles) throws DuplicateRecordException{
        try {
            AdmUserLocalFS admUserLocal = admUserLocalHome.create();
            AdmUserRoleLocalFS admUserRoleLocal = admUserRoleLocalHome.create();

            //1.Save user
            boolean isUpdate = userVO.getPrimaryKey() != null;
            long userId;
            if (isUpdate){
                admUserLocal.updateItem(userVO);
                userId = userVO.getId_user().longValue(); //obtain id
                //delete user role relations
                EntityFilters ef2 = new EntityFilters();
                // On update every existing user-role link is deleted first, so the roles passed in
                // replace the old set rather than add to it.
                ef2.setTable("adm_user_role");
                ef2.addResult(" * ");
                ef2.addFilter(new Filter(" FK_USER ", new BigDecimal(userVO.getId_user().longValue())));
                List rolesToDelete = admUserRoleLocal.getByFilters(ef2, 0, 0);
                for (Iterator iter = rolesToDelete.iterator(); iter.hasNext();) {
                    AdmUserRoleVO admUserRoleVO = (AdmUserRoleVO) iter.next();
                    admUserRoleLocal.deleteItem(admUserRoleVO.getId_user_role());
                }
            } else {
                userId = admUserLocal.addItem(userVO);
            }

            //Basic USER role
            AdmUserRoleVO admUserRoleVO = new AdmUserRoleVO();
            admUserRoleVO.setFk_user(new BigDecimal(userId));
            // This base role is linked first on every save, whatever the roles list holds.
            admUserRoleVO.setFk_role(new BigDecimal(Constants.ROL_ADMINISTRARE_DATE_PROPRII_INTERN));
            admUserRoleLocal.addItem(admUserRoleVO);

            //2.Now add each role... ignore the ID
            for (Iterator iter = roles.iterator(); iter.hasNext();) {
                AdmCompositeRoleVO crole = (AdmCompositeRoleVO) iter.next();

                AdmUserRoleVO userRoleVO = new AdmUserRoleVO();
                userRoleVO.setFk_user(new BigDecimal(userId));
                userRoleVO.setFk_role(new BigDecimal(crole.getRoleVO()
                        .getId_role().longValue()));

                admUserRoleLocal.addItem(userRoleVO);
            }
        } catch (CreateException e) {
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            // A facade that cannot be created is logged and rethrown as an EJBException.
            throw new EJBException(e);
        }
        catch (DuplicateRecordException dre) {
            // Marks rollback so the deleted links and rows already inserted in this call are
            // undone, then rethrows the duplicate error to the caller.
            ctx.setRollbackOnly();
            throw dre;
        }

    }


    public void saveRole(AdmRoleVO roleVO, List roles) throws DuplicateRecordException {
        try {
            AdmRoleLocalFS admRoleLocal = admRoleLocalHome.create();
            AdmRoleHierarchyLocalFS admRoleHierLocal = admRoleHierarchyLocalHome.create();

            //1.Save role
            boolean isUpdate = roleVO.getPrimaryKey() != null;
            long roleId;
            if (isUpdate){
                admRoleLocal.updateItem(roleVO);
                roleId = roleVO.getId_role().longValue(); //obtain id
                //delete role rol relations
                EntityFilters ef2 = new EntityFilters();
                // Only hierarchy rows where this role is the parent are deleted, so saving
                // replaces the role's children while links that place it under other roles stay.
                ef2.setTable("adm_role_hierarchy");
                ef2.addResult(" * ");
                ef2.addFilter(new Filter(" FK_ROLE_PARENT ", new BigDecimal(roleVO.getId_role().longValue())));
                List rolesToDelete = admRoleHierLocal.getByFilters(ef2, 0, 0);
                for (Iterator iter = rolesToDelete.iterator(); iter.hasNext();) {
                    AdmRoleHierarchyVO admRoleHierVO = (AdmRoleHierarchyVO) iter.next();
                    admRoleHierLocal.deleteItem(admRoleHierVO.getId_role_hierarchy());
                }
            } else {
                roleId = admRoleLocal.addItem(roleVO);
            }

            //2.Now add each role... ignore the ID
            for (Iterator iter = roles.iterator(); iter.hasNext();) {
                AdmCompositeRoleVO crole = (AdmCompositeRoleVO) iter.next();

                AdmRoleHierarchyVO roleHierVO = new AdmRoleHierarchyVO();
                // Each listed role becomes a child of the saved role, keyed by its database role
                // id.
                roleHierVO.setFk_role_parent(new BigDecimal(roleId));
                roleHierVO.setFk_role_child(new BigDecimal(crole.getRoleVO()
                        .getId_role().longValue()));

                admRoleHierLocal.addItem(roleHierVO);
            }
        } catch (CreateException e) {
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            throw new EJBException(e);
        }
        catch (DuplicateRecordException dre) {
            // Rolls back the deletions and inserts of this call before the duplicate error is
            // rethrown.
            ctx.setRollbackOnly();
            throw dre;
        }
    }


    public void deleteRole(AdmRoleVO roleVO) {
        try {
            //delete role rol relations
            AdmRoleHierarchyLocalFS admRoleHierLocal = admRoleHierarchyLocalHome.create();
            AdmRoleLocalFS admRoleLocal = admRoleLocalHome.create();
            EntityFilters ef1 = new EntityFilters();
            ef1.setTable("adm_role_hierarchy");
            ef1.addResult(" * ");
            // The role id is put into the filter text, matching hierarchy rows where the role is
            // either child or parent.
            ef1.addFilter(new Filter(" FK_ROLE_CHILD = "
                    + roleVO.getId_role() + " OR " +
                    "FK_ROLE_PARENT" + " = "
                    + roleVO.getId_role() + " "));
            List delRoles = admRoleHierLocal.getByFilters(ef1, 0, 0);
            for (Iterator iter1 = delRoles.iterator(); iter1.hasNext();) {
                AdmRoleHierarchyVO roleHierVO = (AdmRoleHierarchyVO) iter1.next();
                // All links are removed before the role row itself, so nothing in
                // adm_role_hierarchy still refers to the role when it is deleted.
                admRoleHierLocal.deleteItem(roleHierVO.getPrimaryKey());
            }
            //1.Delete the role
            admRoleLocal.deleteItem(roleVO.getPrimaryKey());
        } catch (CreateException e) {
            // A CreateException is only logged: the method returns normally and marks no rollback.
            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }
        }
    }


    /**
     * Autentifica userul cu un certificat digital.
     *
     * @param issuer - userul ca si certificate issuer
     * @param serial- key serial
     * @return bean-ul User, cu rolurile
     * @exception LoginException - certificat incorect
     */
	public User certificateUserLogin(String issuer, String serial)
			throws LoginException {
        // The issuer and serial are both logged in full at debug level.
        if (log.isDebugEnabled()) {
            log.debug("Starting user authentication: issuer=" + issuer
                            + "; serial=" + serial);
        }

        try {
            AdmUserLocalFS admUserLocal = admUserLocalHome.create();
            AdmUserRoleLocalFS admUserRoleLocal = admUserRoleLocalHome.create();

            // The certificate lookup replaces the password check; the role loading and logged-flag
            // steps that follow match passwordUserLogin.
            AdmUserVO user = admUserLocal.authenticateUserByCertificate(issuer, serial);

            if (user.getUser_type().intValue() == Constants.USER_EXT_TYPE) {
                AdmUserExtLocalFS admUserExtLocal = admUserExtLocalHome.create();
                AdmUserExtVO userExt = (AdmUserExtVO) admUserExtLocal.getByFKUser(user.getId_user());
            }

            if (log.isDebugEnabled()) {
                log.debug("User is valid. Proceeding to loading his roles.");
            }

            // Complete roles are read before assigned ones; the debug count below is that of the
            // complete list.
            List allRoles =	admUserRoleLocal.getCompleteUserRoles(user);
            List assignedRoles = admUserRoleLocal.getAssignedUserRoles(user);

            if (log.isDebugEnabled()) {
                log.debug("Found " + allRoles.size() + " roles for " + user.getUser_login() + ".");
            }

            User apmcUser = createUser(user, allRoles, assignedRoles);

            if (log.isDebugEnabled()) {
                log.debug("Marking user as logged.");
            }

            // As in the password login, the flag is persisted only after the User is built, and a
            // failure here is rolled back.
            user.setLogged(new BigDecimal(1));
            admUserLocal.updateItem(user);

            return apmcUser;
        } catch (LoginException lex) {
            ctx.setRollbackOnly();

            if (log.isDebugEnabled()) {
                log.debug("Login failed.", lex);
            }

            throw lex;
        } catch (Exception e) {
            // Every failure except LoginException is wrapped in a new LoginException that carries
            // only the message.
            ctx.setRollbackOnly();

            if (log.isErrorEnabled()) {
                log.error(e.getMessage(), e);
            }

            throw new LoginException("Login failed because of error: "
                    + e.getMessage() + ".");
        }

	}

	/**
	 * Builds a tree whose nodes are row maps: the menu rows from the getMenuTree query, plus, for
	 * a known user, one row per report menu and per report of that user, linked by ids and pruned
	 * of empty branches.
	 */
	public DefaultMutableTreeNode getMenuTree(User user,
			BigDecimal idLanguage, BigDecimal idMenu) {

		// Preparam parametrii necesari
        HashMap hashMap = new HashMap();
        hashMap.put("id_menu_entry", idMenu);
        hashMap.put("fk_language", idLanguage);
        if (user != null) {
        	// Role ids are passed as strings; the list is added only when non-empty, so a user
        	// without roles sends no userRoleList key at all rather than an empty list.
        	Role[] allRoles = user.getAllRoles();

        	ArrayList idRoles = new ArrayList();
        	for (int i = 0; i < allRoles.length; i++) {
				Role allRole = allRoles[i];
				idRoles.add(String.valueOf(allRole.getId()));
			}

        	if (idRoles.size() > 0) {
        		hashMap.put("userRoleList", idRoles);
			}
        }

        // Preluam nodul radacina si atribute sale
        Map parentMenu = (Map) getOByQuery("AdmMenuEntry.getMenuById",
				hashMap);

		// Obtine starea arborelui meniu, in functie de rolurile userului
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(parentMenu,
				true);
		// Rows for the whole menu, filtered by the parameters above; report rows are appended to
		// this same list.
		List byQuery = getLByQuery("AdmMenuEntry.getMenuTree", hashMap);
		// The root's id is what the tree is built from below.
		Object idTopMenu = parentMenu.get("id_menu_entry");

		// Adaugam meniul dinamic necesar
		// - intai meniul rapoartelor
		if (user != null)
		{
		CInsensitiveMap map = new CInsensitiveMap();
		try
		{
			// A report menu row looks like a stored menu row: for report menu 3 its id is
			// DYNAMIC_REPORTS_BASE_MENU_ID plus 3, and its parent is that base plus the parent's
			// id, or 1 when there is no parent.
			List reportMenusList = reportFSHome.create().getReportMenus();

			for (Iterator i = reportMenusList.iterator(); i.hasNext();) {
				ReportMenuVO menu = (ReportMenuVO)i.next();

				map = new CInsensitiveMap();

				map.put("fk_role", null);
				map.put("menu_key", null);
				map.put("id_menu_entry", new BigDecimal(Constants.DYNAMIC_REPORTS_BASE_MENU_ID + menu.getReport_menu_id().longValue()));
				map.put("menu_type", new BigDecimal(1));
				map.put("menu_order", new BigDecimal(0));
				// The URL "#" is the same marker getUserMenu_internal treats as having no target,
				// so these rows act only as folders.
				map.put("menu_url", "#");
				map.put("link_menu_name", null);
				map.put("fk_menu_entry", menu.getFk_parent_id() == null ? new BigDecimal(1) : new BigDecimal(Constants.DYNAMIC_REPORTS_BASE_MENU_ID + menu.getFk_parent_id().longValue()));
				map.put("traducere", menu.getReport_menu_name());
				map.put("menu_state", new BigDecimal(1));

				byQuery.add(map);
			}

			// - apoi rapoartele userului
			HashMap params = new HashMap();
			// Internal users fill the parameter fk_user_fk_role and all other user types
			// fk_user_fk_role2, both with the user's id.
			params.put(user.getType().intValue() == Constants.USER_INT_TYPE ? "fk_user_fk_role" : "fk_user_fk_role2", user.getId());
			params.put("orderBy", "name asc");

			List reportsList = reportFSHome.create().getByQuery("report.selectAllMine", params);

			for (Iterator i = reportsList.iterator(); i.hasNext();) {
				ReportVO report = (ReportVO)i.next();

				map = new CInsensitiveMap();

				map.put("fk_role", null);
				map.put("menu_key", null);
				// For report 7 in report menu 3 the id is DYNAMIC_REPORTS_BASE_REPORT_ID plus 7
				// and the parent is DYNAMIC_REPORTS_BASE_MENU_ID plus 3; a report with no menu
				// hangs directly under DYNAMIC_REPORTS_BASE_MENU_ID.
				map.put("id_menu_entry", new BigDecimal(Constants.DYNAMIC_REPORTS_BASE_REPORT_ID + report.getReport_id().longValue()));
				map.put("menu_type", new BigDecimal(1));
				map.put("menu_order", new BigDecimal(0));
				map.put("menu_url", "/reports/print.do?method=showPrint&report_id=" + report.getReport_id().longValue());
				map.put("link_menu_name", null);
				map.put("fk_menu_entry", report.getFk_report_menu_id() == null ? new BigDecimal(Constants.DYNAMIC_REPORTS_BASE_MENU_ID) : new BigDecimal(Constants.DYNAMIC_REPORTS_BASE_MENU_ID + report.getFk_report_menu_id().longValue()));
				map.put("menu_description", report.getDescription());
				map.put("traducere", report.getName());
				map.put("menu_state", new BigDecimal(1));

				byQuery.add(map);
			}
		}
		catch (CreateException e)
		{
			// Report failures are printed and ignored: the menu is still built, with any report
			// rows added before the failure.
			e.printStackTrace();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		}

		// The tree is built from the list around the root id read above.
		root = MenuUtils.buildTreeFromList(idTopMenu, byQuery);

		/* stergem nodurile fara fii */
		root = MenuUtils.pruneEmptyMenu(root);

		return root;
	}

    public List getLByQuery(String sqlMap, Map parameters) throws EJBException {
        try {
            // Runs a named iBatis statement through the shared SqlMap instance with the given
            // parameter map.
            return IBatisConfig.getSqlMapInstance()
                .queryForList(sqlMap, parameters);
        } catch (SQLException e) { //Convert to EJBException
            // The checked SQLException becomes an unchecked EJBException, so callers such as
            // getMenuTree need no catch.
            throw new EJBException(e);
        }
    }

    public Object getOByQuery(String sqlMap, Map parameters)
        throws EJBException {
        try {
            // Same as getLByQuery for a statement that returns a single object, here a row map.
            return IBatisConfig.getSqlMapInstance()
                .queryForObject(sqlMap, parameters);
        } catch (SQLException e) { //Convert to EJBException
            throw new EJBException(e);
        }
    }

}
