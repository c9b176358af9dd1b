package ro.syrinix.waf.base.simple.session;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.base.simple.persistence.IBatisConfig;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.session.AbstractSessionBean;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.exc.JPortalRuntimeException;
import ro.syrinix.waf.util.id.JpfIdGenerator;

/**
 * Facade over one DAO: add, update, delete, read and search its rows. A row that breaks the
 * facade's unique business constraint (isRecordUnique) is refused with DuplicateRecordException
 * and the transaction is rolled back.
 */
public abstract class AbstractSimpleBeanService extends AbstractSessionBean {

	public abstract boolean isRecordUnique(GenericValueObject vo) throws JPortalRuntimeException;

	/**
	 * Stores a new row under a key drawn from the sequence of the DAO's table, and returns the key.
	 */
	public long addItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException {
		if (!isRecordUnique(genericVO)) {
			sessionContext.setRollbackOnly();
			throw new DuplicateRecordException("Failed to add the record because is not respecting "
					+ "the unique business constraint");
		}
		long pk = JpfIdGenerator.getInstance().generateID(getDAO().getTableName());
		genericVO.setPrimaryKey(new Long(pk));
		try {
			getDAO().create(genericVO);
		} catch (CreateException e) {
			throw new EJBException(e);
		}
		return pk;
	}

	public void updateItem(GenericValueObject genericVO) throws EJBException, DuplicateRecordException {
		if (!isRecordUnique(genericVO)) {
			sessionContext.setRollbackOnly();
			throw new DuplicateRecordException("Failed to update the record because is not respecting "
					+ "the unique business constraint");
		}
		getDAO().store(genericVO);
	}

	public void deleteItem(Long itemID) throws JPortalRuntimeException {
		try {
			getDAO().remove(itemID.longValue());
		} catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw new JPortalRuntimeException("Inregistrarea cu id-ul" + itemID + " nu poate fi stearsa:"
					+ e.getMessage());
		}
	}

	public GenericValueObject getByID(Long id) throws EJBException {
		return getDAO().findByPrimaryKey(id.longValue());
	}

	public List getByFilters(EntityFilters filters, int startPage, int resPerPage) throws EJBException {
		return getDAO().findByFilters(filters, startPage, resPerPage);
	}

	public List getByFiltersFastLaneAsDyna(EntityFilters filters, int startPage, int resPerPage)
			throws EJBException {
		return AbstractSimpleDataSource.findByFiltersAsDyna(filters, startPage, resPerPage);
	}

	/**
	 * The rows of a mapped iBatis statement.
	 */
	public List getByQuery(String statement, Map parameters) throws EJBException {
		try {
			return IBatisConfig.getSqlMapInstance().queryForList(statement, parameters);
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
}
