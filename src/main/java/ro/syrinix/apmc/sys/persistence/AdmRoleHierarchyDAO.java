/*
 * Builds JDBC prepared statements for rows of the adm_role_hierarchy table, where each row links a
 * parent role to a child role through two nullable decimal keys under a long primary key. One
 * shared instance, reached through getInstance, binds value objects into insert and update
 * statements and maps result-set rows back into value objects in getVOInstance. Every statement
 * method prepares and binds its statement but does not execute or close it, so the caller owns the
 * returned statement.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import ro.syrinix.apmc.sys.model.AdmRoleHierarchyVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmRoleHierarchyDAO extends AbstractSimpleDataSource {
	/**
	 * Created eagerly when the class loads; with the private constructor it is the only instance,
	 * and it holds no per-call fields.
	 */
	private static AdmRoleHierarchyDAO instance = new AdmRoleHierarchyDAO();
	
	public static final String TABLE_NAME = "adm_role_hierarchy";
	/**
	 * Table-qualified form of the key column, while every SQL string below uses the bare column
	 * name.
	 */
	public static final String PK_NAME = "adm_role_hierarchy.ID_ROLE_HIERARCHY";
	
	// Fields names 
	public static final String FIELD_ID_ROLE_HIERARCHY = "ID_ROLE_HIERARCHY";
	public static final String FIELD_FK_ROLE_PARENT = "FK_ROLE_PARENT";
	public static final String FIELD_FK_ROLE_CHILD = "FK_ROLE_CHILD";
	
	/**
	 * Order matters here: getVOInstance reads parent and child by indexes 1 and 2, and the update
	 * SQL is generated from this array.
	 */
	public static final String COLUMNS[] = { 
			FIELD_ID_ROLE_HIERARCHY, FIELD_FK_ROLE_PARENT,
			FIELD_FK_ROLE_CHILD };
	public static final String WHERE_PK = " WHERE " + FIELD_ID_ROLE_HIERARCHY + "=?";
	// Simple common queries
	public static final String INSERT_ALL = "INSERT INTO " + TABLE_NAME +
			" (" + FIELD_ID_ROLE_HIERARCHY + "," + 
			FIELD_FK_ROLE_PARENT + "," + FIELD_FK_ROLE_CHILD + 
			") VALUES (?,?,?)";
	public static final String SELECT_ALL = "SELECT " + FIELD_ID_ROLE_HIERARCHY + "," + 
			FIELD_FK_ROLE_PARENT + "," + FIELD_FK_ROLE_CHILD +
			" FROM " + TABLE_NAME;
	public static final String DELETE_WHERE_PK = "DELETE FROM " + TABLE_NAME + " " +
			" WHERE " + FIELD_ID_ROLE_HIERARCHY + "=?";
	public static final String SELECT_WHERE_PK = "SELECT " + FIELD_ID_ROLE_HIERARCHY + "," + 
			FIELD_FK_ROLE_PARENT + "," + FIELD_FK_ROLE_CHILD +
			" FROM " + TABLE_NAME + " WHERE " + FIELD_ID_ROLE_HIERARCHY + "=?";

	private AdmRoleHierarchyDAO() {
	}

	public GenericValueObject getVOInstance(ResultSet resultset) throws SQLException {
		AdmRoleHierarchyVO value = new AdmRoleHierarchyVO();
		// getLong returns 0 for SQL NULL, so a missing key becomes 0 rather than null, whereas
		// getBigDecimal below returns null for NULL foreign keys.
		value.setId_role_hierarchy(new Long(resultset.getLong(FIELD_ID_ROLE_HIERARCHY)));
		
		value.setFk_role_parent(resultset.getBigDecimal(COLUMNS[1]));
		value.setFk_role_child(resultset.getBigDecimal(COLUMNS[2]));
		

		return value;
	}

	/**
	 * Singleton pattern
	 * 
	 * @return AdmRoleHierarchyDAO
	 */
	public static AdmRoleHierarchyDAO getInstance() {
		return instance;
	}

	/**
	 * Binds parent to placeholder 1, child to 2 and the key to 3, so it only suits SQL whose two
	 * non-key placeholders come in that order with the key placeholder last; null foreign keys are
	 * sent as typed DECIMAL nulls.
	 */
	private static PreparedStatement setValuesInStatement(
			AdmRoleHierarchyVO value, Long primaryKey,
			PreparedStatement preparedstatement) throws SQLException {
		
		if (value.getFk_role_parent() == null) {
			preparedstatement.setNull(1, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(1, value.getFk_role_parent());
		}
		
		if (value.getFk_role_child() == null) {
			preparedstatement.setNull(2, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(2, value.getFk_role_child());
		}
		
		// The key goes last because the WHERE_PK placeholder follows the SET list.
		preparedstatement.setObject(3, primaryKey);
		return preparedstatement;
	}
	
	/**
	 * Cast from GenericValueObject to AdmRoleHierarchyVO
	 * 
	 * @param generic
	 * @return AdmRoleHierarchyVO
	 */
	private AdmRoleHierarchyVO cast(GenericValueObject generic) {
		// A value object of another type fails here with ClassCastException, before any statement
		// is prepared.
		return (AdmRoleHierarchyVO) generic;
	}

	public PreparedStatement getInsertStatement(Connection connection,
			GenericValueObject generic
	) throws SQLException {
		AdmRoleHierarchyVO value = this.cast(generic);
		PreparedStatement preparedstatement = null;
		preparedstatement = connection.prepareStatement(INSERT_ALL);

		// Placeholders follow INSERT_ALL, with the key first, then parent and child, so the key
		// sits at the opposite end from the update path.
		preparedstatement.setObject(1, generic.getPrimaryKey());
		
		if (value.getFk_role_parent() == null) {
			preparedstatement.setNull(2, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(2, value.getFk_role_parent());
		}
		
		if (value.getFk_role_child() == null) {
			preparedstatement.setNull(3, Types.DECIMAL);
		} else {
			preparedstatement.setBigDecimal(3, value.getFk_role_child());
		}

		return preparedstatement;
	}

	public PreparedStatement getUpdateStatement(Connection connection,
			GenericValueObject genericVO) throws SQLException {
		AdmRoleHierarchyVO value = this.cast(genericVO);
		PreparedStatement preparedstatement = null;
		// The SET list comes from DAOHelper using COLUMNS, and setValuesInStatement's 1-2-3
		// binding has to agree with the placeholder order that helper produces.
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
		// The key is a primitive long, so delete and find-by-key always bind a concrete value.
		preparedstatement.setLong(1, pk);
		return preparedstatement;
	}

	public PreparedStatement getFindByPkStatement(Connection connection,
			long pk) throws SQLException {
		PreparedStatement preparedstatement = null;
		preparedstatement = connection
				.prepareStatement(SELECT_WHERE_PK);
		preparedstatement.setLong(1, pk);
		return preparedstatement;
	}

	public PreparedStatement getAllStatement(Connection connection)
			throws SQLException {
		// No WHERE clause, so the statement returns every row of the table.
		return connection.prepareStatement(SELECT_ALL);
	}

	public String getTableName() {
		return TABLE_NAME;
	}
}
