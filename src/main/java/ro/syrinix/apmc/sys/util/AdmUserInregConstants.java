package ro.syrinix.apmc.sys.util;

/**
 * Interfata contine constante definite specific pentru modulul de administrare 
 * a utilizatorilor inregistrati
 */
public interface AdmUserInregConstants {
	
	// roluri pentru administrarea utilizatorilor externi
	//TODO de separat in alt fisier ????
	public static final int ROL_AFISARE_LISTA_UTILIZATORI_EXT_ID = 525;
	/**
	 * These ids are compile-time constants, so their values are copied into every class that reads
	 * them. Changing a value here takes effect only after all users are recompiled.
	 */
	public static final int ROL_AFISARE_UTILIZATOR_EXT_ID = 526;
	public static final int ROL_ADAUGARE_UTILIZATORI_EXT_ID = 527;
	public static final int ROL_MODIFICARE_UTILIZATORI_EXT_ID = 528;
	public static final int ROL_STERGERE_UTILIZATORI_EXT_ID = 529;
	//end TODO
	
	public static final int ROL_SYS_EXT_RADACINA_ID = 400; //rol radacina roluri sistem externe

    // roluri pentru accesul la pagina de administrare date proprii (adica nume, cnp etc)
	public static final int ROL_ADMINISTRARE_DATE_PROPRII_EXTERN = 519; //inregistrare firma -- cetatean
	/**
	 * Only the role id differs between external and internal users; both grant access to the same
	 * own-data page.
	 */
	public static final int ROL_ADMINISTRARE_DATE_PROPRII_INTERN = 545; //funcționar -- funcționar

	// starile in care poate fi o notificare		     	   
	public static final int STARE_NEVIZUALIZAT = 0; //fara vizualizari	
	/**
	 * Notification states are stored as plain ints. A value outside 0 to 2 matches none of these
	 * names.
	 */
	public static final int STARE_VIZUALIZAT = 1; // vizualizat
	public static final int STARE_ACCEPTAT = 2; // acceptat

	public static final String PG_SHOWPRELUCRARE = "showPrelucrare";
	public static final String PG_SHOWDESCRIEREAPP = "showDescriereApp";
	public static final String PG_SHOWPAS3 = "showPas3";
	public static final String PG_SHOWEDITPAS1 = "showEditPas1";
	public static final String PG_SHOWEDITPAS3 = "showEditPas3";
	public static final String PG_SHOWROLES = "showRoles";

	// id nomenclatoare
	public static final int ID_OAF = 1;
	public static final int ID_CAT_COM = 2;
	public static final int ID_CAT_NAVAL = 3;
	public static final int ID_NOM = 4;

	// id tipuri de roluri
	public static final int TIP_ROL_SISTEM_INT = 0;
	/**
	 * Role types split into internal or external and system or user. System types are even, user
	 * types odd, and external types are 2 and up.
	 */
	public static final int TIP_ROL_USER_INT = 1;
	public static final int TIP_ROL_SISTEM_EXT = 2;
	public static final int TIP_ROL_USER_EXT = 3;

	public static final String LIST_NOM_LIMBA_ADMUSERINREG = "list_nom_limba_admuserinreg";
	public static final String LIST_CAUT_FIRMA_ADMUSERINREG = "list_caut_firma_admuserinreg";
	public static final String LIST_CAUT_CERTIFICATE_ADMUSERINREG = "list_caut_certificate_admuserinreg";
	public static final String LIST_DEN_DESC_APP = "lista_den_desc_app";

	/**
	 * Resource message keys: each value must exist as an entry in the message resources or the
	 * lookup fails.
	 */
	public static final String KEY_DUPLICATE_USER = "admuserinreg.error.duplicate.user";
	public static final String KEY_DUPLICATE_CD = "admuser.error.cd";

	// chei pentru mesajele email
	public static final String MKEY_USER_INREG_TITLE = "notify_ext_user_inreg_title";
	/**
	 * Email keys come in pairs, a subject key ending in _TITLE and a body key with the same
	 * prefix.
	 */
	public static final String MKEY_USER_INREG = "notify_ext_user_inreg";
	public static final String MKEY_USER_EXT_PENDING = "notify_ext_user_pending";
	public static final String MKEY_USER_EXT_PENDING_TITLE = "notify_ext_user_pending_title";
	
	public static final String MKEY_RECUPERARE_PAROLA_TITLE = "notify_password_recovery_title";
	public static final String MKEY_RECUPERARE_PAROLA = "notify_password_recovery";

	/**
	 * The _ext keys mirror the _inreg keys one for one, so external users keep their role lists
	 * under separate names.
	 */
	public static final String KEY_LIST_ROL_SEL_TREE = "lista.rol.sel_inreg";
	public static final String KEY_LIST_ROL_SYS_TREE = "lista.rol.sys_inreg";
	public static final String KEY_LIST_ROL_USER_TREE = "lista.rol.user_inreg";
	public static final String KEY_LIST_ROL_SEL_TREE_EXT = "lista.rol.sel_ext";
	public static final String KEY_LIST_ROL_SYS_TREE_EXT = "lista.rol.sys_ext";
	public static final String KEY_LIST_ROL_USER_TREE_EXT = "lista.rol.user_ext";
	public static final String KEY_LIST_ROL_ADD = "list.rol.add_inreg";
	public static final String KEY_LIST_ROL_DEL = "list.rol.del_inreg";
	public static final String KEY_LIST_ROL_ADD_EXT = "list.rol.add_ext";
	public static final String KEY_LIST_ROL_DEL_EXT = "list.rol.del_ext";

	/* 
	 *   KEY-uri din Resources care specifica tipul erorii la rularea comenzilor
	 */ 
	public static final String KEY_EROARE_USER_LOGIN = "admuserinreg.errors.user_login";	
	public static final String KEY_EROARE_RECUPERARE_PAROLA = "admuserinreg.errors.recuperare_parola";
	public static final String KEY_EROARE_TRIMITERE_MAIL_PAROLA = "admuserinreg.errors.trimitere_mail_parola";
	
	public static final String MSG_RECUPERARE_PAROLA_SUCCES = "admuserinreg.recuperare_parola.succes";
}
