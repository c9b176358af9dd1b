package ro.syrinix.siiv.contrapositions.business;

import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.siiv.contrapositions.model.CompanyVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.persistence.IBatisConfig;
import ro.syrinix.waf.base.simple.session.AbstractSimpleBeanService;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.util.id.JpfIdGenerator;

/**
 * Facilitator unic pentru gestionarea entitatilor tipul companiei. <br>
 * <p>EJB-ul este extins din AbstractSimpleBeanService, o clasa generica pentru gestionarea
 * operatiilor generice pentru FS (Facilitator Service).
 * Accentuam faptul ca:<br>
 * <ul>
 * <li><b>SEQ_NAME</b> contine numele secventei de id-uri asociata tabelei tbl_company </li>
 * <li> <b>addItem</b> adauga obiectul in baza de date,dupa ce a generat idul noii companii :</li>
 * <li><b>initialize()</b> needitat.Necesara standardizarii WAF</li>
 * <li><b>updateItem</b> se modifica un item aflat in baza de date</li>
 * <li><b>deleteItem</b> sterge un item,al cui key este, din baza de date</li>
 * <li><b>getByID</b> obtine un obiect dupa cheie</li>
 * <li><b>isRecordUnique</b> verifica daca obiectul nu exista in baza de date</li>
 * </ul>
 * </p> 
 */

public class CompanyFSBean extends AbstractSimpleBeanService
{
	// Numele secventei de id-uri asociata tabelei tbl_company
	protected static String SEQ_NAME = "tbl_company"; 
	
	private Log log = LogFactory.getLog(CompanyFSBean.class);

 
	/**
	 * Mecanism specific WAF.
	 */
	protected void initialize()
	{	
	}

	public AbstractSimpleDataSource getDAO()
	{
		return null;
	}

	/**
	 * A record is unique only when no row has its primary key. Other fields are not compared, and
	 * a null key is passed to getByID unchanged.
	 */
	public boolean isRecordUnique(GenericValueObject companyForm)
		throws JPortalRuntimeException
	{
		CompanyVO companyVO = (CompanyVO) companyForm;
		GenericValueObject comp = getByID(companyVO.getPrimaryKey());
		if (comp == null)
		{
			return true;
		} else
		{
			return false;
		}
	}
	//	adds a new addItem to database
	public long addItem(GenericValueObject companyVO)
		throws EJBException,DuplicateRecordException
	{
		// The new key is set on the caller's object before the insert, so that object carries it
		// even when the insert fails.
		long lPk = JpfIdGenerator.getInstance().generateID(SEQ_NAME);
		companyVO.setPrimaryKey(new Long(lPk));
		try
		{
			IBatisConfig.getSqlMapInstance().insert("company.insert", companyVO);
			return lPk;
		} 
		catch (Exception e)
		{
			log.error(e);
			throw new EJBException(e.getMessage()) ;
		}
	}


	//	updates item in the database
	public void updateItem(GenericValueObject companyVO)
		throws EJBException,DuplicateRecordException
	{
		// first, check if primary key is not null:
		if (companyVO.getPrimaryKey() == null)
		{
			// A null key is rejected before any SQL runs.
			throw new EJBException(
				"THE PRIMARY KEY IS NULL. " + "PLEASE PROVIDE A VALID (NOT NULL) PRIMARY KEY.");
		}
		try
		{
			IBatisConfig.getSqlMapInstance().update("company.update", companyVO);
		}
		catch (Exception e)
		{
			// The container transaction is marked for rollback before rethrowing, so earlier work
			// in the same transaction is undone too.
			sessionContext.setRollbackOnly();
			log.error(e);
			throw new JPortalRuntimeException("Inregistrarea cu id-ul" + 
			companyVO.getPrimaryKey() + " nu poate fi modificata:" + e.getMessage());
		}
	}
	
	//	returns an existing item from the database;
	//	primary key must be specified
	
	public GenericValueObject getByID(Long id)
	throws EJBException
	{
		try
		{
			// The mapped statement reads the key from parameter "id". queryForObject returns null
			// when no row matches.
			HashMap<String,Object> params = new HashMap<String,Object>();
			params.put("id",id);
			return (GenericValueObject) IBatisConfig.getSqlMapInstance().queryForObject("company.selectById", params);
		} 
		catch (SQLException sql)
		{
			log.error(sql);
			throw new EJBException(sql.getMessage());
		}
	}
	
	//	deletes an existing item from the database
	//	primary key must be specified
	public void deleteItem(Long itemID)
		throws JPortalRuntimeException
	{
		try
		{
		// first, check if primary key is not null:
		if (itemID == null)
		{
			// This is thrown inside the try, so the catch below turns it into
			// JPortalRuntimeException and also marks rollback.
			throw new EJBException(
				"THE PRIMARY KEY IS NULL. " + "PLEASE PROVIDE A NOT NULL PRIMARY KEY");
		}
				// delete receives the bare id, not a parameter map as in getByID.
				IBatisConfig.getSqlMapInstance().delete("company.delete", itemID);
		}
		catch (Exception ex)
		{
		sessionContext.setRollbackOnly();
		log.error(ex);
			throw new JPortalRuntimeException("Inregistrarea cu id-ul" + 
			itemID + " nu poate fi stearsa:" + ex.getMessage());
		}
	}

	
}
