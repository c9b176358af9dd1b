/*
 * Builds JDBC prepared statements for rows of adm_session_operation, each recording an operation
 * with a type key, a user-session key, a timestamp, a description and a text dump under a long
 * primary key. One eagerly created shared instance, reached through getInstance, binds value
 * objects into insert and update statements and maps result-set rows back into value objects in
 * getVOInstance. The insert binds the key first and the update binds it last, so the two paths
 * number their placeholders differently. Statements come back prepared but not executed, and the
 * caller executes and closes them.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import ro.syrinix.apmc.sys.model.AdmSessionOperationVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmSessionOperationDAO extends AbstractSimpleDataSource {
	/**
	 * The only instance, since the constructor is private; it keeps no per-call fields.
	 */
	private static AdmSessionOperationDAO instance = new AdmSessionOperationDAO();
	
	public static final String TABLE_NAME = "adm_session_operation";
	/**
	 * Table-qualified name of the key column, while the SQL strings below use the bare column
	 * name.
	 */
	public static final String PK_NAME = "adm_session_operation.ID_SESSION_OPERATION";
	
	// Fields names 
	public static final String FIELD_ID_SESSION_OPERATION = "ID_SESSION_OPERATION";
	public static final String FIELD_FK_OPERATION_TYPE = "FK_OPERATION_TYPE";
	public static final String FIELD_FK_USER_SESSION = "FK_USER_SESSION";
	public static final String FIELD_OPERATION_DATE = "OPERATION_DATE";
	public static final String FIELD_DESCRIPTION = "DESCRIPTION";
	public static final String FIELD_DUMP = "DUMP";
	
	/**
	 * Index order is relied on twice: getVOInstance reads fields through COLUMNS[1] to COLUMNS[5],
	 * and the update SQL is generated from this array, so inserting or reordering a name shifts
	 * both.
	 */
	public static final String COLUMNS[] = { 
			FIELD_ID_SESSION_OPERATION, FIELD_FK_OPERATION_TYPE,
			FIELD_FK_USER_SESSION, FIELD_OPERATION_DATE,
			FIELD_DESCRIPTION,FIELD_DUMP };
	public static final String WHERE_PK = " WHERE " + FIELD_ID_SESSION_OPERATION + "=?";
	// Simple common queries
	public static final String INSERT_ALL = "INSERT INTO " + TABLE_NAME +
			" (" + FIELD_ID_SESSION_OPERATION + "," + 
			FIELD_FK_OPERATION_TYPE + "," + FIELD_FK_USER_SESSION + "," + FIELD_OPERATION_DATE + "," + 
			FIELD_DESCRIPTION + "," + FIELD_DUMP + ") VALUES (?,?,?,?,?,?)";
	public static final String SELECT_ALL = "SELECT " + FIELD_ID_SESSION_OPERATION + "," + 
			FIELD_FK_OPERATION_TYPE + "," + FIELD_FK_USER_SESSION + "," + FIELD_OPERATION_DATE + "," + FIELD_DESCRIPTION + "," + FIELD_DUMP +
			" FROM " + TABLE_NAME;
	public static final String DELETE_WHERE_PK = "DELETE FROM " + TABLE_NAME + " " +
			" WHERE " + FIELD_ID_SESSION_OPERATION + "=?";
	public static final String SELECT_WHERE_PK = "SELECT " + FIELD_ID_SESSION_OPERATION + "," + 
			FIELD_FK_OPERATION_TYPE + "," + FIELD_FK_USER_SESSION + "," + FIELD_OPERATION_DATE + "," + FIELD_DESCRIPTION + "," + FIELD_DUMP + 
			" FROM " + TABLE_NAME + " WHERE " + FIELD_ID_SESSION_OPERATION + "=?";

	private AdmSessionOperationDAO() {
	}

	public GenericValueObject getVOInstance(ResultSet resultset) throws SQLException {
		AdmSessionOperationVO value = new AdmSessionOperationVO();
		// SQL NULL in the key column reads as 0 through getLong, while the remaining columns come
		// back null for NULL because getBigDecimal, getTimestamp and getString return null.
		value.setId_session_operation(new Long(resultset.getLong(FIELD_ID_SESSION_OPERATION)));
		
		value.setFk_operation_type(resultset.getBigDecimal(COLUMNS[1]));
		value.setFk_user_session(resultset.getBigDecimal(COLUMNS[2]));
		value.setOperation_date(resultset.getTimestamp(COLUMNS[3]));
		value.setDescription(resultset.getString(COLUMNS[4]));
		value.setDump(resultset.getString(COLUMNS[5]));
		return value;
	}

	/**
	 * Singleton pattern
	 * 
	 * @return AdmSessionOperationDAO
	 */
	public static AdmSessionOperationDAO getInstance() {
		return instance;
	}

	/**
	 * Fills placeholders 1 to 5 with type, session, date, description and dump, then the key at 6,
	 * so it only suits SQL whose placeholders come in that order with the key last; each null
	 * field is sent as a typed DECIMAL, TIMESTAMP or VARCHAR null.
	 */
	private static PreparedStatement setValuesInStatement(
			AdmSessionOperationVO value, Long primaryKey,
			PreparedStatement preparedstatement) throws SQLException {
		
		if (value.getFk_operation_type() == null) {
			preparedstatement.setNull(1, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(1, value.getFk_operation_type());
		}
		
		if (value.getFk_user_session() == null) {
			preparedstatement.setNull(2, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(2, value.getFk_user_session());
		}
		
		if (value.getOperation_date() == null) {
			preparedstatement.setNull(3, Types.TIMESTAMP);
		} else {
			// Rebuilding the Timestamp from getTime keeps whole milliseconds only, so a value with
			// 123456789 nanoseconds is written as 123000000 on update.
			preparedstatement.setTimestamp(3, new Timestamp(
					value.getOperation_date().getTime()));	
		}
		
		if (value.getDescription() == null) {
			preparedstatement.setNull(4, Types.VARCHAR);
		} else {
			preparedstatement.setString(4, value.getDescription());
		}
		
		if (value.getDump() == null) {
			preparedstatement.setNull(5, Types.VARCHAR);
		} else {
			preparedstatement.setString(5, value.getDump());
		}
		
		// The key is bound last to fill the WHERE_PK placeholder that follows the SET list.
		preparedstatement.setObject(6, primaryKey);
		return preparedstatement;
	}
	
	/**
	 * Cast from GenericValueObject to AdmSessionOperationVO
	 * 
	 * @param generic
	 * @return AdmSessionOperationVO
	 */
	private AdmSessionOperationVO cast(GenericValueObject generic) {
		// A value object of another type fails here with ClassCastException before any statement
		// is prepared.
		return (AdmSessionOperationVO) generic;
	}

	public PreparedStatement getInsertStatement(Connection connection,
			GenericValueObject generic
	) throws SQLException {
		AdmSessionOperationVO value = this.cast(generic);
		PreparedStatement preparedstatement = null;
		preparedstatement = connection.prepareStatement(INSERT_ALL);

		// INSERT_ALL lists the key column first, so the key takes placeholder 1 and the five
		// fields shift to 2 through 6, one higher than in setValuesInStatement.
		preparedstatement.setObject(1, generic.getPrimaryKey());
		
		if (value.getFk_operation_type() == null) {
			preparedstatement.setNull(2, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(2, value.getFk_operation_type());
		}
		
		if (value.getFk_user_session() == null) {
			preparedstatement.setNull(3, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(3, value.getFk_user_session());
		}
		
		// The date goes straight to setTimestamp without the millisecond copy made on update, so
		// any nanosecond part is passed through on insert.
		preparedstatement.setTimestamp(4, value.getOperation_date());

		
	if (value.getDescription() == null) {
		preparedstatement.setNull(5, Types.VARCHAR);
	} else {
		preparedstatement.setString(5, value.getDescription());
	}
	
	if (value.getDump() == null) {
		preparedstatement.setNull(6, Types.VARCHAR);
	} else {
		preparedstatement.setString(6, value.getDump());
	}
	
		return preparedstatement;
	}

	public PreparedStatement getUpdateStatement(Connection connection,
			GenericValueObject genericVO) throws SQLException {
		AdmSessionOperationVO value = this.cast(genericVO);
		PreparedStatement preparedstatement = null;
		// The update SQL is built by DAOHelper from COLUMNS and WHERE_PK, and
		// setValuesInStatement's numbering must agree with the placeholder order that helper
		// produces.
		preparedstatement = connection.prepareStatement(DAOHelper
				.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));
		preparedstatement = setValuesInStatement(value, genericVO
				.getPrimaryKey(), preparedstatement);
		return preparedstatement;
	}

	public PreparedStatement getDeleteStatement(Connection connection, long pk)
			throws SQLException {
		PreparedStatement preparedstatement = null;
		preparedstatement = connection
				.prepareStatement(DELETE_WHERE_PK);
		// The primitive long parameter means delete always binds a concrete key value.
		preparedstatement.setLong(1, pk);
		return preparedstatement;
	}

	public PreparedStatement getFindByPkStatement(Connection connection,
			long pk) throws SQLException {
		PreparedStatement preparedstatement = null;
		preparedstatement = connection
				.prepareStatement(SELECT_WHERE_PK);
		// Same single-placeholder binding as delete, against SELECT_WHERE_PK, so at most the row
		// with that key is read.
		preparedstatement.setLong(1, pk);
		return preparedstatement;
	}

	public PreparedStatement getAllStatement(Connection connection)
			throws SQLException {
		// No WHERE or ORDER BY clause, so the statement reads every operation row in whatever
		// order the database returns.
		return connection.prepareStatement(SELECT_ALL);
	}

	public String getTableName() {
		return TABLE_NAME;
	}
}
