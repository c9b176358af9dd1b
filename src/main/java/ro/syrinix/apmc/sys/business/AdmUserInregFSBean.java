/*
 * Manages user registration requests. addItem stores a request with either a digested password or
 * certificate data, plus one application row per selected option. addUserExtern turns a stored
 * request into a user account with extension data and roles. The other methods check login
 * uniqueness, change or regenerate passwords, and update request state. Requests go through the
 * shared AdmUserInregDAO, while application, user, extension and role rows go through local
 * sessions whose homes initialize looks up once. A DuplicateRecordException in addItem or
 * addUserExtern, or any failure in deleteItem, marks the container transaction for rollback, so
 * partial writes are undone.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmUserExtVO;
import ro.syrinix.apmc.sys.model.AdmUserInregAppVO;
import ro.syrinix.apmc.sys.model.AdmUserInregVO;
import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.apmc.sys.persistence.AdmUserDAO;
import ro.syrinix.apmc.sys.persistence.AdmUserInregDAO;
import ro.syrinix.apmc.sys.util.AdmUserInregConstants;
import ro.syrinix.apmc.sys.util.PasswordUtil;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.settings.util.PasswordDigester;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.web.action.JPortalActionContext;

/**
 *
 * Facade Session class for AdmUserInreg
 *
 */
public class AdmUserInregFSBean extends AbstractSimpleBeanService {
  private Log log = LogFactory.getLog(AdmUserInregFSBean.class);

  /**
   * Singleton DAO for the registration table, set in initialize and returned by getDAO;
   * updateStare casts it back to AdmUserInregDAO.
   */
  AdmUserInregDAO defaultDAO = null;

  /**
   * Local homes filled by initialize; each method calls create() on them for a fresh session per
   * use.
   */
  AdmUserInregAppLocalFSHome  admAppLocalHome = null;

  AdmUserLocalFSHome admUserLocalHome = null;
  AdmUserExtLocalFSHome admUserExtLocalHome = null;
  AdmUserRoleLocalFSHome admUserRoleLocalHome = null;


  public AdmUserInregFSBean() {
  }

  /**
   * Looks up the four homes in the order shown. A ServiceLocatorException is only logged, so the
   * home that failed and those after it stay null, and later create() calls on them throw
   * NullPointerException.
   */
  protected void initialize() {
    defaultDAO = AdmUserInregDAO.getInstance();

    try {
      admAppLocalHome = (AdmUserInregAppLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_INREG_APP_LOCAL_FACADESESSION_JNDI);
      admUserLocalHome = (AdmUserLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_LOCAL_FACADESESSION_JNDI);
      admUserExtLocalHome = (AdmUserExtLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_EXT_LOCAL_FACADESESSION_JNDI);
      admUserRoleLocalHome = (AdmUserRoleLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.ADM_USER_ROLE_LOCAL_FACADESESSION_JNDI);


    }

    catch (ServiceLocatorException se) {
      log.error(se);
    }


  }

  public AbstractSimpleDataSource getDAO() {
    return defaultDAO;
  }




  /**
   * Returns true if the record may be inserted/modified in the database satisfying
   * the integrity constraints
   *
   * @param generic the generic value object that can be transformed or unwrapped
   * @return boolean
   * @throws JPortalRuntimeException
   */
  public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {

    AdmUserInregVO vo = (AdmUserInregVO)generic;





    EntityFilters filters = new EntityFilters();
    filters.setTable("adm_user_inreg");
    filters.addResult(" * ");

    // The login compare is case-insensitive because both sides go through UPPER, so "Ion" and
    // "ION" clash.
    filters.addFilter(new EntityFilters.Filter("UPPER", "USER_LOGIN", " = ", "UPPER", vo.getUser_login()));



    // When an existing request is updated, its own row is excluded so it does not count as its own
    // duplicate.
    if (generic.getPrimaryKey() != null)
      filters.addFilter(new EntityFilters.Filter("ID_USER_INREG", "<>", generic.getPrimaryKey()));

    List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);

    // A login already used by an account in adm_user also blocks the request; this second query
    // has no key exclusion.
    filters = new EntityFilters();
    filters.setTable("adm_user");
    filters.addResult(" * ");
    filters.addFilter(new EntityFilters.Filter("UPPER", "USER_LOGIN", " = ", "UPPER", vo.getUser_login()));
    List recordValues = AbstractSimpleDataSource.findByFiltersAsDyna(filters, 0, 0);

    // Unique only if both tables have no match; for example, a login that is free in
    // adm_user_inreg but present in adm_user gives false.
    return recordValuesArray.isEmpty() && recordValues.isEmpty();

  }

  /**
   * Changes the password of a user after checking the old password
   *
   * @param user_login user login
   * @param old_pwd current password
   * @param new_pwd new password
   * @throws DuplicateRecordException if no user matches the login and old password
   * @throws javax.ejb.EJBException
   */
  public void schimbaPwd(String user_login, String old_pwd, String new_pwd) throws
      DuplicateRecordException, EJBException {

    Map params = new HashMap();
    params.put("user_login",user_login);



    // The old password is digested before the lookup, matching the digested form written by
    // addItem and by the updates in this class.
    params.put("user_passwd", PasswordDigester.digestPassword(old_pwd));

    // The named query gets the login and the digested old password; no rows means the pair did not
    // match, and the change is refused.
    List list = getByQuery("AdmUserInreg.verificUser", params);

    if (list == null || list.size() == 0) {
      throw new DuplicateRecordException("Utilizatorul cu user_login " + user_login + " nu exista!");
    }
    else {
      // Only the first row is used, and its ID_USER is read as a BigDecimal.
      HashMap hm_result = (HashMap)list.get(0);

      BigDecimal id_user = (BigDecimal)hm_result.get("ID_USER");
      AdmUserDAO adm_user_dao = AdmUserDAO.getInstance();
      try {
        // Passes 0 as the first argument, where recuperarePwd passes 1; only the digest of the new
        // password is stored.
        adm_user_dao.update_change_pwd(new BigDecimal(0),PasswordDigester.digestPassword(new_pwd),id_user);

      }
      catch (Exception e) {
        log.error(e);
        throw new EJBException(e.getMessage());
      }
    }

  }

  /**
   * Generates an 8-character password with PasswordUtil, stores its digest for id_user (passing 1
   * as the first argument), and returns the plain text to the caller. A failed update is logged
   * and rethrown as EJBException.
   */
  public String recuperarePwd(BigDecimal id_user) throws DuplicateRecordException, EJBException {


        //Se autogenereaza o parola random din 8 caractere
        String pwd = PasswordUtil.getRandomPassword(8);



        AdmUserDAO adm_user_dao = AdmUserDAO.getInstance();
        try {
          adm_user_dao.update_change_pwd(new BigDecimal(1),PasswordDigester.digestPassword(pwd),id_user);

          return pwd;
        }
        catch (Exception e) {
          log.error(e);
          throw new EJBException(e.getMessage());
        }
      }





  /**
   * Deletes the request and its application rows first. It then adds the user row and reuses the
   * generated id as fk_user for the extension row and every role row. The user gets the fixed role
   * Constants.ROL_ADMINISTRARE_DATE_PROPRII_EXTERN plus one role per roluri entry. A
   * DuplicateRecordException from any add marks rollback, so the earlier delete and inserts are
   * undone; a CreateException is wrapped in EJBException.
   */
  public void addUserExtern(GenericValueObject genericVO,List roluri) throws
      DuplicateRecordException {


    try {

      deleteItem(genericVO.getPrimaryKey());

      AdmUserVO admUserVO = initAdmUser(genericVO);
      AdmUserLocalFS admUserLocal = admUserLocalHome.create();

      // The new key comes back as a long and is wrapped in BigDecimal because the child VOs hold
      // their foreign keys as BigDecimal.
      long id_user = admUserLocal.addItem(admUserVO);

      BigDecimal fk_user = new BigDecimal(id_user);

      AdmUserExtVO admUserExtVO = initAdmUserExt(genericVO,fk_user);
      AdmUserExtLocalFS admUserExtLocal = admUserExtLocalHome.create();
      admUserExtLocal.addItemFromInreg(admUserExtVO);

      AdmUserRoleLocalFS admUserRoleLocal = admUserRoleLocalHome.create();

      AdmUserRoleVO admUserRoleVO = new AdmUserRoleVO();
      admUserRoleVO.setFk_role(new BigDecimal(Constants.ROL_ADMINISTRARE_DATE_PROPRII_EXTERN));
      admUserRoleVO.setFk_user(fk_user);
      admUserRoleLocal.addItem(admUserRoleVO);

      // roluri must be non-null, and each element must be a HashMap with a BigDecimal under
      // ID_ROLE; an empty list leaves only the fixed role.
      for (Iterator it = roluri.iterator(); it.hasNext(); ) {
        HashMap hm = (HashMap) it.next();

        admUserRoleVO = new AdmUserRoleVO();
        admUserRoleVO.setFk_role( (BigDecimal) hm.get("ID_ROLE"));
        admUserRoleVO.setFk_user(fk_user);
        admUserRoleLocal.addItem(admUserRoleVO);

      }






    }
    catch (CreateException ce) {
      log.error(ce);
      throw new EJBException(ce);
    }
    catch (DuplicateRecordException dre) {
      sessionContext.setRollbackOnly();
      throw dre;
    }

  }

  /**
   * Copies the person and option fields of the request into a new extension VO tied to fk_user;
   * the language comes from fk_limba_stiri, not fk_limba.
   */
  private AdmUserExtVO initAdmUserExt(GenericValueObject genericVO, BigDecimal fk_user) {
    AdmUserInregVO admUserInregVO = (AdmUserInregVO)genericVO;

    AdmUserExtVO admUserExtVO = new AdmUserExtVO();
    admUserExtVO.setFk_user(fk_user);
    admUserExtVO.setFk_limba(admUserInregVO.getFk_limba_stiri());


    admUserExtVO.setNume(admUserInregVO.getNume_user());
    admUserExtVO.setPrenume(admUserInregVO.getPrenume_user());
    admUserExtVO.setBi(admUserInregVO.getBi());

    admUserExtVO.setStiri(admUserInregVO.getStiri());
    admUserExtVO.setSig_port(admUserInregVO.getSig_port());
    admUserExtVO.setProt_med(admUserInregVO.getProt_med());
    admUserExtVO.setAnunturi_opa(admUserInregVO.getAnunturi_opa());
    admUserExtVO.setCd(admUserInregVO.getCd());




    return admUserExtVO;
  }

  /**
   * Builds the account VO. A cd of 0 copies the request password, which addItem stored digested; a
   * cd of 1 copies the certificate issuer and serial; any other value copies neither, and a null
   * cd throws NullPointerException. The account starts with logged and account_status set to 0,
   * today's date, and the external user type.
   */
  private AdmUserVO initAdmUser(GenericValueObject genericVO) {
    AdmUserInregVO admUserInregVO = (AdmUserInregVO)genericVO;


    AdmUserVO admUserVO = new AdmUserVO();
    admUserVO.setUser_login(admUserInregVO.getUser_login());

    if (admUserInregVO.getCd().intValue() == 0) {
      admUserVO.setUser_passwd(admUserInregVO.getUser_password());
    }


    admUserVO.setLogged(new BigDecimal(0));
    admUserVO.setAccount_status(new BigDecimal(0));
    admUserVO.setAccount_creation_date(new Date(new java.util.Date().getTime()));



    if (admUserInregVO.getCd().intValue() == 1) {
      admUserVO.setIssuer_name(admUserInregVO.getIssuer_name());
      admUserVO.setSerial_number(admUserInregVO.getSerial_number());
    }

    admUserVO.setUser_type(new BigDecimal(Constants.USER_EXT_TYPE));

    admUserVO.setEmail(admUserInregVO.getEmail_user());


    return admUserVO;
  }

  /**
   * Saves a registration request together with its application options
   *
   * @param genericVO GenericValueObject
   * @throws javax.ejb.EJBException
   * @throws DuplicateRecordException for duplicate entries
   * @return long identifier for save item
   */
  public long addItem(GenericValueObject genericVO) throws EJBException,
      DuplicateRecordException {

    AdmUserInregVO vo = (AdmUserInregVO)genericVO;



    // These server-side fields override whatever the caller sent: the request date, both language
    // ids taken from the current JPortalActionContext, and the initial state STARE_NEVIZUALIZAT.
    vo.setData_cerere(new Date(new java.util.Date().getTime()));
    vo.setFk_limba_stiri(new BigDecimal(JPortalActionContext.getActionContext().getCurrentLanguageId()));
    vo.setFk_limba(new BigDecimal(JPortalActionContext.getActionContext().getCurrentLanguageId()));
    vo.setStare(new BigDecimal(AdmUserInregConstants.STARE_NEVIZUALIZAT));

    // cd picks the credential kind. A cd of 0 keeps a digested password and clears the certificate
    // fields; any other value drops the password, so only one kind is stored.
    if (vo.getCd().intValue() == 0) {
      String p = vo.getUser_password();



      // A null password stays null rather than being digested.
      if (p != null) {
        String newPass = PasswordDigester.digestPassword(p);
        vo.setUser_password(newPass);
      }



      vo.setIssuer_name(null);
      vo.setSerial_number(null);
    }
    else {
      vo.setUser_password(null);
    }

    // genericVO and vo are the same object; the new key is set on it so addAplicationOptions can
    // link the child rows to this request.
    long id_user_inreg = super.addItem(vo);
    genericVO.setPrimaryKey(new Long(id_user_inreg));

    // A duplicate application row marks rollback, so the request row just inserted is undone as
    // well.
    try {
      addAplicationOptions(genericVO);
      return id_user_inreg;
    }
    catch (CreateException ce) {
      log.error(ce);
      throw new EJBException(ce);
    }
    catch (DuplicateRecordException dre) {
      sessionContext.setRollbackOnly();
      throw dre;
    }


  }

  /**
   * Adds one application row for each of the four flags that equals 1, using the matching obs_
   * text and application id constant; for example, is_oaf 1 and is_nom 1 give two rows. A null
   * flag throws NullPointerException.
   */
  private void addAplicationOptions(GenericValueObject genericVO) throws CreateException, DuplicateRecordException {
    AdmUserInregVO vo = (AdmUserInregVO)genericVO;

    if ( (vo.getIs_oaf()).intValue() == 1) {
      addItemApp(vo.getObs_oaf(),new BigDecimal(AdmUserInregConstants.ID_OAF),genericVO.getPrimaryKey());
    }

    if ( (vo.getIs_cat_com()).intValue() == 1) {
      addItemApp(vo.getObs_cat_com(),new BigDecimal(AdmUserInregConstants.ID_CAT_COM),genericVO.getPrimaryKey());
    }

    if ( (vo.getIs_cat_naval()).intValue() == 1) {
      addItemApp(vo.getObs_cat_naval(),new BigDecimal(AdmUserInregConstants.ID_CAT_NAVAL),genericVO.getPrimaryKey());
    }

    if ( (vo.getIs_nom()).intValue() == 1) {
      addItemApp(vo.getObs_nom(),new BigDecimal(AdmUserInregConstants.ID_NOM),genericVO.getPrimaryKey());
    }

  }

  /**
   * Adaugare application options pentru user inreg
   */
  private void addItemApp(String descriere,BigDecimal fk_application,Long fk_user_inreg) throws
      CreateException, DuplicateRecordException {




    AdmUserInregAppVO vo = new AdmUserInregAppVO();
    vo.setDescriere(descriere);
    vo.setFk_application(fk_application);
    vo.setFk_user_inreg(new BigDecimal(fk_user_inreg.longValue()));

    // A new local session is created for each row; the Long request key was converted to
    // BigDecimal above for the foreign key.
    AdmUserInregAppLocalFS admAppLocal = admAppLocalHome.create();

    admAppLocal.addItem(vo);
  }



  /**
   * Delegates the state change to the DAO; any failure is logged and wrapped in EJBException.
   */
  public void updateStare(Long id_user_inreg) throws EJBException {
    try {
      AdmUserInregDAO dataObj = (AdmUserInregDAO) this.getDAO();
      dataObj.updateStare(id_user_inreg);
    }
    catch (Exception e) {
      log.error(e);
      throw new EJBException(e);
    }

  }

  /**
   * Delete a item from database by primary key
   *
   * @param itemID The primary key connected to item to be deleted
   * @throws EJBException
   */
  public void deleteItem(Long itemID) throws EJBException {

    try {
      // a null key is rejected
      if (itemID == null)
        throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");

      // Application rows are removed by the request key before the request itself, so none is left
      // pointing at a deleted request.
      AdmUserInregAppLocalFS admAppLocal = admAppLocalHome.create();
      admAppLocal.deleteFKItem(itemID);


      super.deleteItem(itemID);

    }

    catch (Exception ex) {


      // Every failure, including the null-key check above, marks rollback and is rethrown with the
      // key in the message.
      sessionContext.setRollbackOnly();
      log.error(ex);

      throw new EJBException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:" + ex.getMessage());
    }
  }





}
