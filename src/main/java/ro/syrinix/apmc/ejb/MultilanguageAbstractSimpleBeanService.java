/*
 * Stores the text fields of a value object as dictionary translations, each field tied to the
 * object by a numeric field id read from a getLink_ getter. MultilanguageUtil maps every getLink_
 * getter to its content getter, and the public add, update and delete methods walk that map
 * through reflection, handle the translations first, then hand the record to
 * AbstractSimpleBeanService. The language comes from the object's getFk_limba method. Dictionary
 * rows are written through a DictionarLocalFS session created per call from the home that
 * initialize looks up, so initialize must have run before any translation is touched.
 */
package ro.syrinix.apmc.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFS;
import ro.syrinix.apmc.sys.dictionary.business.DictionarLocalFSHome;
import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.servicelocator.ServiceLocatorException;
import ro.syrinix.waf.servicelocator.WebServiceLocator;
import ro.syrinix.waf.util.id.JpfIdGenerator;

public abstract class MultilanguageAbstractSimpleBeanService extends AbstractSimpleBeanService  {

	private Log log = LogFactory.getLog(MultilanguageAbstractSimpleBeanService.class);

    /**
     * Null until initialize runs; every protected translation helper creates its dictionary
     * session from this home.
     */
    DictionarLocalFSHome dictionar_local_home  = null;


	protected void initialize() {
		try
		{
			// A failed lookup becomes a JPortalRuntimeException, so a service without a dictionary
			// home never starts working.
			dictionar_local_home  = (DictionarLocalFSHome)WebServiceLocator.getInstance().getLocalHome(JNDINames.TBL_DICTIONAR_LOCAL_FACADESESSION_JNDI);
		}
		catch (ServiceLocatorException e) {
			throw new JPortalRuntimeException(e);
		}


	}

	/**
	 * Translations are updated before the record. A DuplicateRecordException is logged and
	 * rethrown, after updateTranslation has called setRollbackOnly, so the record is not updated.
	 */
	public void updateItem(GenericValueObject generic)   throws EJBException, DuplicateRecordException {
		try{
			updateTranslation(generic);
		}
		catch(DuplicateRecordException dre)
		{
			log.error(dre);
			throw dre;
		}
		catch(Exception e)
		{
			// Any other failure is logged and wrapped in a new EJBException, so super.updateItem
			// is never reached.
			log.error(e);
			throw new EJBException(e);
		}

		super.updateItem(generic);
	}




    public long addItem(GenericValueObject genericVO)
    throws EJBException,
           DuplicateRecordException
  {

    // Checked outside the try, so an object that is not a MultilanguageVO fails with the unwrapped
    // JPortalRuntimeException.
    MultilanguageUtil.checkMultilanguage(genericVO);

    try{
      addTranslation(genericVO);
        }
        catch(Exception e)
  {
    log.error(e);
    throw new EJBException(e);

  }

  // addTranslation has by now written any newly generated field ids through the link setters, so
  // the stored record carries them.
  return super.addItem(genericVO);
  }






    public void deleteItem(Long itemID) throws JPortalRuntimeException
    {
  // Loaded outside the try, so a failing lookup propagates as is; a null result fails inside the
  // try and becomes an EJBException.
  GenericValueObject byID = getByID(itemID);
  try{
                Map multilingualMethods = MultilanguageUtil.getMultilingualMethods(byID.getClass());
  Method mMethod = null;
  BigDecimal dLinkField = null;
  String sLinkMethodName = null;
        Collection colMethods = multilingualMethods.keySet();
  Iterator iterator  = colMethods.iterator();
  while(iterator.hasNext()){
          sLinkMethodName = (String)iterator.next();
        mMethod = byID.getClass().getMethod(sLinkMethodName, (java.lang.Class[])null);
        dLinkField = (BigDecimal)mMethod.invoke(byID, (java.lang.Object[])null);
        // Passes a null language and, unlike deleteTranslation(generic), does not skip a null link
        // id; the record is deleted only after every link is handled.
        deleteTranslation(null, dLinkField);
  }
  super.deleteItem(itemID);

        }
        catch(Exception e)
  {
    this.log.error(e);
    throw new EJBException(e);
        }
    }

	public void addTranslation(GenericValueObject generic)   throws EJBException{


		// Runs outside the try, so a non-multilanguage object gets the JPortalRuntimeException
		// itself.
		MultilanguageUtil.checkMultilanguage(generic);

		try{
						Map multilingualMethods = MultilanguageUtil.getMultilingualMethods(generic.getClass());
			BigDecimal fk_limba = MultilanguageUtil.getLanguage(generic);


			Method mMethod = null;
			BigDecimal dLinkField = null;
			String sLinkMethodName = null;
			Collection colMethods = multilingualMethods.keySet();
			boolean bNeedUpdate = false;
			// Keys come from a HashMap, so fields are processed in no fixed order.
			for (Iterator iterator = colMethods.iterator(); iterator.hasNext();) {
				sLinkMethodName = (String) iterator.next();
				mMethod = generic.getClass().getMethod(sLinkMethodName, (java.lang.Class[])null);
				dLinkField = (BigDecimal) mMethod.invoke(generic, (java.lang.Object[])null);
				String sContinut = (String) multilingualMethods.get(sLinkMethodName); //get the name of the method
				mMethod = generic.getClass().getMethod(sContinut, (java.lang.Class[])null);
				String content = (String) mMethod.invoke(generic, (java.lang.Object[])null);
				if (content == null || content.length() == 0) {
                     content = " ";  //empty content is stored as a single space
				}

				// Returns the existing link id, or a newly generated one when dLinkField is null.
				long idField = addTranslation(fk_limba, dLinkField, content);
				if (dLinkField == null) {
					bNeedUpdate = true;
					// For example getLink_nume becomes setLink_nume, and a new id such as 42 is
					// written back so the object points at its translation.
					sLinkMethodName = MultilanguageUtil.getSetter(sLinkMethodName); //get the set method name
					mMethod = generic.getClass().getMethod(sLinkMethodName, BigDecimal.class);
					mMethod.invoke(generic, new BigDecimal (idField));
				}

			} //end for

			//avem din nou necesitatea de update
			if (bNeedUpdate && (generic.getPrimaryKey() != null)) {
				// Only an already stored object is rewritten; one without a primary key keeps the
				// new ids in memory for the caller to save.
				super.updateItem(generic);
			}

		} //end try
		catch(Exception e)
		{
			// Every failure, including a DuplicateRecordException from the helper, reaches the
			// caller as an EJBException.
			log.error(e);
			throw new EJBException(e);

		}
	}

    public void deleteTranslation(GenericValueObject generic) throws EJBException{

        try{
    // Inside the try, so even the multilanguage check failure becomes an EJBException; only this
    // object's language is deleted, and null link ids are skipped.
    MultilanguageUtil.checkMultilanguage(generic);

    Map multilingualMethods = MultilanguageUtil.getMultilingualMethods(generic.getClass());
    BigDecimal fk_limba = MultilanguageUtil.getLanguage(generic);

    Method mMethod = null;
    BigDecimal dLinkField = null;
    String sLinkMethodName = null;
          Collection colMethods = multilingualMethods.keySet();
    for(Iterator iterator = colMethods.iterator(); iterator.hasNext(); ){
              sLinkMethodName = (String) iterator.next();

            mMethod = generic.getClass().getMethod(sLinkMethodName, (java.lang.Class[])null);
            dLinkField = (BigDecimal)mMethod.invoke(generic, (java.lang.Object[]) null);

        if (dLinkField != null)
        deleteTranslation(fk_limba, dLinkField);

              }
    }
    catch(Exception e)
    {
      log.error(e);
      throw new EJBException(e);
    }
    }

	public void updateTranslation(GenericValueObject generic)  throws DuplicateRecordException,  EJBException
	{


		// The check and the map lookup run outside any try, and DuplicateRecordException is passed
		// through rather than wrapped.
		MultilanguageUtil.checkMultilanguage(generic);

    	Map multilingualMethods = MultilanguageUtil.getMultilingualMethods(generic.getClass());
    	BigDecimal fk_limba = null;
		try{
	    	fk_limba = MultilanguageUtil.getLanguage(generic);
		}catch(Exception e){
			throw new EJBException(e);
		}

		// Uniqueness is checked only for the default language parsed from
		// Constants.DEFAULT_LANGUAGE; a null language id throws NullPointerException here. On a
		// duplicate the transaction is marked for rollback before throwing.
		if (fk_limba.intValue() == Integer.parseInt(Constants.DEFAULT_LANGUAGE) && (!isRecordUnique(generic)))
    	{
      		sessionContext.setRollbackOnly();
      		throw new DuplicateRecordException("Failed to update the record because is not respecting the unique business constraint");
		}

		Method mMethod = null;
		BigDecimal dLinkField = null;
		String sLinkMethodName = null;
		Collection colMethods = multilingualMethods.keySet();

		for(Iterator iterator = colMethods.iterator(); iterator.hasNext();){
			sLinkMethodName = (String) iterator.next();
			String sContinut = (String) multilingualMethods.get(sLinkMethodName); //get the name of the method
			try{

				mMethod = generic.getClass().getMethod(sLinkMethodName,(java.lang.Class[]) null);
				dLinkField = (BigDecimal)mMethod.invoke(generic, (java.lang.Object[])null);

				mMethod = generic.getClass().getMethod(sContinut,(java.lang.Class[])null);
				String content= (String)mMethod.invoke(generic, (java.lang.Object[]) null);
				if (content == null || content.length()==0) {
                    content=" "; //empty content is stored as a single space
				}

				// Arguments go as language, text, field id; a null link id is passed on unchanged
				// and no new id is generated here.
				updateTranslation(fk_limba, content, dLinkField);
			}

			catch(NoSuchMethodException nsme){
				// Reflection failures are logged, then rethrown as an EJBException without the
				// cause attached.
				log.error(nsme);
				throw new EJBException();
			}
			catch(IllegalAccessException e){
				log.error(e);
				throw new EJBException();
			}
			catch(InvocationTargetException e){
				log.error(e);
				throw new EJBException();
			}
		}//end for

	} //end function




	public List getAvailableLanguages(GenericValueObject generic)
  {
           return null;

  }


  /**
  * Add a record for a certain field in a table.
  *
  * @param idLimba language Id.
  * @param idCampEx extern key constrain field from the table tbl_dictionar_camp.
  * @param traducere - translation
  * @return id Id of the translated field
  */
  protected long addTranslation(BigDecimal idLimba, BigDecimal idCampEx, String traducere) throws EJBException, DuplicateRecordException {


    DictionarVO dvo = new DictionarVO();
    dvo.setFk_limba(idLimba);
    dvo.setTraducere(traducere);

    // A null field id means no translation exists yet, so a fresh id is generated under the key
    // tbl_dictionar_camp; for example a generated 17 becomes camp_id and is returned.
    if(idCampEx == null){
      long idCamp = JpfIdGenerator.getInstance().generateID("tbl_dictionar_camp");
      idCampEx = new BigDecimal (idCamp);
            }

    dvo.setCamp_id(idCampEx);

    // Each dictionary row gets its own id, generated on every call even when the field id already
    // exists.
    long idDictionar = JpfIdGenerator.getInstance().generateID("tbl_dictionar");
    dvo.setId_dictionar(new Long (idDictionar));
    try {
      // A CreateException from the home is wrapped in EJBException.
      dictionar_local_home.create().addItem(dvo);
    } catch (CreateException ce) {
      throw new EJBException ( ce);
    }
    // Returning the field id lets addTranslation(generic) write it into a null link.
    return idCampEx.longValue();
  }


  /**
   *Update a translation based on the Language and the translated field's id
   *@param fk_limba language Id.
   *@param traducere - translation
   *@param idCamp - id of the translated field
   */
  protected void updateTranslation(BigDecimal fk_limba, String traducere, BigDecimal idCamp)  throws EJBException,  DuplicateRecordException {
    // Only language, text and field id are set; unlike the add path, no id_dictionar is given.
    DictionarVO dvo = new DictionarVO ();
    dvo.setFk_limba(fk_limba);
    dvo.setTraducere(traducere);
    dvo.setCamp_id(idCamp);

    try {
      DictionarLocalFS dictionar = dictionar_local_home.create();
      dictionar.updateTranslation(dvo);
    } catch (CreateException ce) {
      throw new EJBException ( ce);
    }
  }




  /**
  * Deletes a translation
  * @param fk_limba Language id
  * @param campID - the Id of the field optained from TBL_DICTIONAR_CAMP.
  */
  protected void deleteTranslation(BigDecimal fk_limba, BigDecimal campID) throws JPortalRuntimeException {

          try {


  DictionarLocalFS dictionar = dictionar_local_home.create();
  // A CreateException is logged and rethrown as EJBException.
  dictionar.deleteItem(fk_limba, campID);
    }catch (CreateException  e) {
      this.log.error(e);
      throw new EJBException(e);
    }
  }





}
