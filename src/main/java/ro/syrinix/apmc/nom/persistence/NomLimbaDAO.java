/*
 * Single shared data-access object for the nom_limba table. It maps result rows to NomLimbaVO and
 * returns prepared statements for insert, update, delete, lookup by key and select-all, each bound
 * from a value object or a key. It keeps no per-call state: every statement is built fresh from
 * the given connection, so the one eager instance can serve all callers. The SQL text is fixed in
 * constants, except the update string, which DAOHelper assembles from COLUMNS and WHERE_PK.
 */
package ro.syrinix.apmc.nom.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import ro.syrinix.apmc.nom.model.NomLimbaVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

/**
 * NOM_LIMBA database abstraction for loading and saving Nom_limba value
 * object's data.
 */
public class NomLimbaDAO extends AbstractSimpleDataSource {
	/**
	 * Created when the class loads; the private constructor keeps this the only instance, and
	 * getInstance hands it out.
	 */
	private static NomLimbaDAO instance = new NomLimbaDAO();

	public static final java.lang.String TABLE_NAME = "nom_limba";

	public static final java.lang.String PK_NAME = "nom_limba.ID_LIMBA";

	public static final java.lang.String FIELD_ID_LIMBA = "ID_LIMBA";
	public static final java.lang.String FIELD_DENUMIRE = "DEN_LIMBA";
	public static final java.lang.String FIELD_COD_LIMBA = "COD_LIMBA";;
	/**
	 * Column order is ID, DEN, COD; getVOInstance reads the name through COLUMNS[1], and the
	 * update SQL is built from this array, so reordering it affects both.
	 */
	public static final java.lang.String[] COLUMNS = new java.lang.String[] {
			FIELD_ID_LIMBA, FIELD_DENUMIRE, FIELD_COD_LIMBA };

	public static final java.lang.String WHERE_PK = " WHERE ID_LIMBA=?";
	/**
	 * Placeholder order is key, name, code, which getInsertStatement follows when binding
	 * positions 1 to 3.
	 */
	public static final java.lang.String INSERT_ALL = "INSERT INTO "
			+ TABLE_NAME + " (" + "ID_LIMBA" + "," + "DEN_LIMBA" + ","
			+ "COD_LIMBA" + ") VALUES (?,?,?)";
	public static final java.lang.String SELECT_ALL = "SELECT ID_LIMBA,DEN_LIMBA,COD_LIMBA FROM "
			+ TABLE_NAME;
	public static final java.lang.String DELETE_WHERE_PK = "DELETE FROM "
			+ TABLE_NAME + "  WHERE ID_LIMBA=?";
	public static final java.lang.String SELECT_WHERE_PK = "SELECT ID_LIMBA,DEN_LIMBA,COD_LIMBA FROM "
			+ TABLE_NAME + " WHERE ID_LIMBA=?";

	/**
	 * default constructor
	 */
	private NomLimbaDAO() {
	}

	/**
	 * Return a NomLimbaVO object
	 * 
	 * @param rs
	 *            ResultSet
	 * @return NomLimbaVO
	 * @throws java.sql.SQLException
	 */

	public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
		NomLimbaVO value = new NomLimbaVO();
		// rs.getLong returns 0 for an SQL NULL, so the id here is never null; a NULL column
		// becomes 0L.
		value.setId_limba(new Long(rs.getLong(FIELD_ID_LIMBA)));
		value.setDen_limba(rs.getString(COLUMNS[1]));
		value.setCod_limba(rs.getString(FIELD_COD_LIMBA));
		return value;
	}

	public static NomLimbaDAO getInstance() {
		return instance;
	}

	/**
	 * Binds name at 1, code at 2 and key at 3, an order that differs from the insert statement;
	 * null strings are sent as VARCHAR nulls.
	 */
	private static PreparedStatement setValuesInStatement(NomLimbaVO value,

	Long primaryKey, PreparedStatement pstmt) throws SQLException {

		if (value.getDen_limba() == null) {
			pstmt.setNull(1, Types.VARCHAR);
		} else {
			pstmt.setString(1, value.getDen_limba());
		}

		if (value.getCod_limba() == null) {
			pstmt.setNull(2, Types.VARCHAR);
		} else {
			pstmt.setString(2, value.getCod_limba());
		}

		// The key is bound with setObject, so a null key is passed through unchanged.
		pstmt.setObject(3, primaryKey);

		return pstmt;
	}

	private NomLimbaVO cast(GenericValueObject generic) {
		return (NomLimbaVO) generic;
	}

	public PreparedStatement getInsertStatement(Connection conn,
			GenericValueObject generic) throws SQLException {

		NomLimbaVO value = cast(generic);
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(INSERT_ALL);
		// The key goes first to match INSERT_ALL; setObject passes the Long key as it is.
		pstmt.setObject(1, generic.getPrimaryKey());
		if (value.getDen_limba() == null) {
			pstmt.setNull(2, Types.VARCHAR);
		} else {
			pstmt.setString(2, value.getDen_limba());
		}

		if (value.getCod_limba() == null) {
			pstmt.setNull(3, Types.VARCHAR);
		} else {
			pstmt.setString(3, value.getCod_limba());
		}

		return pstmt;

	}

	public PreparedStatement getUpdateStatement(Connection conn,
			GenericValueObject genericVO) throws SQLException {
		NomLimbaVO value = cast(genericVO);
		PreparedStatement pstmt = null;
		// The update text comes from DAOHelper built from TABLE_NAME, COLUMNS and WHERE_PK; its
		// parameters are then bound by setValuesInStatement.
		pstmt = conn.prepareStatement(DAOHelper
				.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));
		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
				pstmt);
		return pstmt;
	}

	public PreparedStatement getDeleteStatement(Connection conn, long pk)
			throws SQLException {
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		// The primitive long key cannot be null here, unlike the insert and update paths.
		pstmt.setLong(1, pk);
		return pstmt;
	}

	public PreparedStatement getFindByPkStatement(Connection conn, long pk)
			throws SQLException {
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(SELECT_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

	public PreparedStatement getAllStatement(Connection conn)
			throws SQLException {
		return conn.prepareStatement(SELECT_ALL);
	}

	/**
	 * Method getTableName
	 * 
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getTableName()
	 */
	public String getTableName() {
		// Same value as NomLimbaVO.TABLE_NAME; addItem passes it to the id generator.
		return TABLE_NAME;
	}

}
