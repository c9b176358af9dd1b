/*
 * Manages menu entries whose display names live in tbl_dictionar, one row per language, linked
 * through the entry's link_menu_name. Adding or updating an entry first runs two sibling checks,
 * on name and on order under the same parent. It then writes the default-language translation
 * through a local dictionary session and only then persists the entry through the DAO. Reads
 * replace the stored name with the translation for a requested language and fill in the parent's
 * name in the default language. The translation methods change one language's row without writing
 * the entry, and deleting an entry removes its subtree with children before parents.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFS;
import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFSHome;
import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.apmc.sys.model.AdmMenuEntryVO;
import ro.syrinix.apmc.sys.persistence.AdmMenuEntryDAO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.ejb.sql.LeftJoin;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.util.id.JpfIdGenerator;

public class AdmMenuEntryFSBean extends AbstractSimpleBeanService {

    private Log log = LogFactory.getLog(AdmMenuEntryRoleFSBean.class);
    /**
     * Looked up once in initialize(). Every translation helper uses it to create a fresh local
     * dictionary session per call.
     */
    DictionarLocalFSHome dictionar_local_home=null;
    /**
     * Taken from AdmMenuEntryDAO.getInstance(), returned by getDAO() and queried directly by the
     * uniqueness checks.
     */
    AdmMenuEntryDAO defaultDAO = null;


    /**
     * Sets both collaborators. If the JNDI lookup fails, the stack trace is printed and
     * dictionar_local_home keeps its null value.
     */
    protected void initialize() {
        defaultDAO = AdmMenuEntryDAO.getInstance();
        try {
            dictionar_local_home = (DictionarLocalFSHome)
            WebServiceLocator.getInstance().getHome(JNDINames.TBL_DICTIONAR_LOCAL_FACADESESSION_JNDI);
            } catch (ServiceLocatorException se) {
                se.printStackTrace();
            }
    }

    public AbstractSimpleDataSource getDAO() {
        return defaultDAO;
    }

    /**
     * Runs two queries on siblings, meaning entries with the same FK_MENU_ENTRY, and reports
     * unique only when both come back empty. The first joins each sibling to its tbl_dictionar
     * rows through link_menu_name and compares the fk_limba 1 translation with menu_name, ignoring
     * case. The second matches MENU_ORDER. For example, order 3 under parent 5 returns false when
     * a sibling already has order 3, even if the names differ.
     */
    public boolean isRecordUnique(GenericValueObject generic) throws JPortalRuntimeException {
        AdmMenuEntryVO avo = (AdmMenuEntryVO) generic;        
        EntityFilters filters = new EntityFilters();
        filters.setTable("adm_menu_entry","a");
        filters.addJoin(new LeftJoin("tbl_dictionar", "a1", "camp_id", "link_menu_name"));
        filters.addResult(" * ");        
        filters.addFilter(new Filter("a1.fk_limba = 1"));
        filters.addFilter(new Filter("UPPER", "a1.TRADUCERE", "=", "UPPER", avo.getMenu_name()));
        filters.addFilter(new Filter("a.FK_MENU_ENTRY",avo.getFk_menu_entry()));
        // On update the record's own key is excluded so it does not clash with itself; a new
        // record has no key yet.
        if (generic.getPrimaryKey()!=null) filters.addFilter(new Filter("ID_MENU_ENTRY","<>",generic.getPrimaryKey()));
        List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);              
        filters=new EntityFilters();
        filters.setTable("adm_menu_entry","a");
        filters.addResult(" * ");        
        filters.addFilter(new Filter("a.FK_MENU_ENTRY",avo.getFk_menu_entry()));
        filters.addFilter(new Filter("a.MENU_ORDER",avo.getMenu_order()));
        if (generic.getPrimaryKey()!=null) filters.addFilter(new Filter("ID_MENU_ENTRY","<>",generic.getPrimaryKey()));
        List recordValues = defaultDAO.findByFilters(filters, 0, 0);      
        return (recordValuesArray.isEmpty() && recordValues.isEmpty());
    }

    /**
     * Creates the default-language translation before the entry, so the entry is stored with a
     * link_menu_name that already has a dictionary row. Returns the generated primary key.
     */
    public long addItem(GenericValueObject genericVO) throws EJBException,DuplicateRecordException {
        if (!isRecordUnique(genericVO)) {
            // Marks the transaction rollback-only before throwing, so nothing written earlier in
            // it is committed.
            sessionContext.setRollbackOnly();
            throw new DuplicateRecordException("Failed to add the record because is not respecting the unique business constraint");
        }
        AdmMenuEntryVO avo=(AdmMenuEntryVO)genericVO;this.log.info("StareFS="+avo.getMenu_state());
        try{
        // A new field id from the tbl_dictionar_camp sequence ties this entry to all of its
        // translations.
        long link_menu_name=JpfIdGenerator.getInstance().generateID("tbl_dictionar_camp");
        avo.setLink_menu_name(new BigDecimal(link_menu_name));
        DictionarVO dvo=impacheteazaDictionarVO(new BigDecimal(link_menu_name),avo.getMenu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE));
        // Writes through a new local dictionary session. A duplicate reported there rolls the
        // transaction back and is rethrown unchanged.
        insertTraducere(dvo);
        }catch (DuplicateRecordException dre) {
                sessionContext.setRollbackOnly();
                throw dre;
        }
        // The entry key comes from the sequence named after the DAO's table, separate from the
        // dictionary field id above.
        long lPk = JpfIdGenerator.getInstance().generateID(getDAO().getTableName());
        try {
                genericVO.setPrimaryKey(new Long(lPk));
                this.getDAO().create(avo);
                return lPk;
        } catch (Exception e) {
                // Any create failure is logged and surfaced as an EJBException that carries only
                // the message text.
                this.log.error(e);
                throw new EJBException(e.getMessage());
        }

    }

    /**
     * Runs the same sibling checks as addItem, then overwrites the default-language translation in
     * place and stores the entry. link_menu_name is kept, so translations in other languages stay
     * attached.
     */
    public void updateItem(GenericValueObject generic) throws EJBException,DuplicateRecordException {
        if (!isRecordUnique(generic)) {
            sessionContext.setRollbackOnly();
            throw new DuplicateRecordException("Failed to update the record because is not respecting the unique business constraint");
        }
        AdmMenuEntryVO avo=(AdmMenuEntryVO)generic;
        try{
        DictionarVO dvo=impacheteazaDictionarVO(avo.getLink_menu_name(),avo.getMenu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE));
        // The update needs the id_dictionar of the existing default-language row. If there is
        // none, getTraducereLink yields an empty DictionarVO and its id is copied as is.
        dvo.setId_dictionar(this.getTraducereLink(avo.getLink_menu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE)).getId_dictionar());
        updateTraducere(dvo);
        }catch (DuplicateRecordException dre) {
                sessionContext.setRollbackOnly();
                throw dre;
        }
        // The stored menu_state is derived from the boolean flag, true giving 1 and false giving
        // 0, and overwrites whatever menu_state held.
        if(avo.isMenu_state_boo())avo.setMenu_state(new BigDecimal(1));
        else avo.setMenu_state(new BigDecimal(0));
        try {
                // Unlike addItem, a failure here is wrapped together with its cause.
                this.getDAO().store(generic);
                } catch (Exception e) {
                    this.log.error(e);
                    throw new EJBException(e);
                }

    }
    
    
    //dictionar
    
    private DictionarVO impacheteazaDictionarVO(BigDecimal camp_id,String traducere,BigDecimal fk_limba){
    // Builds an unsaved dictionary row without id_dictionar; the update paths set that id before
    // use.
    DictionarVO dvo=new DictionarVO();
    dvo.setCamp_id(camp_id);
    dvo.setFk_limba(fk_limba);
    dvo.setTraducere(traducere);
    return dvo;
    }
    
    /**
     * A CreateException becomes an EJBException. A DuplicateRecordException from the dictionary
     * addItem reaches the caller, which marks rollback.
     */
    private void insertTraducere(DictionarVO dvo) throws EJBException,DuplicateRecordException {
        DictionarLocalFS session=null;
        try {
            session=dictionar_local_home.create();
            session.addItem(dvo);
        } catch (CreateException ce) {
            throw new EJBException(ce);
        }

    }
    
    /**
     * Same session handling as insertTraducere, but the dictionary updateItem needs id_dictionar
     * already set on the row.
     */
    private void updateTraducere(DictionarVO dvo) throws EJBException,DuplicateRecordException {
        DictionarLocalFS session=null;
        try {
            session=dictionar_local_home.create();
            session.updateItem(dvo);
        } catch (CreateException ce) {
            throw new EJBException(ce);
        }

    }
    /**
     * Per-language form of the first query in isRecordUnique. Returns false when a sibling under
     * the same parent already has this name, ignoring case, in language fk_limba.
     */
    private boolean isTraducereUnique(GenericValueObject generic,BigDecimal fk_limba) throws JPortalRuntimeException {
        AdmMenuEntryVO avo = (AdmMenuEntryVO) generic;        
        EntityFilters filters = new EntityFilters();
        filters.setTable("adm_menu_entry","a");
        filters.addJoin(new LeftJoin("tbl_dictionar", "a1", "camp_id", "link_menu_name"));
        filters.addResult(" * ");        
        filters.addFilter(new Filter("a1.fk_limba",fk_limba));
        filters.addFilter(new Filter("UPPER", "a1.TRADUCERE", "=", "UPPER", avo.getMenu_name()));
        filters.addFilter(new Filter("a.FK_MENU_ENTRY",avo.getFk_menu_entry()));
        if (generic.getPrimaryKey()!=null) filters.addFilter(new Filter("ID_MENU_ENTRY","<>",generic.getPrimaryKey()));
        List recordValuesArray = defaultDAO.findByFilters(filters, 0, 0);              
        return recordValuesArray.isEmpty();
    }
    
    
    
    /**
     * The entry name comes in language id_limba, while the parent name is always read in the
     * default language. Every failure, including the null-key check inside the try, is logged and
     * rethrown wrapped in a new EJBException.
     */
    public GenericValueObject getByID(Long itemID,BigDecimal id_limba) throws EJBException {
        try {
            if(itemID==null){
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            }
            else{
            AdmMenuEntryVO avo=(AdmMenuEntryVO)this.getDAO().findByPrimaryKey(itemID);
            // Copied through intValue, so a null id_limba throws here and any fraction is dropped;
            // for example, 2.0 becomes 2.
            avo.setId_limba(new BigDecimal(id_limba.intValue()));
            // With no translation in that language, the name is read from an empty DictionarVO.
            avo.setMenu_name(this.getTraducereLink(avo.getLink_menu_name(),id_limba).getTraducere());
            // A top-level entry (null FK_MENU_ENTRY) has no parent name. A missing parent throws here
            // and ends up as an EJBException.
            if (avo.getFk_menu_entry() != null) {
                AdmMenuEntryVO avop=(AdmMenuEntryVO)this.getDAO().findByPrimaryKey(avo.getFk_menu_entry().longValue());
                avo.setMenu_parent_name(this.getTraducereLink(avop.getLink_menu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE)).getTraducere());
            }
            return  avo;
            }
        } catch (Exception ex) {
            this.log.error(ex);
            throw new EJBException(ex);
        }


    }
    /**
     * Default-language form of the method above: both the entry name and the parent name use
     * Constants.DEFAULT_LANGUAGE.
     */
    public GenericValueObject getByID(Long itemID) throws EJBException {
        try {
            if(itemID==null){
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            }
            else{
            AdmMenuEntryVO avo=(AdmMenuEntryVO)this.getDAO().findByPrimaryKey(itemID);
            avo.setId_limba(new BigDecimal(Constants.DEFAULT_LANGUAGE));
            avo.setMenu_name(this.getTraducereLink(avo.getLink_menu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE)).getTraducere());
            if (avo.getFk_menu_entry() != null) {
                AdmMenuEntryVO avop=(AdmMenuEntryVO)this.getDAO().findByPrimaryKey(avo.getFk_menu_entry().longValue());
                avo.setMenu_parent_name(this.getTraducereLink(avop.getLink_menu_name(),new BigDecimal(Constants.DEFAULT_LANGUAGE)).getTraducere());
            }
            return  avo;
            }
        } catch (Exception ex) {
            this.log.error(ex);
            throw new EJBException(ex);
        }


    }

    /**
     * Reads one field's row in one language through a fresh dictionary session. Returns the first
     * match, or a new empty DictionarVO rather than null.
     */
    private DictionarVO getTraducereLink(BigDecimal camp_id,BigDecimal fk_limba) throws EJBException {
        EntityFilters filters=new EntityFilters();
        filters.setTable("tbl_dictionar","a");
        filters.addResult("a.id_dictionar");
        filters.addResult("a.traducere");
        filters.addResult("a.camp_id");
        filters.addResult("a.fk_limba");
        // Both ids are written into the SQL text via intValue, so a camp_id of 1042.7 filters on
        // 1042, and a null id throws before any query runs.
        filters.addFilter(new Filter("a.camp_id = "+camp_id.intValue()));
        filters.addFilter(new Filter("a.fk_limba = "+fk_limba.intValue()));
        try {
                DictionarLocalFS session=dictionar_local_home.create();
                List list=session.getByFilters(filters,0,0);
                Iterator it=list.iterator();
                DictionarVO dvo=new DictionarVO();
                // When several rows match, only the first is used.
                if (it.hasNext()) dvo=(DictionarVO)list.iterator().next();
                return dvo;
        } catch (CreateException ce) {
            throw new EJBException(ce);
        }
    }

    /**
     * Adds a row in avo.getId_limba() under the entry's existing link_menu_name and does not write
     * the entry itself. A sibling with the same name in that language causes rollback and a
     * DuplicateRecordException.
     */
    public void addTraducere(GenericValueObject genericVO)throws EJBException,DuplicateRecordException{
        AdmMenuEntryVO avo=(AdmMenuEntryVO)genericVO;
        if (!isTraducereUnique(genericVO,avo.getId_limba())) {
            sessionContext.setRollbackOnly();
            throw new DuplicateRecordException("Failed to add the record because is not respecting the unique business constraint");
        }
        try{
        DictionarVO dvo=impacheteazaDictionarVO(avo.getLink_menu_name(),avo.getMenu_name(),avo.getId_limba());
        insertTraducere(dvo);
        }catch (DuplicateRecordException dre) {
                sessionContext.setRollbackOnly();
                throw dre;
        }
    }

    /**
     * Overwrites the translation in avo.getId_limba(), located through getTraducereLink, after the
     * same per-language sibling check as addTraducere.
     */
    public void updateTranslate(GenericValueObject genericVO)throws EJBException,DuplicateRecordException{
        AdmMenuEntryVO avo=(AdmMenuEntryVO)genericVO;
        if (!isTraducereUnique(genericVO,avo.getId_limba())) {
            sessionContext.setRollbackOnly();
            throw new DuplicateRecordException("Failed to add the record because is not respecting the unique business constraint");
        }
        try{
        DictionarVO dvo=impacheteazaDictionarVO(avo.getLink_menu_name(),avo.getMenu_name(),avo.getId_limba());
        dvo.setId_dictionar(this.getTraducereLink(avo.getLink_menu_name(),avo.getId_limba()).getId_dictionar());
        updateTraducere(dvo);
        }catch (DuplicateRecordException dre) {
                sessionContext.setRollbackOnly();
                throw dre;
        }
    }


    /**
     * Removes only the translation in id_limba; the menu entry and its other translations stay.
     */
    public void deleteItemTranslate(Long itemID,BigDecimal id_limba) throws JPortalRuntimeException {
        // getByID runs before the null checks, so a null itemID already fails there with an
        // EJBException; the else branch is reached only when id_limba is null.
        AdmMenuEntryVO avo=(AdmMenuEntryVO)this.getByID(itemID);
        if(itemID!=null && id_limba!=null){
            try {
                Long id_dictionar=this.getTraducereLink(avo.getLink_menu_name(),id_limba).getId_dictionar();
                stergeTraducere(id_dictionar);
            } catch (Exception ex) {
                // Any failure marks rollback and is reported as a JPortalRuntimeException that
                // names the entry id.
                this.sessionContext.setRollbackOnly();
                this.log.error(ex);
                throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:" + ex.getMessage());
            }
        }
        else throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
    }

    /**
     * Deletes one dictionary row by its id through a fresh local session, wrapping a
     * CreateException in an EJBException.
     */
    private void stergeTraducere(Long id_dictionar) throws EJBException {
        try {
            DictionarLocalFS session=dictionar_local_home.create();
            session.deleteItem(id_dictionar);
        } catch (CreateException ce) {
            throw new EJBException(ce);
        }
    }


    /**
     * Removes the entry together with every descendant. Any failure marks rollback and becomes a
     * JPortalRuntimeException.
     */
    public void deleteItem(Long itemID) throws JPortalRuntimeException {
        try {
            if(itemID==null){
                throw new EJBException("THE PRIMARY KEY IS NULL. PLEASE PROVIDE A NOT NULL PRIMARY KEY");
            }
            else{
                // For root 10 with children 11 and 12, and 13 under 11, the list is [10, 11, 12,
                // 13] and removal runs 13, 12, 11, 10.
                ArrayList list=getAllSubmeniuri(new BigDecimal(itemID.longValue()));
                // the list goes parents before children, so removing from the end deletes children first
                for (int i=list.size()-1;i>=0;i--){
                    BigDecimal id=(BigDecimal)list.get(i);
                    this.getDAO().remove(id.longValue());
                }
            }
        } catch (Exception ex) {
            this.sessionContext.setRollbackOnly();
            this.log.error(ex);
            throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:" + ex.getMessage());
        }
    }

    /**
     * Breadth-first walk. Because list.size() is read on every pass, ids appended during the loop
     * are expanded in turn until no new children appear. The result starts with id_parinte and
     * lists each level after the one above it.
     */
    private ArrayList getAllSubmeniuri(BigDecimal id_parinte){
        ArrayList list=new ArrayList();
        list.add(id_parinte);
        for(int i=0;i<list.size();i++){
        List copiiParinte=getCopii((BigDecimal)list.get(i));
            Iterator it=copiiParinte.iterator();
            while (it.hasNext()){
                HashMap hm=(HashMap)it.next();
                // Each row is a HashMap keyed by the lowercase column name, and its id is held as
                // a BigDecimal.
                list.add((BigDecimal)hm.get("id_menu_entry"));
            }
        }
        return list;
    }

    /**
     * Returns direct children only, meaning entries whose FK_MENU_ENTRY equals idParinte, as maps
     * holding just id_menu_entry.
     */
    private List getCopii(BigDecimal idParinte){
        EntityFilters filters=new EntityFilters();
        filters.setTable("adm_menu_entry");
        filters.addResult("id_menu_entry");
        filters.addFilter(new Filter("FK_MENU_ENTRY",idParinte));
        return getByFiltersFastLaneAsDyna(filters, 0, 0);
    }

}
