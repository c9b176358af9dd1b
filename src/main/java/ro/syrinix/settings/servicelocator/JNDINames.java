/*
 * Holds the JNDI lookup names of the application's session facades as static string constants,
 * built once when the class is initialized. Each name is EJB_PREFIX followed by a bean name ending
 * in _session. From NomLimba onward, every bean also has a second name with local. inserted
 * between the prefix and the bean name. EJB_PREFIX must be initialized before the constants that
 * read it, which its place above them ensures.
 */
package ro.syrinix.settings.servicelocator;

/**
 * The constants are built with StringBuffer rather than written as literals, so none is a
 * compile-time constant. Other classes therefore read them from this class at run time instead of
 * inlining them, the first read runs this class's initializer, and they cannot serve as switch
 * case labels.
 */
public class JNDINames {
	
	/**
	 * The private constructor prevents instances; every member is static.
	 */
	private JNDINames(){}
	
	/**
	 * Read by each constant initializer while the class is initialized. Static fields initialize
	 * in textual order, so it must stay above them; otherwise each name would be built from null
	 * and begin with the text null. Assigning it later does not change names already built, and
	 * being private, only this class could assign it.
	 */
	private static String EJB_PREFIX = "";	
	/**
	 * Public and not final, so any code may read or reassign it at run time; none of the names
	 * below is built from it.
	 */
	public static String APPLICATION_PREFIX = "";
	
	
	/************************************************************************
	 * Session facade JNDI names
	 ************************************************************************/
	public static final String SYS_SYSTEM_FACADE_SESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("SystemFacade_session").toString();
	/**
	 * The SystemFacade_session name above has no local. partner. From here on, each bean has two
	 * names: with prefix P this line gives P + NomLimba_session and the next gives P +
	 * local.NomLimba_session.
	 */
	public static final String NOM_LIMBA_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("NomLimba_session").toString();
	/**
	 * The two names of a pair differ only by local., so choosing the LOCAL constant selects the
	 * local. form of the same bean name.
	 */
	public static final String NOM_LIMBA_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.NomLimba_session").toString();
	/**
	 * ADM_ constants keep Adm in the bean name, so ADM_MENU_ENTRY maps to AdmMenuEntry_session.
	 */
	public static final String ADM_MENU_ENTRY_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmMenuEntry_session").toString();
	public static final String ADM_MENU_ENTRY_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmMenuEntry_session").toString();
	public static final String ADM_MENU_ENTRY_ROLE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmMenuEntryRole_session").toString();
	public static final String ADM_MENU_ENTRY_ROLE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmMenuEntryRole_session").toString();
	public static final String ADM_OPERATION_TYPE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmOperationType_session").toString();
	public static final String ADM_OPERATION_TYPE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmOperationType_session").toString();
	public static final String ADM_ROLE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmRole_session").toString();
	public static final String ADM_ROLE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmRole_session").toString();
	public static final String ADM_ROLE_HIERARCHY_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmRoleHierarchy_session").toString();
	public static final String ADM_ROLE_HIERARCHY_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmRoleHierarchy_session").toString();
	public static final String ADM_SESSION_OPERATION_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmSessionOperation_session").toString();
	public static final String ADM_SESSION_OPERATION_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmSessionOperation_session").toString();
	/**
	 * Lookup names must match exactly; AdmUser_session is distinct from the longer AdmUser names
	 * around it, so the wrong constant looks up a different bean.
	 */
	public static final String ADM_USER_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUser_session").toString();
	public static final String ADM_USER_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUser_session").toString();
	public static final String ADM_PARAMETRII_CONFIG_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmParametriiConfig_session").toString();
	public static final String ADM_PARAMETRII_CONFIG_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmParametriiConfig_session").toString();
	public static final String ADM_USER_SESSION_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUserSession_session").toString();
	public static final String ADM_USER_SESSION_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUserSession_session").toString();
	public static final String ADM_USER_ROLE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUserRole_session").toString();
	public static final String ADM_USER_ROLE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUserRole_session").toString();
	/**
	 * TBL_ constants drop that part in the lookup name, so TBL_STIRE resolves to Stire_session.
	 */
	public static final String TBL_STIRE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("Stire_session").toString();
	public static final String TBL_STIRE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.Stire_session").toString();
	public static final String TBL_STIRE_DCT_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("StireDct_session").toString();
	public static final String TBL_STIRE_DCT_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.StireDct_session").toString();
	public static final String TBL_DICTIONAR_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("Dictionar_session").toString();
	public static final String TBL_DICTIONAR_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.Dictionar_session").toString();
	public static final String TBL_MESAJ_SITE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("MesajSite_session").toString();
	public static final String TBL_MESAJ_SITE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.MesajSite_session").toString();
	public static final String ADM_USER_EXT_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUserExt_session").toString();
	public static final String ADM_USER_EXT_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUserExt_session").toString();	
	public static final String ADM_USER_INREG_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUserInreg_session").toString();
	public static final String ADM_USER_INREG_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUserInreg_session").toString();	
	public static final String ADM_MESSAGE_TEMPLATE_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmMessageTemplate_session").toString();
	public static final String ADM_MESSAGE_TEMPLATE_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmMessageTemplate_session").toString();
	public static final String TBL_AUDIT_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("Audit_session").toString();
	public static final String TBL_AUDIT_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.Audit_session").toString();
	public static final String ADM_USER_INREG_APP_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AdmUserInregApp_session").toString();
	public static final String ADM_USER_INREG_APP_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AdmUserInregApp_session").toString();
	public static final String TBL_REPORT_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("Report_session").toString();
	public static final String TBL_REPORT_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.Report_session").toString();
	/**
	 * TBL_AUDIT above gives Audit_session while this gives AuditLogger_session, so the two
	 * constants name separate beans.
	 */
	public static final String AUDIT_LOGGER_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("AuditLogger_session").toString();
	public static final String AUDIT_LOGGER_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.AuditLogger_session").toString();
	public static final String TBL_EXTERNAL_DATA_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("ExternalData_session").toString();
	public static final String TBL_EXTERNAL_DATA_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.ExternalData_session").toString();
	/**
	 * The last pair follows the same rule: prefix + Company_session, and prefix +
	 * local.Company_session for its partner.
	 */
	public static final String TBL_COMPANY_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("Company_session").toString();		
	public static final String TBL_COMPANY_LOCAL_FACADESESSION_JNDI = new StringBuffer().append(EJB_PREFIX).append("local.Company_session").toString();
	
	
}
