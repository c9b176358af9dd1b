/*
 * Maps rows of the adm_menu_entry table to AdmMenuEntryVO objects and builds the JDBC statements
 * that insert, update, delete and select them. One shared instance, reached through getInstance,
 * carries no per-call state. Each statement method prepares SQL on the caller's connection, binds
 * the parameters and returns the statement without executing it, so the caller runs it and closes
 * it. getVOInstance turns the current row of a find or select-all result into a value object. It
 * reads columns by the names and order kept in COLUMNS, and the update binding relies on that same
 * order.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.model.AdmMenuEntryVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.JDBCCommand;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmMenuEntryDAO extends AbstractSimpleDataSource {
		
	/**
	 * Created when the class loads; the private constructor makes this the only instance, and it
	 * has no instance fields, so every caller shares it.
	 */
	private static AdmMenuEntryDAO instance = new AdmMenuEntryDAO();
	
	//FIELDS
	public static final String TABLE_NAME ="adm_menu_entry";
	public static final String PK_NAME ="adm_menu_entry.ID_MENU_ENTRY";
	 /**
	  * These names are used for result set lookups, but the SQL strings below spell the column
	  * names out separately, so renaming a constant here does not change the SQL text.
	  */
	 public static final String FIELD_ID_MENU_ENTRY  ="ID_MENU_ENTRY";
	 public static final String FIELD_FK_MENU_ENTRY  ="FK_MENU_ENTRY";
	 public static final String FIELD_MENU_KEY  ="MENU_KEY";
	 public static final String FIELD_MENU_URL  ="MENU_URL";
	 public static final String FIELD_LINK_MENU_NAME  ="LINK_MENU_NAME";
	 public static final String FIELD_MENU_TYPE  ="MENU_TYPE";
	 public static final String FIELD_MENU_STATE  ="MENU_STATE";
	 public static final String FIELD_MENU_ORDER  ="MENU_ORDER";
	 public static final String FIELD_MENU_DESCRIPTION  ="MENU_DESCRIPTION";
	 public static final String FIELD_MENU_ICON  ="MENU_ICON";

	//COLUMNS
	public static final String COLUMNS []={
		FIELD_ID_MENU_ENTRY,FIELD_FK_MENU_ENTRY,FIELD_MENU_KEY,FIELD_MENU_URL,FIELD_LINK_MENU_NAME,FIELD_MENU_TYPE,FIELD_MENU_STATE,FIELD_MENU_ORDER,FIELD_MENU_DESCRIPTION,FIELD_MENU_ICON};
		/**
		 * Suffix passed to DAOHelper.getUpdateString; setValuesInStatement binds the key at
		 * position 10, after the nine non-key fields, so this placeholder has to be the last one
		 * in the generated statement.
		 */
		public static final String WHERE_PK=" WHERE ID_MENU_ENTRY=?";

	//SQL statements
	public static final String INSERT_ALL			= "INSERT INTO adm_menu_entry (ID_MENU_ENTRY,FK_MENU_ENTRY,MENU_KEY,MENU_URL,LINK_MENU_NAME,MENU_TYPE,MENU_STATE,MENU_ORDER,MENU_DESCRIPTION,MENU_ICON) VALUES (?,?,?,?,?,?,?,?,?,?)";
	/**
	 * There is no ORDER BY, so rows come back in whatever order the database returns them.
	 */
	public static final String SELECT_ALL 			= "SELECT ID_MENU_ENTRY,FK_MENU_ENTRY,MENU_KEY,MENU_URL,LINK_MENU_NAME,MENU_TYPE,MENU_STATE,MENU_ORDER,MENU_DESCRIPTION,MENU_ICON FROM adm_menu_entry";
	public static final String DELETE_WHERE_PK		= "DELETE FROM adm_menu_entry  WHERE ID_MENU_ENTRY=?";
	public static final String SELECT_WHERE_PK = "SELECT ID_MENU_ENTRY,FK_MENU_ENTRY,MENU_KEY,MENU_URL,LINK_MENU_NAME,MENU_TYPE,MENU_STATE,MENU_ORDER,MENU_DESCRIPTION,MENU_ICON FROM adm_menu_entry WHERE ID_MENU_ENTRY=?";

	private AdmMenuEntryDAO() {
	
	}

	/**
	 * Reads the row the cursor is already on, so the caller must have moved it there with next().
	 * The id is read with getLong, which gives 0 for SQL NULL, so a missing id becomes 0L rather
	 * than null. The numeric columns read with getBigDecimal keep NULL as null.
	 */
	public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
		AdmMenuEntryVO value = new AdmMenuEntryVO();

		value.setId_menu_entry(new Long(rs.getLong(FIELD_ID_MENU_ENTRY)));
		
		// From here on, columns are read by COLUMNS index, so indexes 1 to 9 must stay in the
		// order FK_MENU_ENTRY through MENU_ICON; reordering the array would hand values to the
		// wrong setters.
		value.setFk_menu_entry(rs.getBigDecimal(COLUMNS[1]));
		value.setMenu_key(rs.getString(COLUMNS[2]));
		
		value.setMenu_url(rs.getString(COLUMNS[3]));
		value.setLink_menu_name(rs.getBigDecimal(COLUMNS[4]));
		
		value.setMenu_type(rs.getBigDecimal(COLUMNS[5]));
		
		value.setMenu_state(rs.getBigDecimal(COLUMNS[6]));
		value.setMenu_order(rs.getBigDecimal(COLUMNS[7]));
		
		value.setMenu_description(rs.getString(COLUMNS[8]));
		value.setMenu_icon(rs.getBytes(COLUMNS[9]));

		return value;
	}

	public static AdmMenuEntryDAO getInstance() {
		return instance;
	}

	/**
	 * Binds the nine non-key fields to positions 1 to 9 in COLUMNS order and the key to position
	 * 10. This fits the statement only if the generated UPDATE lists those columns in that order
	 * and then WHERE_PK. Each null field is bound with setNull and an explicit SQL type, so its
	 * column is set to NULL.
	 */
	private static PreparedStatement setValuesInStatement(AdmMenuEntryVO value, Long primaryKey, PreparedStatement pstmt)
			throws SQLException {
		if (value.getFk_menu_entry() == null)
			pstmt.setNull(1, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(1, value.getFk_menu_entry());
		if (value.getMenu_key() == null)
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		else
			pstmt.setString(2, value.getMenu_key());
		if (value.getMenu_url() == null)
			pstmt.setNull(3, java.sql.Types.VARCHAR);
		else
			pstmt.setString(3, value.getMenu_url());
		if (value.getLink_menu_name() == null)
			pstmt.setNull(4, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(4, value.getLink_menu_name());
		if (value.getMenu_type() == null)
			pstmt.setNull(5, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(5, value.getMenu_type());
		if (value.getMenu_state() == null)
			pstmt.setNull(6, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(6, value.getMenu_state());
		if (value.getMenu_order() == null)
			pstmt.setNull(7, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(7, value.getMenu_order());
		if (value.getMenu_description() == null)
			pstmt.setNull(8, java.sql.Types.VARCHAR);
		else
			pstmt.setString(8, value.getMenu_description());
		// A null icon is bound as a BINARY NULL; a present one goes through
		// JDBCCommand.setParameter with the BLOB type code.
		if (value.getMenu_icon() == null)
			pstmt.setNull(9, java.sql.Types.BINARY);
		else JDBCCommand.setParameter(pstmt, 9, java.sql.Types.BLOB, value.getMenu_icon());

		pstmt.setObject(10, primaryKey);
		return pstmt;
	}

	/**
	 * Throws ClassCastException if a value object of another type is handed to this DAO.
	 */
	private AdmMenuEntryVO cast(GenericValueObject generic) {
		return (AdmMenuEntryVO) generic;
	}

	/**
	 * Binds the key at position 1 and the other nine fields at positions 2 to 10, in INSERT_ALL's
	 * column order. The key comes from getPrimaryKey and the SQL does not generate one, so it has
	 * to be set on the value object before this call.
	 */
	public PreparedStatement getInsertStatement(Connection conn, final GenericValueObject generic)
			throws SQLException {
		AdmMenuEntryVO value = cast(generic);
		
		PreparedStatement pstmt = null;
			
		pstmt = conn.prepareStatement(INSERT_ALL);
		
		pstmt.setObject(1, generic.getPrimaryKey());
		
		if (value.getFk_menu_entry() == null)
			pstmt.setNull(2, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(2, value.getFk_menu_entry());
		if (value.getMenu_key() == null)
			pstmt.setNull(3, java.sql.Types.VARCHAR);
		else
			pstmt.setString(3, value.getMenu_key());
		pstmt.setString(4, value.getMenu_url());
		if (value.getLink_menu_name() == null)
			pstmt.setNull(5, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(5, value.getLink_menu_name());
		pstmt.setBigDecimal(6, value.getMenu_type() );
		
		pstmt.setBigDecimal(7, value.getMenu_state());
		pstmt.setBigDecimal(8, value.getMenu_order());
		
		if (value.getMenu_description() == null)
			pstmt.setNull(9, java.sql.Types.VARCHAR);
		else
			pstmt.setString(9, value.getMenu_description());
		if (value.getMenu_icon() == null)
			pstmt.setNull(10, java.sql.Types.BINARY);
		else JDBCCommand.setParameter(pstmt, 10, java.sql.Types.BLOB, value.getMenu_icon());
		
		return pstmt;
	}

	/**
	 * Builds the UPDATE text on every call from TABLE_NAME, COLUMNS and WHERE_PK, then leaves all
	 * binding to setValuesInStatement, which returns the same statement it was given.
	 */
	public PreparedStatement getUpdateStatement(Connection conn, final GenericValueObject genericVO)
			throws SQLException {
		AdmMenuEntryVO value = cast(genericVO);
		PreparedStatement pstmt = null;
		
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));
		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
				pstmt);
		return pstmt;
	}

	/**
	 * The key is a primitive long, so a null key cannot reach this statement; when executed, a key
	 * with no matching row deletes nothing.
	 */
	public PreparedStatement getDeleteStatement(Connection conn, final long pk)
			throws SQLException {
		PreparedStatement pstmt = null;


		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

	/**
	 * Selects the same ten columns as SELECT_ALL, so its rows can go through getVOInstance
	 * unchanged.
	 */
	public PreparedStatement getFindByPkStatement(Connection conn, final long pk)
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

	public String getTableName() {
		return TABLE_NAME;
	}

}
