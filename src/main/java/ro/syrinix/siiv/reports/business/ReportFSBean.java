/*
 * Session bean that implements the report facade directly against iBATIS SQL maps, with no DAO.
 * Each report is tied to two roles, one for internal and one for external users. addReport creates
 * both roles and stores their IDs in fk_role and fk_role2, updateReport renames them to follow the
 * report name, and deleteItem removes them along with the report. Primary keys come from
 * JpfIdGenerator sequences named by the static fields. Failures are logged and rethrown as
 * EJBException or JPortalRuntimeException; deleteItem, updateReport and updateReportMenu also mark
 * the transaction for rollback first.
 */
package ro.syrinix.siiv.reports.business;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.util.AdmUserInregConstants;
import ro.syrinix.siiv.reports.model.ReportMenuVO;
import ro.syrinix.siiv.reports.model.ReportVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.persistence.IBatisConfig;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.security.User;
import ro.syrinix.waf.util.id.JpfIdGenerator;
import ro.syrinix.waf.web.action.JPortalActionContext;

/**
 * This is the bean class for the ReportFSBean enterprise bean.
 */
public class ReportFSBean extends AbstractSimpleBeanService {
   protected static String SEQ_NAME = "tbl_report";
   protected static String ROLE_SEQ_NAME = "adm_role";
   protected static String MENU_SEQ_NAME = "tbl_report_menu";
   /**
    * Resolves the class object once through classForName and caches it in the static field below,
    * so later instances reuse it to name the logger.
    */
   private Log log = LogFactory.getLog(reportFSBeanClass == null
            ? (reportFSBeanClass = classForName("ro.syrinix.siiv.reports.business.ReportFSBean"))
            : reportFSBeanClass);
   static Class reportFSBeanClass;

   /**
    * No initialization is needed for this bean.
    */
   protected void initialize() {
   }

   /**
    * This bean works directly with the SQL maps and has no DAO.
    * 
    * @return always null
    */
   public AbstractSimpleDataSource getDAO() {
      return null;
   }

   /**
    * This method checks to see if the record you are trying to insert/update
    * is unique.
    * 
    * @param generic a VO
    * @return true if no report with the same primary key exists, false
    *         otherwise
    */
   public boolean isRecordUnique(GenericValueObject generic)
            throws JPortalRuntimeException {
      // A non-ReportVO argument throws ClassCastException. Uniqueness here means only that getByID
      // finds no row for the primary key.
      ReportVO vo = (ReportVO) generic;

      return getByID(vo.getPrimaryKey()) == null;
   }

   /**
    * Saves a new report together with its internal and external user roles.
    * 
    * @return the primary key of the new report
    */
   public long addReport(ReportVO reportVO) throws EJBException,
            DuplicateRecordException {
      // Both dates come from separate Calendar calls, so they can differ by a few milliseconds.
      reportVO.setCreation_date(Calendar.getInstance().getTime());
      reportVO.setLast_edit_date(Calendar.getInstance().getTime());

      // The report key is drawn from the tbl_report sequence before anything is inserted, and a
      // generator failure here escapes without reaching the catch below.
      long lPk = JpfIdGenerator.getInstance().generateID(SEQ_NAME);

      reportVO.setPrimaryKey(new Long(lPk));

      // FAC O INREGISTRARE IN ADM_ROLES

      AdmRoleVO admRoleVO = new AdmRoleVO();
      // Each role takes its own ID from the adm_role sequence, drawn before any insert runs.
      admRoleVO.setId_role(new Long(JpfIdGenerator.getInstance()
               .generateID(ROLE_SEQ_NAME)));
      admRoleVO.setRole_type(new java.math.BigDecimal(AdmUserInregConstants.TIP_ROL_USER_INT));

      admRoleVO.setRole_name("Raport: " + reportVO.getName());
      admRoleVO.setRole_description("Rol utilizator intern pentru raportul " +
         reportVO.getName());
      // The code is R plus the first five characters of the role object's hash as a decimal
      // string. A hash of 123456789 gives R12345, and -98765432 gives R-9876. A hash string
      // shorter than five characters makes substring throw StringIndexOutOfBoundsException.
      admRoleVO.setRole_code(
         "R" + String.valueOf(admRoleVO.hashCode()).substring(0, 5));
      // The report keeps this role ID so that updateReport and deleteItem can find the role later.
      reportVO.setFk_role(admRoleVO.getId_role());

      //------------------------------------------

      AdmRoleVO extUserRoleVO = new AdmRoleVO();
      extUserRoleVO.setId_role(new Long(JpfIdGenerator.getInstance()
               .generateID(ROLE_SEQ_NAME)));
      extUserRoleVO.setRole_type(new java.math.BigDecimal(AdmUserInregConstants.TIP_ROL_USER_EXT));

      extUserRoleVO.setRole_name("Raport: " + reportVO.getName());
      extUserRoleVO.setRole_description(
         "Rol utilizator extern pentru raportul " + reportVO.getName());
      extUserRoleVO.setRole_code(
         "R" + String.valueOf(extUserRoleVO.hashCode()).substring(0, 5));
      reportVO.setFk_role2(extUserRoleVO.getId_role());

      // Both roles are inserted before the report row, which already carries their IDs in fk_role
      // and fk_role2. Any insert failure is logged and rethrown as EJBException with its message.
      try {
         IBatisConfig.getSqlMapInstance().insert("AdmRoles.insert", admRoleVO);
         IBatisConfig.getSqlMapInstance().insert("AdmRoles.insert",
            extUserRoleVO);
         // salvarea propriu-zis a raportului
         IBatisConfig.getSqlMapInstance().insert("report.insert", reportVO);
      } catch (Exception e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }

      return lPk;
   }

   /**
    * Loads a report by its primary key.
    */
   public GenericValueObject getByID(Long report_id) throws EJBException {
      try {
         // selectOneReport takes a map with the key report_id. queryForObject returns null when no
         // row matches, and isRecordUnique relies on that.
         HashMap parameters = new HashMap();
         parameters.put("report_id", report_id);

         return (GenericValueObject) IBatisConfig.getSqlMapInstance()
            .queryForObject("report.selectOneReport", parameters);
      } catch (SQLException e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }
   }

   /**
    * This method is used to delete an item in the database, based on the
    * primary key ID provided
    * 
    * @param itemID the primary key of the item that should be deleted
    * @throws JPortalRuntimeException
    */
   public void deleteItem(Long itemID) throws JPortalRuntimeException {
      try {
         // This check sits inside the try, so a null ID, like a missing record, ends up as
         // JPortalRuntimeException after the rollback mark below rather than as EJBException.
         if (itemID == null) {
            throw new EJBException(
               "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
         }
         HashMap parameters = new HashMap();
         parameters.put("report_id", itemID);
         // The report is read before deletion because its fk_role and fk_role2 are still needed to
         // delete the two roles once the report row is gone.
         ReportVO reportVO = (ReportVO) IBatisConfig.getSqlMapInstance()
            .queryForObject("report.selectOneReport", parameters);

         if (reportVO == null) {
            throw new JPortalRuntimeException(
               "Inregistrarea cu id-ul" + itemID + " nu exista.");
         }
         // delete the report itself
         IBatisConfig.getSqlMapInstance().delete("report.delete", itemID);
         // delete the admin roles for this report
         IBatisConfig.getSqlMapInstance().delete("AdmRoles.delete",
            reportVO.getFk_role());
         IBatisConfig.getSqlMapInstance().delete("AdmRoles.delete",
            reportVO.getFk_role2());
      } catch (Exception ex) {
         // Every failure marks the container transaction for rollback, so the report and role
         // deletes already done are undone along with the transaction.
         sessionContext.setRollbackOnly();
         log.error(ex);
         throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID +
            " nu poate fi stearsa:" + ex.getMessage());
      }
   }

   /**
    * Updates a report, renames its roles and removes its parameters.
    */
   public void updateReport(ReportVO reportVO) throws EJBException {
      // Both checks run before the try, so a null ID or a null name surfaces as EJBException with
      // no rollback mark.
      if (reportVO.getReport_id() == null) {
         throw new EJBException(
            "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
      }
      if (reportVO.getName() == null) {
         throw new EJBException(
            "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
      }

      // aduc user-ul logat
      User user = (User) JPortalActionContext.getActionContext().getRequest()
               .getSession().getAttribute("user");

      // Role names and descriptions are rebuilt with the same text as in addReport, so a renamed
      // report renames both roles. params2 is for the internal role and params4 for the external
      // one.
      Map params2 = new HashMap();
      params2.put("role_name", "Raport: " + reportVO.getName());
      params2.put("role_description",
         "Rol utilizator intern pentru raportul " + reportVO.getName());

      //------------------------------------------

      Map params4 = new HashMap();
      params4.put("role_name", "Raport: " + reportVO.getName());
      params4.put("role_description",
         "Rol utilizator extern pentru raportul " + reportVO.getName());

      //------------------------------------------
      Map params3 = new HashMap();
      // params3 reloads the report after the update, so the role IDs come from the stored row
      // rather than from the caller's VO.
      params3.put("report_id", reportVO.getReport_id());

      try {
         // modificarea propriu-zisa a raportului
         IBatisConfig.getSqlMapInstance().update("report.update", reportVO);

         // modificarea acelorasi informatii si in adm_roles

         ReportVO nrvo = (ReportVO) IBatisConfig.getSqlMapInstance()
            .queryForObject("report.selectOneReport", params3);
         // If the reload finds no row, nrvo is null, and the resulting NullPointerException
         // reaches the catch like any other failure.
         params2.put("id_role", nrvo.getFk_role());
         params4.put("id_role", nrvo.getFk_role2());
         IBatisConfig.getSqlMapInstance().update(
            "AdmRoles.update_role", params2);
         // After both roles are renamed, the deleteForReport statement removes the report's query
         // parameters by report_id.
         IBatisConfig.getSqlMapInstance().update(
            "AdmRoles.update_role", params4);

         // stergerea parametrilor interogarii raportului
         IBatisConfig.getSqlMapInstance().delete(
            "reportParameter.deleteForReport", reportVO.getReport_id());
      } catch (Exception e) {
         // A failure in the update, the reload, either role rename or the parameter delete marks
         // rollback, so these steps succeed or fail together.
         sessionContext.setRollbackOnly();
         log.error(e);
         throw new JPortalRuntimeException("Inregistrarea cu id-ul" +
            reportVO.getReport_id() + " nu poate fi modificata:" +
            e.getMessage());
      }
   }

   /**
    * Saves a new report category.
    * 
    * @return the primary key of the new category
    */
   public long addReportMenu(ReportMenuVO reportMenuVO) throws EJBException,
            DuplicateRecordException {
      // Only the name is required. The ID is always generated below, overwriting any value the
      // caller set.
      if (reportMenuVO.getReport_menu_name() == null) {
         throw new EJBException(
            "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
      }

      // The key comes from the tbl_report_menu sequence and is set before the insert, so the
      // stored row and the returned primary key agree.
      reportMenuVO.setReport_menu_id(
         new Long(JpfIdGenerator.getInstance().generateID(MENU_SEQ_NAME)));

      try {
         IBatisConfig.getSqlMapInstance().insert(
            "reportMenu.insert", reportMenuVO);
      } catch (Exception e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }

      return reportMenuVO.getPrimaryKey();
   }

   /**
    * Updates a report category.
    */
   public void updateReportMenu(ReportMenuVO reportMenuVO) throws EJBException {
      // The ID and the name are both required; these checks run outside the try, so they throw
      // EJBException with no rollback mark.
      if (reportMenuVO.getReport_menu_id() == null) {
         throw new EJBException(
            "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
      }
      if (reportMenuVO.getReport_menu_name() == null) {
         throw new EJBException(
            "THE PRIMARY KEY IS NULL. PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
      }

      try {
         IBatisConfig.getSqlMapInstance().update(
            "reportMenu.update", reportMenuVO);
      } catch (Exception e) {
         // An update failure marks rollback and is rethrown as JPortalRuntimeException.
         sessionContext.setRollbackOnly();
         log.error(e);
         throw new JPortalRuntimeException("Categoria rapoarte cu id-ul" +
            reportMenuVO.getReport_menu_id() + " nu poate fi modificata:" +
            e.getMessage());
      }
   }

   /**
    * Loads a report category by its primary key.
    */
   public GenericValueObject getReportMenuByID(Long report_menu_id)
            throws EJBException {
      try {
         // Unlike getByID, the ID is passed as the bare statement parameter rather than inside a
         // map. null is returned when no category matches.
         return (GenericValueObject) IBatisConfig.getSqlMapInstance()
            .queryForObject("reportMenu.select", report_menu_id);
      } catch (SQLException e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }
   }

   /**
    * Lists all report categories.
    */
   public List getReportMenus() throws EJBException {
      try {
         // The statement takes no parameter, and queryForList returns an empty list when there are
         // no categories.
         return IBatisConfig.getSqlMapInstance()
            .queryForList("reportMenu.selectAll", null);
      } catch (SQLException e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }
   }

   /**
    * Deletes a report category.
    */
   public void removeReportMenu(Long report_menu_id) throws EJBException {
      try {
         // Only a SQLException is treated as a failure here; it is logged and wrapped in
         // EJBException, and no rollback is marked.
         IBatisConfig.getSqlMapInstance().delete(
            "reportMenu.delete", report_menu_id);
      } catch (SQLException e) {
         log.error(e);
         throw new EJBException(e.getMessage());
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError carrying the original cause, so the
    * logger lookup fails with an Error rather than a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw (NoClassDefFoundError) (new NoClassDefFoundError())
            .initCause(notFound);
      }
   }
}
