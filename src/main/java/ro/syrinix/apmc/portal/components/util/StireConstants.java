/*
 * Holds string keys, action codes, display labels, news type numbers and mail subject texts as
 * interface constants. These are implicitly public, static and final, so they can be read by name
 * or inherited by implementing the interface.
 */
package ro.syrinix.apmc.portal.components.util;

public interface StireConstants {
  public static final String ACCESS_DENIED = "accessDenied";

   // ---------------- Stiri ---------------------------
  public static final String KEY_STIRE_SEARCH_TIP = "stire_serch_tip";
  /**
   * Keys in this group are plain strings whose values do not spell out the constant names;
   * KEY_STIRE_SEARCH_TIP, for instance, holds "stire_serch_tip". Code should refer to the constant
   * rather than retype the value.
   */
  public static final String KEY_STIRE_ADD_TIP = "stire_add_tip";
  public static final String KEY_STIRE_EDIT_TIP = "stire_edit_tip";
  public static final String TRADUCERI_STIRE_LIST = "traduceri_stire_list";
  public static final String KEY_STIRE_NOM_LIMBA = "stire_nom_limba";


  // ---------------- Evenimente -----------------------
  public static final String ADAUGARE_EVENIMENT_COD = "AD.EV";
  /**
   * Each action code is a two-letter prefix, a dot and a group suffix. This group uses EV, and the
   * same six prefixes AD, MD, ST, PB, AF and TR recur with SSIG, SPM and SIG below, so a code can
   * be split at the dot into action and group.
   */
  public static final String MODIFICARE_EVENIMENT_COD = "MD.EV";
  public static final String STERGERE_EVENIMENT_COD = "ST.EV";
  public static final String PUBLICARE_EVENIMENT_COD = "PB.EV";
  public static final String AFISARE_CAUTARE_EVENIMENT_COD = "AF.EV";
  public static final String EDITARE_TRADUCERE_EVENIMENT_COD = "TR.EV";

  // ---------------- Stiri de siguranta -----------------------
  public static final String ADAUGARE_STIRE_SIGURANTA_COD = "AD.SSIG";
  /**
   * SSIG ends with the same letters as SIG further down, so codes must be compared whole and not
   * by how they end.
   */
  public static final String MODIFICARE_STIRE_SIGURANTA_COD = "MD.SSIG";
  public static final String STERGERE_STIRE_SIGURANTA_COD = "ST.SSIG";
  public static final String PUBLICARE_STIRE_SIGURANTA_COD = "PB.SSIG";
  public static final String AFISARE_CAUTARE_STIRE_SIGURANTA_COD = "AF.SSIG";
  public static final String EDITARE_TRADUCERE_STIRE_SIGURANTA_COD = "TR.SSIG";

  // ---------------- Stiri de protectia mediului -----------------------
  public static final String ADAUGARE_STIRE_PROT_MED_COD = "AD.SPM";
  public static final String MODIFICARE_STIRE_PROT_MED_COD = "MD.SPM";
  public static final String STERGERE_STIRE_PROT_MED_COD = "ST.SPM";
  public static final String PUBLICARE_STIRE_PROT_MED_COD = "PB.SPM";
  public static final String AFISARE_CAUTARE_STIRE_PROT_MED_COD = "AF.SPM";
  public static final String EDITARE_TRADUCERE_STIRE_PROT_MED_COD = "TR.SPM";

  // ---------------- Stiri de interes general -----------------------
  public static final String ADAUGARE_STIRE_INT_GENERAL_COD = "AD.SIG";
  public static final String MODIFICARE_STIRE_INT_GENERAL_COD = "MD.SIG";
  public static final String STERGERE_STIRE_INT_GENERAL_COD = "ST.SIG";
  public static final String PUBLICARE_STIRE_INT_GENERAL_COD = "PB.SIG";
  public static final String AFISARE_CAUTARE_STIRE_INT_GENERAL_COD = "AF.SIG";
  public static final String EDITARE_TRADUCERE_STIRE_INT_GENERAL_COD = "TR.SIG";

  //--------------- Labels -----------------------
  public static final String LABEL_TIP_1 = "Stire de interes general";
  /**
   * LABEL_TIP_1_1 and its _EN twin have no TIP_STIRE number of their own. The other labels line up
   * by digit with TIP_STIRE_DE_INTERES_GEN through TIP_STIRE_EVENIMENT, that is, 1 to 5.
   */
  public static final String LABEL_TIP_1_1 = "Portul astazi";

  public static final String LABEL_TIP_2 = "Stire protectia mediului";
  public static final String LABEL_TIP_3 = "Sistemul Vamal Moldova";
  public static final String LABEL_TIP_4 = "Politica Uniunii Europene";
  public static final String LABEL_TIP_5 = "Eveniment";

  /**
   * English counterparts of the labels above, one for each LABEL_TIP name with an _EN suffix
   * added.
   */
  public static final String LABEL_TIP_1_EN = "Public News";
  public static final String LABEL_TIP_1_1_EN = "The Port today";

  public static final String LABEL_TIP_2_EN = "Enviromental protection";
  public static final String LABEL_TIP_3_EN = "Moldavian Customs Service";
  public static final String LABEL_TIP_4_EN = "European Union politics for maritime ports";
  public static final String LABEL_TIP_5_EN = "Events";

  /**
   * News type numbers run from 1 to 5 without gaps.
   */
  public static final int TIP_STIRE_DE_INTERES_GEN = 1;
  public static final int TIP_STIRE_PROTECTIA_MEDIULUI = 2;
  public static final int TIP_STIRE_SVM = 3;
  public static final int TIP_STIRE_POLITICA_EUROPEANA = 4;
  public static final int TIP_STIRE_EVENIMENT = 5;


  //--------------- Subject mail ---------------------
  public static final String SUBIECT_MAIL_RO = "Noutati - Portal SVM";
  /**
   * The subject and category groups both follow the _RO and _EN pairing.
   */
  public static final String SUBIECT_MAIL_EN = "News - SVM Portal";

  //--------------- Categorii stiri ------------------
  public static final String CATEGORIE_RO = "Categorie stire";
  public static final String CATEGORIE_EN = "News category";


}
