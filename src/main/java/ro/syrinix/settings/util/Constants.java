/*
 * Collects shared constants as fields of an interface: date and time patterns, form and list
 * attribute keys, session and configuration parameter names, numeric role, status and type codes,
 * and Romanian text fragments describing user actions. Each form key has a list twin built from
 * the same form name with a different prefix. Nested interfaces group the menu entry type and
 * state codes.
 */
package ro.syrinix.settings.util;

/**
 * Interface fields are implicitly public, static and final, and those built from literals or their
 * concatenation are compile-time constants inlined into using classes, so a changed value only
 * takes effect once dependants are recompiled.
 */
public interface Constants {

    /**
     * The three date patterns differ only in separator and year width: dots with a four-digit
     * year, slashes with a two-digit year, and slashes with a four-digit year.
     */
    String DEFAULT_DATE_FORMAT = "dd.MM.yyyy";
    String DEFAULT_SHORT_DATE_FORMAT = "dd/MM/yy";
    String MODIFIED_DATE_FORMAT = "dd/MM/yyyy";
    String DEFAULT_TIME_FORMAT = "HH:mm";
    /**
     * Built from the two patterns above, this resolves to "dd.MM.yyyy HH:mm"; HH is the 0 to 23
     * hour, so no AM/PM marker is needed.
     */
    String DEFAULT_DATE_TIME_FORMAT = DEFAULT_DATE_FORMAT + " " + DEFAULT_TIME_FORMAT;
    /**
     * Appends seconds, giving "dd.MM.yyyy HH:mm:ss"; editing DEFAULT_DATE_FORMAT or
     * DEFAULT_TIME_FORMAT changes both derived patterns.
     */
    String DEFAULT_TIME_STAMP_FORMAT = DEFAULT_DATE_TIME_FORMAT + ":ss";
    // Variabile de utilizare in SQL
    String SQL_DEFAULT_TIME_STAMP_FORMAT = "dd.MM.yyyy HH:MI:ss";

    // Format de afisare a datei pentru stiri, evenimente
    String NEWS_DATE_FORMAT = "EEEE";
    int SHOW_CLOB_LIMIT = 100;
    int ELEMENTE_PT_SQL_IN = 1000;

    String Package = "uti.jportal";
    /**
     * Each key joins "form_" or "list_" to a form name, so this one resolves to
     * "form_NomLimbaForm" and its list twin to "list_NomLimbaForm"; the pair stays distinct only
     * through the prefix.
     */
    String NOM_LIMBA_KEY = "form_" + "NomLimbaForm";

    String NOM_LIMBA_KEY_LIST = "list_" + "NomLimbaForm";

    String ADM_MENU_ENTRY_KEY = "form_" + "AdmMenuEntryForm";

    String ADM_MENU_ENTRY_KEY_LIST = "list_" + "AdmMenuEntryForm";

    String ADM_MENU_ENTRY_ROLE_KEY = "form_" + "AdmMenuEntryRoleForm";

    String ADM_MENU_ENTRY_ROLE_KEY_LIST = "list_" + "AdmMenuEntryRoleForm";

    String ADM_OPERATION_TYPE_KEY = "form_" + "AdmOperationTypeForm";

    String ADM_OPERATION_TYPE_KEY_LIST = "list_" + "AdmOperationTypeForm";

    String ADM_ROLE_KEY = "form_" + "AdmRoleForm";

    String ADM_ROLE_KEY_LIST = "list_" + "AdmRoleForm";

    String ADM_ROLE_HIERARCHY_KEY = "form_" + "AdmRoleHierarchyForm";

    String ADM_ROLE_HIERARCHY_KEY_LIST = "list_" + "AdmRoleHierarchyForm";

    String ADM_SESSION_OPERATION_KEY = "form_" + "AdmSessionOperationForm";

    String ADM_SESSION_OPERATION_KEY_LIST = "list_" + "AdmSessionOperationForm";

    String ADM_USER_KEY = "form_" + "AdmUserForm";

    String ADM_USER_KEY_LIST = "list_" + "AdmUserForm";

    String ADM_USER_SESSION_KEY = "form_" + "AdmUserSessionForm";

    String ADM_USER_SESSION_KEY_LIST = "list_" + "AdmUserSessionForm";

    String ADM_PARAMETRII_CONFIG_KEY = "form_" + "AdmParametriiConfigForm";
    String ADM_PARAMETRII_CONFIG_KEY_LIST = "list_" + "AdmParametriiConfigForm";

    String ADM_USER_ROLE_KEY = "form_" + "AdmUserRoleForm";

    String ADM_USER_ROLE_KEY_LIST = "list_" + "AdmUserRoleForm";

    String TBL_STIRE_KEY = "form_" + "StireForm";

    String TBL_STIRE_KEY_LIST = "list_" + "StireForm";

    String TBL_STIRE_DCT_KEY = "form_" + "StireDctForm";

    String TBL_STIRE_DCT_KEY_LIST = "list_" + "StireDctForm";

    /**
     * Unlike the other list keys this one drops the Form suffix, giving "list_VizStire", while its
     * form counterpart below is "form_VizStireForm", so neither name can be derived from the
     * other.
     */
    String TBL_STIRE_KEY_VIZ_LIST = "list_" + "VizStire";

    String TBL_STIRE_VIZ_KEY = "form_" + "VizStireForm";

    String TBL_DICTIONAR_KEY = "form_" + "DictionarForm";

    String TBL_DICTIONAR_KEY_LIST = "list_" + "DictionarForm";

    String TBL_MESAJ_SITE_KEY = "form_" + "MesajSiteForm";
    /**
     * Has no list counterpart, like the reply, forward and archive message keys below, which exist
     * only as form_ keys.
     */
    String TBL_ARCHIVE_MESAJ_SITE_KEY = "form_" + "ArchiveMesajSiteForm";

    String TBL_MESAJ_SITE_KEY_LIST = "list_" + "MesajSiteForm";

    String TBL_MESAJ_SITE_RE_KEY = "form_" + "MesajReForm";

    String TBL_MESAJ_SITE_FW_KEY = "form_" + "MesajFwForm";

    String TBL_MESAJ_SITE_AR_KEY = "form_" + "MesajArForm";

    String ADM_USER_EXT_KEY = "form_" + "AdmUserExtForm";

    String ADM_USER_EXT_KEY_LIST = "list_" + "AdmUserExtForm";

    String ADM_USER_INREG_KEY = "form_" + "AdmUserInregForm";

    String ADM_USER_INREG_KEY_LIST = "list_" + "AdmUserInregForm";

    String TBL_AUDIT_KEY = "form_" + "AuditForm";

    String TBL_AUDIT_KEY_LIST = "list_" + "AuditForm";

    String ADM_USER_INREG_APP_KEY = "form_" + "AdmUserInregAppForm";

    String ADM_USER_INREG_APP_KEY_LIST = "list_" + "AdmUserInregAppForm";

    String JOB_IMPORT_KEY = "form_" + "JobImportForm";

    String JOB_IMPORT_KEY_LIST = "list_" + "JobImportForm";

    String ADM_MESSAGE_TEMPLATE_KEY = "form_" + "AdmMessageTemplateForm";

    String ADM_MESSAGE_TEMPLATE_KEY_LIST = "list_" + "AdmMessageTemplateForm";

    String TBL_REPORT_KEY = "form_" + "ReportForm";

    String TBL_REPORT_KEY_LIST = "list_" + "ReportForm";

    String TBL_FILEOPERATION_KEY = "form_" + "FileOperationForm";

    String TBL_FILEOPERATION_KEY_LIST = "list_" + "FileOperationForm";

    String TBL_COMPANY_KEY = "form_" + "CompanyForm";

    String TBL_COMPANY_KEY_LIST = "list_" + "CompanyForm";

    String REPORT_MENUS_KEY = "form_" + "ReportMenuForm";

    /**
     * Uses "report_menus" rather than the form name, so it does not mirror REPORT_MENUS_KEY.
     */
    String REPORT_MENUS_LIST = "list_" + "report_menus";

    // Constants for session handling
    String USER_DATA = "userservice.user";
    String USER_ROLES = "userservice.userroles";
    String SESSION_BD_ID = "userservice.bdsessionid";
    String USER_APP_MENU_MAP = "user.appmenu.map";
    String USER_MENU_MAP = "user.menu.map";
    String USER_MENU_PARENT = "user.menu.parent";

    // Constants for tree building
    String ROLES_TREE_SYSTEM = "roles.tree.system";
    String ROLES_TREE_USER = "roles.tree.user";

    // For new user
    String NEW_USER = "user.new.user";
    String USER_SELECTED_ROLES = "user.roles.selected_roles";
    // For new role
    String NEW_ROLE = "role.new.role";
    String ROLE_SELECTED_ROLES = "role.roles.selected_roles";

    // Language support
    String LANGUAGE_CODE = "userservice.langcode";


    // Variable to store user parameter for a request
    String PARAMETRII_REQUEST = "PARAMETRII_REQUEST";
    // Constants for news presence
    int NEWS_SHOW_HOMEPAGE = 1;
    int NEWS_NOT_SHOW_HOMEPAGE = 0;
    String NEWS_LIST_HOMEPAGE = "newsListHomepage";
    String NEWS_CONTENT = "newsContent";

    // Constants for news categories
    String GENERAL_NEWS = "1";
    /**
     * Category codes are strings whose values do not follow declaration order: security is "3"
     * while protection is "2", so select categories by constant, never by position.
     */
    String SECURITY_NEWS = "3";
    String PROTECTION_NEWS = "2";
    String POLITICA_UE_NEWS = "4";
    String EVENTS_NEWS = "5";

    // Constants for news languages
    String DEFAULT_LANGUAGE = "1";

    // Email address for replies
    String EMAIL_FROM = "portal@mail.example";

    // Paths for storing attached files
    String CALE_UNZIP = "static_page_";
    String UPLOAD_KEY = "upload";

    // Configuration parameters
    String PARAM_NEWS_PORTLET_ITEMS = "news.portlet.items";
    String PARAM_NEWS_PORTLET_LENGTH = "news.portlet.length";
    String PARAM_NEWS_LIST_LENGTH = "news.list.length";
    /**
     * PARAM_SYSTEM_MAIL_HOST and SYSTEM_MAIL_HOST below hold the same text, so both name the same
     * configuration parameter; a change to one must be repeated in the other to keep them equal.
     */
    String PARAM_SYSTEM_MAIL_HOST = "system.mail.host";
    String PARAM_REPLY_ADDRESS = "reply.address";
    String SYSTEM_MAIL_HOST = "system.mail.host";
    String PARAM_NEW_MESSAGE_SUBJECT = "new.message.subject";
    String PARAM_NEW_MESSAGE_CONTENT = "new.message.content";

    /**
     * Holds three separator characters, semicolon, space and comma; as a StringTokenizer delimiter
     * set each splits on its own, so "a;b, c" yields a, b and c with no empty tokens.
     */
    String EMAIL_DELIMS = "; ,";
    // Url site
    String URL_SITE = "url.site";

    // Stiri
    String PARAM_STIRE_MAIL_FROM = "stire.mail.from";
    String PARAM_STIRE_MAIL_MESAJ = "stire.mail.mesaj";
    String PARAM_PUB_STIRE_TIP1 = "pub.stire.tip1";
    String PARAM_PUB_STIRE_TIP2 = "pub.stire.tip2";
    String PARAM_PUB_STIRE_TIP3 = "pub.stire.tip3";
    String PARAM_PUB_STIRE_TIP4 = "pub.stire.tip4";
    String PARAM_PUB_STIRE_TIP5 = "pub.stire.tip5";

    // Constants for Certsafe application
    String CERTSAFE_HOST = "certsafe.host";
    String CERTSAFE_PORT = "certsafe.port";
    String CERTSAFE_HOST_USERNAME = "certsafe.host.username";
    String CERTSAFE_HOST_PASSWORD = "certsafe.host.password";
    String CERTSAFE_HOST_AUTH = "certsafe.host.auth";

    // Complet news list
    int COMPLETE_NEWS = -1;

    // Countries
    String ARRAYLIST_COUNTRY_KEY = "array_nom_tara";
    String ID_COUNTRY_KEY = "id_nom_tara";

    // Roluri in general
    int ADM_CONTENT_ROLE = 4;

    // Roluri utilizatori
    int ROL_ADMINISTRARE_DATE_PROPRII_EXTERN = 519; // ID rol
    int ROL_ADMINISTRARE_DATE_PROPRII_INTERN = 545;

    int ROL_AFISARE_LISTA_UTILIZATORI_EXT_ID = 525; // ID rol
    int ROL_ADAUGARE_UTILIZATORI_EXT_ID = 527;
    int ROL_MODIFICARE_UTILIZATORI_EXT_ID = 528;
    int ROL_STERGERE_UTILIZATORI_EXT_ID = 529;

    // Roluri politici UE
    int ROL_ADAUGARE_POLITICA_UE_ID = 100;
    /**
     * Role IDs are not contiguous within a group, for example 104 falls between 103 and 105, and
     * the translation IDs sit apart at 121 to 124 and 137, so no ID may be computed from another
     * by offset.
     */
    int ROL_MODIFICARE_POLITICA_UE_ID = 102;
    int ROL_STERGE_POLITICA_UE_ID = 103;
    int ROL_AFISARE_CAUTARE_POLITICA_UE_ID = 105;
    int ROL_TRADUCERE_POLITICA_UE_ID = 121;

    int ROL_PUB_POLITICA_UE_ID = 104;

    // Roluri stiri siguranta
    int ROL_ADAUGARE_STIRE_SIGURANTA_ID = 106;
    int ROL_MODIFICARE_STIRE_SIGURANTA_ID = 107;
    int ROL_STERGE_STIRE_SIGURANTA_ID = 108;
    int ROL_AFISARE_CAUTARE_STIRE_SIGURANTA_ID = 110;
    int ROL_TRADUCERE_STIRE_SIGURANTA_ID = 122;

    int ROL_PUB_SSIG_ID = 109;

    // Roluri stiri protectia mediului
    int ROL_ADAUGARE_STIRE_PROT_MEDIULUI_ID = 111;
    int ROL_MODIFICARE_STIRE_PROT_MEDIULUI_ID = 112;
    int ROL_STERGE_STIRE_PROT_MEDIULUI_ID = 113;
    int ROL_AFISARE_CAUTARE_STIRE_PROT_MEDIULUI_ID = 115;
    int ROL_TRADUCERE_STIRE_PROT_MEDIULUI_ID = 123;

    int ROL_PUB_SPM_ID = 114;

    // Roluri stiri de interes general
    int ROL_ADAUGARE_STIRE_INTERES_GEN_ID = 116;
    int ROL_MODIFICARE_STIRE_INTERES_GEN_ID = 117;
    int ROL_STERGE_STIRE_INTERES_GEN_ID = 118;
    int ROL_AFISARE_CAUTARE_STIRE_INTERES_GEN_ID = 130;
    int ROL_TRADUCERE_STIRE_INTERES_GEN_ID = 124;

    int ROL_PUB_SIG_ID = 119;

    // Roluri stiri evenimente UE
    int ROL_TOT_STIRE_EVENIMENT_ID = 131;
    /**
     * This group alone forms one run, 131 to 137, but in a different order from the declarations,
     * so each role still needs its own constant.
     */
    int ROL_ADAUGARE_STIRE_EVENIMENT_ID = 133;
    int ROL_MODIFICARE_STIRE_EVENIMENT_ID = 134;
    int ROL_STERGE_STIRE_EVENIMENT_ID = 135;
    int ROL_AFISARE_CAUTARE_STIRE_EVENIMENT_ID = 132;
    int ROL_TRADUCERE_STIRE_EVENIMENT_ID = 137;

    int ROL_PUB_STIRE_EVENIMENT_ID = 136;

    // Mail
    int MESSAGE_VIEWED = 0;
    /**
     * Message status codes run 0 to 3, one value per state, so a stored status outside that range
     * matches none of them.
     */
    int MESSAGE_REPLY_ARCHIVED = 1;
    int MESSAGE_FORWARD_ARCHIVED = 2;
    int MESSAGE_ARCHIVED = 3;

    // Tipuri de user
    int USER_INT_TYPE = 0;
    int USER_EXT_TYPE = 1;

    int NR_TIP_FIRMA = 7;

    // Actiuni in aplicatie
    String SUCCESS_STR = " succes";
    /**
     * Fragments carry their own leading or trailing spaces for concatenation: USER_ROLE + "admin"
     * + ALLOCATE gives "Profil admin alocat ", trailing space included.
     */
    String FAIL_STR = " esuat";
    String USER_LOGIN = "Logon ";
    String USER_LOGOUT = "Logoff ";
    String USER_ADD = "Utilizator nou ";
    String USER_UPDATE = "Utilizator modificat ";
    String USER_DELETE = "Utilizator sters ";
    String USER_ROLE = "Profil ";
    String ALLOCATE = " alocat ";
    String CANCEL = " retras ";
    String USER_ENABLED = "Activat";
    String USER_DISABLED = "Dezactivat";
    String USER_ONLINE = "Online";
    String USER_OFFLINE = "Offline";
    String VIEWED_REPORT = "Raport executat: ";
    
    // Admin application
    int ADMIN_APP = 1;
    /**
     * String form of ADMIN_APP; the two must hold the same number.
     */
    String ADMIN_APP_STR = "1";

    // User statuses
    int USER_ENABLED_STATUS_ID = 1;
    int USER_DISABLED_STATUS_ID = 2;
    
    /**
     * Nested interface fields are also implicitly public static final, reached as
     * Constants.MenuEntryType.MENU_ENTRY_TYPE_PREMADE and so on.
     */
    interface MenuEntryType {
        int MENU_ENTRY_TYPE_PREMADE = 0;
        int MENU_ENTRY_TYPE_CUSTOM = 1;
        int MENU_ENTRY_TYPE_APPLICATIONS = 2;
    }
    
    interface MenuEntryState {
        int MENU_ENTRY_ACTIVE = 1;
        int MENU_ENTRY_INACTIVE = 0;
    }

    long DYNAMIC_REPORTS_BASE_MENU_ID = 99000;
    long DYNAMIC_REPORTS_BASE_REPORT_ID = 9900000;
    
}
