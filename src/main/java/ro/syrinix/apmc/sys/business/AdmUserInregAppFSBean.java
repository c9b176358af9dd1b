package ro.syrinix.apmc.sys.business;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmUserInregAppVO;
import ro.syrinix.apmc.sys.persistence.AdmUserInregAppDAO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 *
 * Facade Session class for AdmUserInregApp
 *
 */
public class AdmUserInregAppFSBean extends AbstractSimpleBeanService {
  private Log log = LogFactory.getLog(AdmUserInregAppFSBean.class);


  /**
   * Stays null until initialize() runs; getDAO(), isRecordUnique and deleteFKItem all depend on
   * it.
   */
  AdmUserInregAppDAO defaultDAO = null;

  public AdmUserInregAppFSBean() {
  }

  protected void initialize() {
    defaultDAO = AdmUserInregAppDAO.getInstance();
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

    AdmUserInregAppVO vo = (AdmUserInregAppVO)generic;

    EntityFilters filters = new EntityFilters();
    filters.setTable("adm_user_inreg_app");
    filters.addResult(" * ");



    // Uniqueness is over the pair FK_APPLICATION, FK_USER_INREG: a registration may hold each
    // application only once.
    filters.addFilter(new EntityFilters.Filter("FK_APPLICATION", vo.getFk_application()));

	  filters.addFilter(new EntityFilters.Filter("FK_USER_INREG", vo.getFk_user_inreg()));



    // On update the record's own row is excluded, so saving an unchanged record is not counted as
    // a duplicate of itself.
    if (generic.getPrimaryKey() != null)
      filters.addFilter(new EntityFilters.Filter("ID_USER_INREG_APP", "<>", generic.getPrimaryKey()));



    List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);
    return recordValuesArray.isEmpty();
  }

  /**
   * Delete a item from database by foreign key
   *
   * @param itemFK The fk connected to item to be deleted
   * @throws EJBException
   */
  public void deleteFKItem(Long itemFK) throws EJBException {
    try {
      // a null key is rejected
      if (itemFK == null)
        throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");

      AdmUserInregAppDAO dataObj = (AdmUserInregAppDAO)this.getDAO();
      dataObj.removeFK(itemFK);
    }
    catch (Exception ex) {


      // Any failure, the null-key check included, marks the transaction for rollback and is
      // rethrown as EJBException carrying the key.
      sessionContext.setRollbackOnly();
      log.error(ex);

      throw new EJBException("Inregistrarea cu fk-ul" + itemFK + " nu poate fi stearsa:" + ex.getMessage());
    }
  }




}
