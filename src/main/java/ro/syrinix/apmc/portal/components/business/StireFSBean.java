/*
 * Manages news items, each stored as one base row in tbl_stire plus one text row per language in
 * tbl_stire_dct. initialize() sets the singleton StireDAO and the local home of the translation
 * facade. Base rows go through that DAO. Text rows go either straight through StireDctDAO (in
 * addItem) or through a translation facade bean created from the home for each call. Writes first
 * check that the title and date are unique and that the homepage position is unique. They then set
 * the homepage flag and the publishing state, the latter from the system parameter for the news
 * type. Every method that calls stire_dct_local_home.create() relies on initialize() having filled
 * that field.
 */
package ro.syrinix.apmc.portal.components.business;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.portal.components.model.StireDctVO;
import ro.syrinix.apmc.portal.components.model.StireVO;
import ro.syrinix.apmc.portal.components.persistence.StireDAO;
import ro.syrinix.apmc.portal.components.persistence.StireDctDAO;
import ro.syrinix.apmc.portal.components.util.StireConstants;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.ejb.sql.LeftJoin;
import ro.syrinix.waf.exc.DuplicatePositionException;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.util.id.JpfIdGenerator;
import ro.syrinix.waf.web.action.JPortalActionContext;

public class StireFSBean extends AbstractSimpleBeanService {

    private Log log = LogFactory.getLog(StireFSBean.class);
   
    //	 local -home interface pentru bean-ul de subfacade
    StireDctLocalFSHome stire_dct_local_home = null;
    //	 DAO pentru entitatea cu care lucreaza bean-ul; implicit ia DAO dupa primary key; optional se poate redefini, cu alte criterii de citire specifice, modificat de programator
    StireDAO defaultDAO = null; 

    /**
     * If the JNDI lookup fails, the exception is only printed and stire_dct_local_home stays null.
     */
    protected void initialize()
    {
        //	 se ia prin getInstance() singura instanta a DAO-ului
        defaultDAO = StireDAO.getInstance();
        //	 se ia home interface -ul pentru bean-ul subordonat si se salveaza  
        try
        {
            stire_dct_local_home = (StireDctLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.TBL_STIRE_DCT_LOCAL_FACADESESSION_JNDI);

        }
        catch (ServiceLocatorException se) {
            se.printStackTrace();
        }
    }

    /**
     * Returns the DAO set in initialize(). It is null before initialize() runs.
     */
    public AbstractSimpleDataSource getDAO()
    {
        return defaultDAO;
    }


    /**
     * Returns true when no other news has a default-language (fk_limba = 1) translation with the
     * same title, compared case-insensitively, and the same creation date. As a side effect it
     * writes today's date into the caller's VO when Data_crearii is empty.
     */
    public boolean isRecordUnique(GenericValueObject generic)
         throws JPortalRuntimeException
    {
        StireVO svo = (StireVO)generic;
        // Ajusteaza data cand nu s-a pupulat de către client (campul e disabled)
        if (svo.getData_crearii() == null)
            svo.setData_crearii(new Date(new java.util.Date().getTime()));
        EntityFilters filters = new  EntityFilters();
        filters.setTable("tbl_stire", "a");
        filters.addJoin(new LeftJoin("tbl_stire_dct", "a1", "fk_stire", "id_stire"));
        filters.addResult(" * ");
        filters.addFilter(new Filter("a1.fk_limba = 1"));
        filters.addFilter(new Filter("UPPER", "a1.titlu_stire", "=", "UPPER", svo.getTitlu()));
        filters.addFilter(new Filter("a.DATA_CREARII", svo.getData_crearii()));
        // On update the record's own key is excluded, so an unchanged record does not clash with
        // itself.
        if (generic.getPrimaryKey() != null) {
            filters.addFilter(new Filter("a.ID_STIRE", "<>", generic.getPrimaryKey()));
        }
        List recordValuesArray  = defaultDAO.findByFilters(filters, 0, 0);
        return recordValuesArray.isEmpty();
    }

    /**
     * Returns true at once when the news is not shown on the homepage. Otherwise the news must not
     * share pozitie_afisare with another homepage news of the same tip_stire that has not yet
     * expired. Example: position 3 is taken only by a news that expired yesterday; DATA_EXPIRARII
     * >= SYSDATE drops that row, so position 3 counts as free.
     */
    public boolean isPozitieUnique(GenericValueObject generic)
            throws JPortalRuntimeException {
        boolean tmp = true;
        StireVO svo = (StireVO)generic;
        if (svo.isApare_homepage_boo()) {
            EntityFilters filters = new EntityFilters();
            filters.setTable("tbl_stire", "a");
            filters.addResult(" * ");
            filters.addFilter(new Filter("a.pozitie_afisare", svo.getPozitie_afisare()));
            filters.addFilter(new Filter("a.tip_stire", svo.getTip_stire()));
            filters.addFilter(new Filter("a.apare_homepage = 1"));
            filters.addFilter(new Filter("a.DATA_EXPIRARII >= SYSDATE"));
            if (generic.getPrimaryKey() != null)
                filters.addFilter(new Filter("a.ID_STIRE", "<>", generic.getPrimaryKey()));

          List list  = defaultDAO.findByFilters(filters, 0, 0);
          tmp = list.isEmpty();
        }
        return tmp;
    }

    /**
     * Passes the filters and paging arguments unchanged to the DAO; the local variable is the same
     * object as the field.
     */
    public List getByFiltersAsDyna(EntityFilters filters, int startPage, int resPerPage) throws EJBException
    {
        StireDAO defaultDAO = this.defaultDAO;
        //	 returneaza rezultatele
        return defaultDAO.findByFiltersAsDyna(filters, startPage, resPerPage);
    }
    
    /**
     * Runs the same search as getByFiltersAsDyna, then runs one extra query per result row to
     * collect the codes of its non-default translations. It writes them into each row map under
     * "cod_limba". Example: a news translated into two languages with codes En and Fr gets "Ro,
     * En, Fr". The row maps are changed in place, and the DAO's own list is returned.
     */
    public List getByFiltersFastLaneAsDyna(EntityFilters filters, int startPage, int resPerPage) throws EJBException
    {
        StireDAO defaultDAO = this.defaultDAO;
        //	 returneaza rezultatele, completate cu codurile limbilor traducerilor
        List list = defaultDAO.findByFiltersAsDyna(filters, startPage, resPerPage);
        Iterator it = list.iterator();
        HashMap hp = null;
        BigDecimal id_stire;
        while (it.hasNext()) {
           hp = (HashMap)it.next();
           // The cast assumes the DAO returns the key column as BigDecimal under the lower-case
           // name id_stire.
           id_stire =  (BigDecimal)hp.get("id_stire");
           EntityFilters searchFiltru = new EntityFilters();
           searchFiltru.setTable("tbl_stire", "a");
           searchFiltru.addJoin(new LeftJoin("tbl_stire_dct", "a1", "fk_stire", "id_stire"));
           searchFiltru.addJoin(new LeftJoin("nom_limba", "a2", "id_limba", "a1", "fk_limba"));
           searchFiltru.addResult("a2.cod_limba");
           searchFiltru.addFilter(new Filter("a.id_stire", id_stire));
           searchFiltru.addFilter(new Filter("a1.fk_limba <> 1"));
           List lt =  AbstractSimpleDataSource.findByFiltersAsDynaPortal(searchFiltru, 0, 0);
           Iterator itt = lt.iterator();
           HashMap hmt = null;
           // "Ro" is always the first entry. Codes that the left join to nom_limba leaves null are
           // skipped.
           StringBuffer cod_limba = new StringBuffer("Ro");
           while (itt.hasNext()) {
               hmt = (HashMap)itt.next();
               if (hmt.get("cod_limba") != null)
                   cod_limba.append(", " + (String)hmt.get("cod_limba"));
           }
           hp.put("cod_limba", cod_limba.toString());
        }
        return list;
    }    
    
    /**
     * Steps run in this order: record uniqueness, position uniqueness, flag and publishing setup,
     * key generation, base-row insert, then the default-language text insert. Only a duplicate
     * record marks the transaction rollback-only before throwing. Returns the new tbl_stire key.
     */
    public long addItem(GenericValueObject genericVO)
         throws EJBException, DuplicateRecordException
    {
         //	 verifica mai intai daca este unic          
         if (!isRecordUnique(genericVO))
         {
           //	 prioritar tratam unicitatea inregistrarii apoi implicit unicitatea pozitiei
           sessionContext.setRollbackOnly();
           throw new DuplicateRecordException("Failed to add the record because is not respecting "
                                               +"the unique business constraint");
         }
         if (!isPozitieUnique(genericVO)) {
           throw new DuplicatePositionException();
         }
         StireVO svo = (StireVO)genericVO;
         // Seteaza data crearii (campul e disabled la client)
         svo.setData_crearii(new Date(new java.util.Date().getTime()));
         // Ajusteaza campul Apare pe HomePage cand nu s-a pupulat de către client (campul este check box)
         if (svo.isApare_homepage_boo()) {
             svo.setApare_homepage(new BigDecimal(Constants.NEWS_SHOW_HOMEPAGE));
         } else {
             svo.setApare_homepage(new BigDecimal(Constants.NEWS_NOT_SHOW_HOMEPAGE));
         }
         String pub_stire = "";
         // A tip_stire that matches no case leaves pub_stire empty, so the news is stored
         // unpublished.
         switch (svo.getTip_stire().intValue()) {
             case StireConstants.TIP_STIRE_DE_INTERES_GEN:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP1);
             break;
             case StireConstants.TIP_STIRE_PROTECTIA_MEDIULUI:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP2);
             break;
             case StireConstants.TIP_STIRE_SVM:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP3);
             break;
             case StireConstants.TIP_STIRE_POLITICA_EUROPEANA:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP4);
             break;
             case StireConstants.TIP_STIRE_EVENIMENT:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP5);
             break;
         }
         // A parameter value of "da" in any letter case publishes the news at once (is_publicat
         // 1); any other value stores it with 0. In both branches an empty publishing date becomes
         // today.
         if ("da".equals(pub_stire.toLowerCase())) {
             if (svo.getData_publicarii() == null)
                svo.setData_publicarii(new Date(new java.util.Date().getTime()));
             svo.setIs_publicat(new BigDecimal(1));
         }
         else {
             if (svo.getData_publicarii() == null)
                svo.setData_publicarii(new Date(new java.util.Date().getTime()));
             svo.setIs_publicat(new BigDecimal(0));
         }
         
         StireDctDAO stireDctDao = StireDctDAO.getInstance(  );
         
         // Both keys are reserved before any insert so the text row can reference id_stire as
         // fk_stire. The text row's key comes from the base DAO's generator, using the text
         // table's name.
         long id_stire = defaultDAO.generateID4OracleForPortal(defaultDAO.getTableName());
         long id_stire_dct = defaultDAO.generateID4OracleForPortal(stireDctDao.getTableName());
         try {
             svo.setPrimaryKey(new Long(id_stire));
             //	 adaugarea in tabela tbl_stire
             getDAO().create(svo);
             
             //	 inregistrarea in tabela tbl_stire_dct in cazul in care operatia de mais sus s-a realizat cu succes
             StireDctVO dvo = new StireDctVO();
             // The first text row always uses Constants.DEFAULT_LANGUAGE and copies the title,
             // content, short note and images from the base VO.
             dvo.setPrimaryKey(new Long(id_stire_dct));
             dvo.setContinut_stire(svo.getContinut());
             dvo.setFk_limba(new BigDecimal(Constants.DEFAULT_LANGUAGE));
             dvo.setFk_stire(new BigDecimal(id_stire));
             dvo.setImagine_mare(svo.getImagine_mare());
             dvo.setImagine_mica(svo.getImagine_mica());
             dvo.setObservatie_scurta(svo.getObs_scurta());
             dvo.setTitlu_stire(svo.getTitlu());
                         
             stireDctDao.create(dvo);
             
         } catch (Exception e) {
             log.error(e);
            // Only the message of the original exception is carried into the EJBException; the
            // full exception goes to the log.
            throw new EJBException(e.getMessage());
         }
        return id_stire;

    }

    /**
     * Runs the same two uniqueness checks as addItem, then stores the base row and updates the
     * text row for svo.getId_limba(). The publishing state is recomputed only when the default
     * language is being edited. Otherwise is_publicat and the publishing date are stored as they
     * arrive in the VO.
     */
    public void updateItem(GenericValueObject generic)
           throws EJBException, DuplicateRecordException
    {
      //	 verifica mai intai daca este unic neconsiderind inregistrarea curenta (pe baza cheii primare)
      if (!isRecordUnique(generic))
      {
        sessionContext.setRollbackOnly();
        throw new DuplicateRecordException("Failed to update the record because is not respecting "
                                            +"the unique business constraint");
      }
      if (!isPozitieUnique(generic))
      {
          throw new DuplicatePositionException();
      }
      StireVO svo = (StireVO)generic;
      // Ajusteaza data cand e modificat
      svo.setData_crearii(new Date(new java.util.Date().getTime()));
      // Ajusteaza campul Apare pe HomePage cand nu s-a pupulat de către client (campul este check box)
      if (svo.isApare_homepage_boo())
          svo.setApare_homepage(new BigDecimal(Constants.NEWS_SHOW_HOMEPAGE));
      else
          svo.setApare_homepage(new BigDecimal(Constants.NEWS_NOT_SHOW_HOMEPAGE));
      String pub_stire = "";
      // DEFAULT_LANGUAGE is held as a numeric string, so it is parsed to compare it with the
      // BigDecimal language id.
      if (svo.getId_limba().intValue() == Integer.parseInt(Constants.DEFAULT_LANGUAGE)) {
          switch (svo.getTip_stire().intValue()) {
              case StireConstants.TIP_STIRE_DE_INTERES_GEN:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP1);
              break;
              case StireConstants.TIP_STIRE_PROTECTIA_MEDIULUI:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP2);
              break;
              case StireConstants.TIP_STIRE_SVM:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP3);
              break;
              case StireConstants.TIP_STIRE_POLITICA_EUROPEANA:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP4);
              break;
              case StireConstants.TIP_STIRE_EVENIMENT:pub_stire = JPortalActionContext.getActionContext().getSystemConfig().getParameter(Constants.PARAM_PUB_STIRE_TIP5);
              break;
          }
          if ("da".equals(pub_stire.toLowerCase())) {
              if (svo.getData_publicarii() == null)
                 svo.setData_publicarii(new Date(new java.util.Date().getTime()));
              svo.setIs_publicat(new BigDecimal(1));
          }
          else {
              if (svo.getData_publicarii() == null)
                 svo.setData_publicarii(new Date(new java.util.Date().getTime()));
              svo.setIs_publicat(new BigDecimal(0));

          }
      }
      
      try {
          //	 update in tabela tbl_stire
          getDAO().store(svo);
          //  update in tabela tbl_stire_dct
          Long id_stire_dct = getIdStireDct(new BigDecimal(svo.getId_stire().longValue()) /*fk_stire*/, svo. getId_limba() /*fk_limba*/  );       
          StireDctVO  dvo = new StireDctVO();
          dvo.setId_stire_dct(id_stire_dct);
          dvo.setFk_stire(new BigDecimal(svo.getId_stire().longValue()));
          dvo.setTitlu_stire(svo.getTitlu());
          dvo.setContinut_stire( svo.getContinut());
          dvo.setObservatie_scurta(svo.getObs_scurta());
          dvo.setImagine_mare(svo.getImagine_mare());
          dvo.setImagine_mica(svo.getImagine_mica()); 
          dvo.setFk_limba(svo.getId_limba());
          // A fresh translation facade bean is created for this update through the home stored by
          // initialize().
          StireDctLocalFS stire_dct_local = stire_dct_local_home.create();
          stire_dct_local.updateItem(dvo);
      }catch (Exception e) {
           log.error(e);
           throw new EJBException(e);
      }
    
    }

  /**
   * Deletes every translation through the translation facade first, then the base row, so no
   * tbl_stire_dct row is left pointing at a removed news. Any failure, including a null key, marks
   * the transaction rollback-only and is rethrown as JPortalRuntimeException naming the id.
   */
  public void deleteItem(Long itemID)throws JPortalRuntimeException
  {
        try {
            if (itemID == null)
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            // sterge mai intai toate traducerile stirii
            List list = getTraduceri(new BigDecimal(itemID .longValue()));
            Iterator it = list.iterator();
            HashMap hm = null;
            BigDecimal bd = null;
            Long id_stire_dct = null;
            StireDctLocalFS stire_dct_local = stire_dct_local_home.create();
            while (it.hasNext()) {
                hm = (HashMap)it.next();
                bd = (BigDecimal)hm.get("id_stire_dct");
                id_stire_dct = new Long(bd.longValue());
                stire_dct_local.deleteItem(id_stire_dct);
            }
            getDAO().remove(itemID);
        }catch (Exception ex) {
            sessionContext.setRollbackOnly();
            log.error(ex);
            throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:"+ex.getMessage());
      }
  }
  
    
  /**
   * Adds one text row for the language in svo.getId_limba() to the existing news
   * svo.getId_stire(). Its key comes from JpfIdGenerator, unlike addItem, which uses the DAO
   * generator. The insert goes through the translation facade. Exceptions are logged and rethrown
   * with only their message.
   */
  public void addTraducere(GenericValueObject genericVO) throws EJBException, DuplicateRecordException
  {
      StireVO svo = (StireVO)genericVO;
      try {
          long id_stire_dct = JpfIdGenerator.getInstance().generateID(StireDctDAO.getInstance().getTableName());
          StireDctVO dvo = new StireDctVO();
          dvo.setPrimaryKey(new Long(id_stire_dct));
          dvo.setContinut_stire(svo.getContinut());
          dvo.setFk_limba(svo.getId_limba());
          dvo.setFk_stire(new BigDecimal(svo.getId_stire().longValue()));
          dvo.setImagine_mare(svo.getImagine_mare());
          dvo.setImagine_mica(svo.getImagine_mica());
          dvo.setObservatie_scurta(svo.getObs_scurta());
          dvo.setTitlu_stire(svo.getTitlu());       
          StireDctLocalFS stire_dct_local = stire_dct_local_home.create();
          stire_dct_local.addItem(dvo);
      } catch (Exception e) {
          log.error(e);
          throw new EJBException(e.getMessage());
      }         
  }
  
  /**
   * Removes only the translation of one language and leaves the base row and the other
   * translations in place. Failures mark the transaction rollback-only.
   */
  public void deleteItemTranslate( Long itemID, BigDecimal id_limba)throws JPortalRuntimeException
  {
        try {
            if (itemID == null || id_limba == null)
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            StireDctLocalFS stire_dct_local = stire_dct_local_home.create();
            Long id_stire_dct = getIdStireDct(new BigDecimal(itemID .longValue()), id_limba);
            stire_dct_local.deleteItem(id_stire_dct);
        }catch(Exception ex) {
            sessionContext.setRollbackOnly();
            log.error(ex);
            throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:"+ex.getMessage());
        }
  }
    
    
    /**
     * Loads the base row, then overlays the title, content, short note and images from the
     * translation in id_limba. id_limba is recorded on the VO so that a later updateItem writes
     * back to the same translation row. Every failure, including null arguments, comes back
     * wrapped in an EJBException.
     */
    public GenericValueObject getByID(Long itemID, BigDecimal id_limba) throws EJBException
    {
        try {
            if (itemID == null || id_limba == null)
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            StireVO svo = (StireVO)getDAO().findByPrimaryKey(itemID);
            StireDctLocalFS stire_dct_local = stire_dct_local_home.create();
            
            Long id_stire_dct = getIdStireDct(new BigDecimal(itemID .longValue()), id_limba);
            StireDctVO dvo = (StireDctVO)stire_dct_local.getByID(id_stire_dct);
            svo.setId_limba(id_limba);
            svo.setTitlu(dvo.getTitlu_stire());
            svo.setContinut(dvo.getContinut_stire());
            svo.setObs_scurta(dvo.getObservatie_scurta());
            svo.setImagine_mica(dvo.getImagine_mica());
            svo.setImagine_mare(dvo.getImagine_mare());
            return svo;
        } catch (Exception ex) {
            log.error(ex);
            throw new EJBException(ex);
        }
        
    }
  
    /**
     * Reads the news in the default language, sets is_publicat to 1 and stores only the base row.
     * The uniqueness checks in updateItem are skipped, and the publishing date is left as it is.
     */
    public void publicaItem(Long itemID) throws EJBException {
        try{
            if (itemID == null)
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            StireVO svo = (StireVO)getByID(itemID, new BigDecimal(Constants.DEFAULT_LANGUAGE));
            svo.setIs_publicat(new BigDecimal(1));
            //		 salveaza modificarile la nivelul entitatii
            getDAO().store(svo);
        } catch (Exception e) {
            log.error(e);
            throw new EJBException(e);
        }
    }
    
    /**
     * Looks up the text row key for one news and one language. Only the first matching row is
     * used, and null is returned when none exists.
     */
    private Long getIdStireDct(BigDecimal fk_stire, BigDecimal fk_limba) {
        EntityFilters filters = new  EntityFilters();
        filters.setTable("tbl_stire_dct");
        filters.addResult("id_stire_dct");
        filters.addFilter(new Filter("fk_stire", fk_stire));
        filters.addFilter(new Filter("fk_limba", fk_limba));
        List list = AbstractSimpleDataSource.findByFiltersAsDynaPortal(filters, 0, 0);
        Iterator it = list.iterator();
        HashMap hm = null;
        BigDecimal bd = null;
        Long id_stire_dct = null;
        if (it.hasNext()) {
            hm = (HashMap)it.next();
            bd = (BigDecimal)hm.get("id_stire_dct");
            id_stire_dct = new Long(bd.longValue());
        }
         return id_stire_dct;
    }
    
    /**
     * Returns one map per translation of the news, including the default-language one, with keys
     * id_stire_dct and fk_limba. deleteItem uses only id_stire_dct.
     */
    private List getTraduceri(BigDecimal fk_stire) {
        EntityFilters filters = new  EntityFilters();
        filters.setTable("tbl_stire_dct");
        filters.addResult("id_stire_dct");
        filters.addResult("fk_limba");
        filters.addFilter(new Filter("fk_stire", fk_stire));
        return AbstractSimpleDataSource.findByFiltersAsDynaPortal(filters, 0, 0);
    }  
}
