/*
 * Maps rows of adm_message_template, made up of an id, FK_LIMBA, MKEY and a MESSAGE text column,
 * to AdmMessageTemplateVO objects. It also builds the JDBC statements that insert, update, delete
 * and select those rows. A single shared instance prepares each statement on the caller's
 * connection and returns it unexecuted, so the caller runs and closes it. Reading MESSAGE depends
 * on the Oracle driver, because the column value is cast to oracle.sql.CLOB and copied into a
 * String. The insert and update statements bind the message as a plain string.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;

import ro.syrinix.apmc.sys.model.AdmMessageTemplateVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmMessageTemplateDAO extends AbstractSimpleDataSource {
		
	/**
	 * The only instance, built when the class loads; the private constructor blocks any other, and
	 * it holds no instance fields.
	 */
	private static AdmMessageTemplateDAO instance = new AdmMessageTemplateDAO();
	
	//FIELDS
	public static final String TABLE_NAME ="adm_message_template";
	public static final String PK_NAME ="adm_message_template.ID_MESSAGE_TEMPLATE";
	 public static final String FIELD_ID_MESSAGE_TEMPLATE  ="ID_MESSAGE_TEMPLATE";
	 public static final String FIELD_FK_LIMBA  ="FK_LIMBA";
	 public static final String FIELD_MKEY  ="MKEY";
	 public static final String FIELD_MESSAGE  ="MESSAGE";

	//COLUMNS
	public static final String COLUMNS []={
		FIELD_ID_MESSAGE_TEMPLATE,FIELD_FK_LIMBA,FIELD_MKEY,FIELD_MESSAGE};
		/**
		 * setValuesInStatement binds the key at position 4, so this placeholder has to come after
		 * the three non-key columns in the generated UPDATE.
		 */
		public static final String WHERE_PK=" WHERE ID_MESSAGE_TEMPLATE=?";

	//SQL statements
	public static final String INSERT_ALL			= "INSERT INTO adm_message_template (ID_MESSAGE_TEMPLATE,FK_LIMBA,MKEY,MESSAGE) VALUES (?,?,?,?)";
	public static final String SELECT_ALL 			= "SELECT ID_MESSAGE_TEMPLATE,FK_LIMBA,MKEY,MESSAGE FROM adm_message_template";
	public static final String DELETE_WHERE_PK		= "DELETE FROM adm_message_template  WHERE ID_MESSAGE_TEMPLATE=?";
	public static final String SELECT_WHERE_PK = "SELECT ID_MESSAGE_TEMPLATE,FK_LIMBA,MKEY,MESSAGE FROM adm_message_template WHERE ID_MESSAGE_TEMPLATE=?";

	private AdmMessageTemplateDAO() {
	
	}

	/**
	 * Reads the current row. getLong makes a NULL id 0, getBigDecimal keeps a NULL FK_LIMBA as
	 * null, and COLUMNS indexes 1 to 3 must stay FK_LIMBA, MKEY and MESSAGE.
	 */
	public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
		AdmMessageTemplateVO value = new AdmMessageTemplateVO();

		value.setId_message_template(new Long(rs.getLong(FIELD_ID_MESSAGE_TEMPLATE)));
		
		value.setFk_limba(rs.getBigDecimal(COLUMNS[1]));
		value.setMkey(rs.getString(COLUMNS[2]));
		
		// getObject must return an oracle.sql.CLOB here, or the cast throws ClassCastException;
		// the text is copied out right away, while the row is still current.
		CLOB clob = (CLOB)rs.getObject(COLUMNS[3]);		
		// CLOB positions start at 1, so (1, length) copies the whole text; for example, a
		// 5-character message reads as getSubString(1, 5). The length is cast to int, so the text
		// must stay within Integer.MAX_VALUE characters. A NULL message stays null.
		if (clob != null)
			value.setMessage(clob.getSubString(1, (int)clob.length()));

		return value;
	}

	public static AdmMessageTemplateDAO getInstance() {
		return instance;
	}

	/**
	 * Binds FK_LIMBA at 1, MKEY at 2, MESSAGE at 3 and the key at 4, in COLUMNS order minus the
	 * id, ahead of the WHERE_PK placeholder.
	 */
	private static PreparedStatement setValuesInStatement(AdmMessageTemplateVO value, Long primaryKey, PreparedStatement pstmt)
			throws SQLException {
		if (value.getFk_limba() == null)
			pstmt.setNull(1, java.sql.Types.DECIMAL);
		else
			pstmt.setBigDecimal(1, value.getFk_limba());
		if (value.getMkey() == null)
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		else
			pstmt.setString(2, value.getMkey());
		
		// A null message is bound as a BINARY NULL; otherwise the whole text goes in through
		// setString.
		if (value.getMessage() == null)
			pstmt.setNull(3, java.sql.Types.BINARY);
		else
			pstmt.setString(3, value.getMessage());
			

		pstmt.setObject(4, primaryKey);
		return pstmt;
	}

	private AdmMessageTemplateVO cast(GenericValueObject generic) {
		return (AdmMessageTemplateVO) generic;
	}

	/**
	 * Binds the key from getPrimaryKey at position 1, then FK_LIMBA, MKEY and MESSAGE at 2 to 4.
	 * The message is passed as a String and not as a CLOB object, and the SQL does not generate
	 * the id.
	 */
	public PreparedStatement getInsertStatement(Connection conn, final GenericValueObject generic)
			throws SQLException {
		AdmMessageTemplateVO value = cast(generic);
		
		PreparedStatement pstmt = null;
			
		pstmt = conn.prepareStatement(INSERT_ALL);
		
		pstmt.setObject(1, generic.getPrimaryKey());
		
		pstmt.setBigDecimal(2, value.getFk_limba());
		pstmt.setString(3, value.getMkey());
		pstmt.setString(4, value.getMessage());
		
		return pstmt;
	}

	/**
	 * The UPDATE text is rebuilt on each call from TABLE_NAME, COLUMNS and WHERE_PK, then filled
	 * by setValuesInStatement.
	 */
	public PreparedStatement getUpdateStatement(Connection conn, final GenericValueObject genericVO)
			throws SQLException {
		AdmMessageTemplateVO value = cast(genericVO);
		PreparedStatement pstmt = null;
		
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));
		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
				pstmt);
		return pstmt;
	}

	/**
	 * Binds the one key placeholder as a primitive long, so a null key cannot be passed.
	 */
	public PreparedStatement getDeleteStatement(Connection conn, final long pk)
			throws SQLException {
		PreparedStatement pstmt = null;


		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

	/**
	 * Selects the same four columns as SELECT_ALL, so a row it returns can go through
	 * getVOInstance, including the CLOB cast.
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
