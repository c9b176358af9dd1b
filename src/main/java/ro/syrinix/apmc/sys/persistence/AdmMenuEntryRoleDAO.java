/*
 * Maps rows of adm_menu_entry_role, which holds an id and two decimal columns, FK_ROLE and
 * FK_MENU_ENTRY, to AdmMenuEntryRoleVO objects. It also builds the JDBC statements that insert,
 * update, delete and select those rows. A single shared instance prepares each statement on the
 * caller's connection and returns it unexecuted, so running and closing it is up to the caller.
 * Rows read back are turned into value objects by getVOInstance, using the column order in
 * COLUMNS.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.model.AdmMenuEntryRoleVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmMenuEntryRoleDAO extends AbstractSimpleDataSource {
		
	/**
	 * The private constructor makes this eagerly built object the only instance; it has no
	 * instance fields to share between callers.
	 */
	private static AdmMenuEntryRoleDAO instance = new AdmMenuEntryRoleDAO();
	
	//FIELDS
	public static final String TABLE_NAME ="adm_menu_entry_role";
	public static final String PK_NAME ="adm_menu_entry_role.ID_MENU_ENTRY_ROLE";
	 public static final String FIELD_ID_MENU_ENTRY_ROLE  ="ID_MENU_ENTRY_ROLE";
	 public static final String FIELD_FK_ROLE  ="FK_ROLE";
	 public static final String FIELD_FK_MENU_ENTRY  ="FK_MENU_ENTRY";

	//COLUMNS
	public static final String COLUMNS []={
		FIELD_ID_MENU_ENTRY_ROLE,FIELD_FK_ROLE,FIELD_FK_MENU_ENTRY};
		/**
		 * setValuesInStatement binds the key at position 3, so this placeholder must follow the
		 * two non-key columns in the generated UPDATE.
		 */
		public static final String WHERE_PK=" WHERE ID_MENU_ENTRY_ROLE=?";

	//SQL statements
	public static final String INSERT_ALL			= "INSERT INTO adm_menu_entry_role (ID_MENU_ENTRY_ROLE,FK_ROLE,FK_MENU_ENTRY) VALUES (?,?,?)";
	public static final String SELECT_ALL 			= "SELECT ID_MENU_ENTRY_ROLE,FK_ROLE,FK_MENU_ENTRY FROM adm_menu_entry_role";
	public static final String DELETE_WHERE_PK		= "DELETE FROM adm_menu_entry_role  WHERE ID_MENU_ENTRY_ROLE=?";
	public static final String SELECT_WHERE_PK = "SELECT ID_MENU_ENTRY_ROLE,FK_ROLE,FK_MENU_ENTRY FROM adm_menu_entry_role WHERE ID_MENU_ENTRY_ROLE=?";

	private AdmMenuEntryRoleDAO() {
	
	}

	/**
	 * Uses the row the cursor is on. getLong turns a NULL id into 0, while getBigDecimal keeps
	 * NULL foreign keys as null.
	 */
	public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
		AdmMenuEntryRoleVO value = new AdmMenuEntryRoleVO();

		value.setId_menu_entry_role(new Long(rs.getLong(FIELD_ID_MENU_ENTRY_ROLE)));
		// COLUMNS[1] and COLUMNS[2] must stay FK_ROLE and FK_MENU_ENTRY, or the values go to the
		// wrong setters.
		value.setFk_role(rs.getBigDecimal(COLUMNS[1]));
		
		value.setFk_menu_entry(rs.getBigDecimal(COLUMNS[2]));
		
		return value;
	}

	public static AdmMenuEntryRoleDAO getInstance() {
		return instance;
	}

	/**
	 * Binds FK_ROLE at 1, FK_MENU_ENTRY at 2 and the key at 3. This matches the statement only if
	 * the generated UPDATE lists the two non-key columns in COLUMNS order before WHERE_PK.
	 */
	private static PreparedStatement setValuesInStatement(AdmMenuEntryRoleVO value, Long primaryKey, PreparedStatement pstmt)
			throws SQLException {
		if (value.getFk_role() == null)
			pstmt.setNull(1, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(1, value.getFk_role());
		if (value.getFk_menu_entry() == null)
			pstmt.setNull(2, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(2, value.getFk_menu_entry());

		pstmt.setObject(3, primaryKey);
		return pstmt;
	}

	private AdmMenuEntryRoleVO cast(GenericValueObject generic) {
		return (AdmMenuEntryRoleVO) generic;
	}

	/**
	 * Binds the key from getPrimaryKey at position 1 and the two foreign keys at 2 and 3; a null
	 * foreign key is written as a DECIMAL NULL. The SQL does not generate the id.
	 */
	public PreparedStatement getInsertStatement(Connection conn, final GenericValueObject generic)
			throws SQLException {
		AdmMenuEntryRoleVO value = cast(generic);
		
		PreparedStatement pstmt = null;
			
		pstmt = conn.prepareStatement(INSERT_ALL);
		
		pstmt.setObject(1, generic.getPrimaryKey());
		
		if (value.getFk_role() == null)
			pstmt.setNull(2, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(2, value.getFk_role());
		if (value.getFk_menu_entry() == null)
			pstmt.setNull(3, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(3, value.getFk_menu_entry());
		
		return pstmt;
	}

	/**
	 * The UPDATE text is rebuilt from TABLE_NAME, COLUMNS and WHERE_PK on every call, and the
	 * binding is left to setValuesInStatement.
	 */
	public PreparedStatement getUpdateStatement(Connection conn, final GenericValueObject genericVO)
			throws SQLException {
		AdmMenuEntryRoleVO value = cast(genericVO);
		PreparedStatement pstmt = null;
		
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));
		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
				pstmt);
		return pstmt;
	}

	/**
	 * Binds the single key placeholder as a primitive long; a key with no row deletes nothing.
	 */
	public PreparedStatement getDeleteStatement(Connection conn, final long pk)
			throws SQLException {
		PreparedStatement pstmt = null;


		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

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
