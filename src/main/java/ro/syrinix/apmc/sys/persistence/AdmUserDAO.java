package ro.syrinix.apmc.sys.persistence;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.JDBCCommand;
import ro.syrinix.waf.ejb.sql.DAOHelper;

/**
 * 
 * ro.syrinix.apmc.sys.persistence.AdmUserDAO (from adm_user)
 * 
 */
public class AdmUserDAO extends AbstractSimpleDataSource {
	/**
	 * The singleton instance of this class.
	 */
	private static AdmUserDAO instance = new AdmUserDAO();

	/**
	 * Class constructor.
	 */
	private AdmUserDAO() {
		// Private so the instance created eagerly in the static field is the only one; getInstance
		// always returns that same object.
		super();
	}

	/**
	 * The name of the ADM_USER table.
	 */
	public static final String TABLE_NAME = "adm_user";

	/**
	 * The name of the primary key.
	 */
	public static final String PK_NAME = TABLE_NAME + ".ID_USER";

	/**
	 * The primary key of the ADM_USER table.
	 */
	public static final String FIELD_ID_USER = "ID_USER";

	/**
	 * The name of the USER_LOGIN field.
	 */
	public static final String FIELD_USER_LOGIN = "USER_LOGIN";

	/**
	 * The name of the USER_PASSWD field.
	 */
	public static final String FIELD_USER_PASSWD = "USER_PASSWD";

	/**
	 * The name of the LOGGED field.
	 */
	public static final String FIELD_LOGGED = "LOGGED";

	/**
	 * The name of the ACCOUNT_STATUS field.
	 */
	public static final String FIELD_ACCOUNT_STATUS = "ACCOUNT_STATUS";

	/**
	 * The name of the ACCOUNT_CREATION_DATE field.
	 */
	public static final String FIELD_ACCOUNT_CREATION_DATE = "ACCOUNT_CREATION_DATE";

	/**
	 * The name of the ACCOUNT_DELETION_DATE field.
	 */
	public static final String FIELD_ACCOUNT_DELETION_DATE = "ACCOUNT_DELETION_DATE";

	/**
	 * The name of the SERIAL_NUMBER field.
	 */
	public static final String FIELD_SERIAL_NUMBER = "SERIAL_NUMBER";

	/**
	 * The name of the ISSUER_NAME field.
	 */
	public static final String FIELD_ISSUER_NAME = "ISSUER_NAME";

	/**
	 * The name of the DIGITAL_CERTIFICATE field.
	 */
	public static final String FIELD_DIGITAL_CERTIFICATE = "DIGITAL_CERTIFICATE";

	/**
	 * The name of the USER_TYPE field.
	 */
	public static final String FIELD_USER_TYPE = "USER_TYPE";

	/**
	 * The name of the EMAIL field.
	 */
	public static final String FIELD_EMAIL = "EMAIL";

	
	/**
	 * All columns of the table as a string array.
	 */
	public static final String COLUMNS[] = { FIELD_ID_USER, FIELD_USER_LOGIN,
			FIELD_USER_PASSWD, FIELD_LOGGED, FIELD_ACCOUNT_STATUS,
			FIELD_ACCOUNT_CREATION_DATE, FIELD_ACCOUNT_DELETION_DATE,
			FIELD_SERIAL_NUMBER, FIELD_ISSUER_NAME, FIELD_DIGITAL_CERTIFICATE,
			FIELD_USER_TYPE, FIELD_EMAIL };

	/**
	 * WHERE clause for the primary key.
	 */
	public static final String WHERE_PK = " WHERE ID_USER=?";

	/**
	 * SQL command INSERT for the table.
	 */
	public static final String INSERT_ALL = "INSERT INTO adm_user (ID_USER,USER_LOGIN,USER_PASSWD,LOGGED,ACCOUNT_STATUS,ACCOUNT_CREATION_DATE,ACCOUNT_DELETION_DATE,SERIAL_NUMBER,ISSUER_NAME,DIGITAL_CERTIFICATE,USER_TYPE,EMAIL) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * SQL command SELECT for the table.
	 */
	public static final String SELECT_ALL = "SELECT ID_USER,USER_LOGIN,USER_PASSWD,LOGGED,ACCOUNT_STATUS,ACCOUNT_CREATION_DATE,ACCOUNT_DELETION_DATE,SERIAL_NUMBER,ISSUER_NAME,DIGITAL_CERTIFICATE,USER_TYPE,EMAIL FROM adm_user";

	/**
	 * SQL command DELETE for the table, when using the primary key.
	 */
	public static final String DELETE_WHERE_PK = "DELETE FROM adm_user " + WHERE_PK;

	/**
	 * SQL command SELECT for the table, when using the primary key.
	 */
	public static final String SELECT_WHERE_PK = "SELECT ID_USER,USER_LOGIN,USER_PASSWD,LOGGED,ACCOUNT_STATUS,ACCOUNT_CREATION_DATE,ACCOUNT_DELETION_DATE,SERIAL_NUMBER,ISSUER_NAME,DIGITAL_CERTIFICATE,USER_TYPE,EMAIL FROM adm_user"
			+ WHERE_PK;

	
	/**
	 * There is no WHERE clause, so this sets LOGGED to 0 for every row of adm_user in one
	 * statement.
	 */
	public static final String UPDATE_LOGOUT_ALL = "update adm_user set logged = 0";
	
	
	
	/**
	 * CHANGE_PWD is not in COLUMNS, so the select, insert and update statements of this class
	 * never read or write it. This statement is the only place here that sets it.
	 */
	public static final String UPDATE_CHANGE_PWD = "UPDATE ADM_USER SET CHANGE_PWD = ?, USER_PASSWD = ? WHERE ID_USER = ?";
	
	/**
	 * Sets CHANGE_PWD and the password of the single user identified by id_user. Exactly one row
	 * must change. Zero rows (unknown id) or more than one row raises EJBException.
	 */
	public void update_change_pwd(BigDecimal change_pwd, String pwd, BigDecimal id_user)
	{
		PreparedStatement pstmt = null;
		Connection conn = null;
		try
		{
			conn = getConnection();
			pstmt = conn.prepareStatement(UPDATE_CHANGE_PWD);
			
			pstmt.setBigDecimal(1, change_pwd);
			pstmt.setString(2, pwd);
			pstmt.setBigDecimal(3, id_user);
			
			int i = pstmt.executeUpdate();
			// The EJBException thrown here is itself caught by the catch below, so callers receive
			// it as the cause of the outer exception with the generic message.
			if(i != 1) throw new EJBException("Eroare la schimbarea automata a parolei." + "Id_user = " + id_user.longValue());
		}
		catch(Exception e)
		{
			// Catches every exception, SQL errors and the row-count check alike, and rethrows it
			// wrapped in one EJBException.
			throw new EJBException("Eroare la schimbarea automata a parolei", e);
		}
		finally
		{
			// Runs on success and on failure, so the statement and connection taken above are
			// handed back on every path.
			close(pstmt, conn);
		}
	}
	
	
	
	/**
	 * The affected row count is ignored, so an empty table is not an error.
	 */
	public void logoutAllUsers() {
		PreparedStatement ps = null;
		Connection con = null;
		try {
			con = getConnection();
			// The statement comes from the public factory below, so the same update can also be
			// prepared on a caller's own connection.
			ps = getLogoutAllUsersStatement(con);
			ps.executeUpdate();
		} catch(SQLException e) {
			throw new EJBException("Error setting all users to logged out.", e);
		} finally {
			close(ps, con);
		}
	}
	
	/**
	 * Returns an open statement. Whoever calls this owns it and must close it.
	 */
	public PreparedStatement getLogoutAllUsersStatement(Connection con) throws SQLException {
		return con.prepareStatement(UPDATE_LOGOUT_ALL);
	}
	

	/**
	 * Columns are read by name through COLUMNS, so reordering COLUMNS changes which column feeds
	 * which setter. ResultSet.getLong returns 0 for SQL NULL, so a NULL ID_USER becomes Long 0,
	 * not null. The other numeric columns use getBigDecimal and stay null.
	 */
	public GenericValueObject getVOInstance(java.sql.ResultSet rs)
			throws java.sql.SQLException {

		AdmUserVO value = new AdmUserVO();

		value.setId_user(new Long(rs.getLong("ID_USER")));
				value.setUser_login(rs.getString(COLUMNS[1]));
				value.setUser_passwd(rs.getString(COLUMNS[2]));
				value.setLogged(rs.getBigDecimal(COLUMNS[3]));
				value.setAccount_status(rs.getBigDecimal(COLUMNS[4]));
				value.setAccount_creation_date(rs.getDate(COLUMNS[5]));
				value.setAccount_deletion_date(rs.getDate(COLUMNS[6]));
				value.setSerial_number(rs.getString(COLUMNS[7]));
				value.setIssuer_name(rs.getString(COLUMNS[8]));
				value.setDigital_certificate(rs.getBytes(COLUMNS[9]));
				value.setUser_type(rs.getBigDecimal(COLUMNS[10]));
				value.setEmail(rs.getString(COLUMNS[11]));
		
		return value;
	}

	/**
	 * Obtain a reference to the singleton instance of this class.
	 * 
	 * @return this class singleton instance.
	 */
	public static AdmUserDAO getInstance() {
		return instance;
	}

	/**
	 * Sets the values in a prepared statement.
	 * 
	 * @param value
	 *            The value object of the table.
	 * @param primaryKey
	 *            The primary key.
	 * @param pstmt
	 *            The prepared statement used.
	 * @return the statement with the parameters set.
	 * @throws java.sql.SQLException
	 *             for any SQL errors.
	 */
	private static PreparedStatement setValuesInStatement(AdmUserVO value,
			Long primaryKey, PreparedStatement pstmt)
			throws java.sql.SQLException {
				// Parameters 1 to 11 follow COLUMNS[1] to COLUMNS[11], which is every column
				// except ID_USER. The key goes last at 12, for the single placeholder in WHERE_PK.
				// The update string built in getUpdateStatement must list its columns in this same
				// order. A null value is bound with setNull and an explicit SQL type.
				if ( value.getUser_login() == null ){ pstmt.setNull(1, java.sql.Types.VARCHAR); }
				else { pstmt.setString(1, value.getUser_login()); }
				if ( value.getUser_passwd() == null ){ pstmt.setNull(2, java.sql.Types.VARCHAR); }
				else { pstmt.setString(2, value.getUser_passwd()); }
				if ( value.getLogged() == null ){ pstmt.setNull(3, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(3,value.getLogged()); }
				if ( value.getAccount_status() == null ){ pstmt.setNull(4, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(4,value.getAccount_status()); }
				// The getter may return any java.util.Date. It is rebuilt from its millisecond
				// value because setDate needs a java.sql.Date.
				if ( value.getAccount_creation_date() == null ){ pstmt.setNull(5, java.sql.Types.DATE); }
				else { java.util.Date myDate = value.getAccount_creation_date(); pstmt.setDate(5, new java.sql.Date(myDate.getTime())); }
				if ( value.getAccount_deletion_date() == null ){ pstmt.setNull(6, java.sql.Types.DATE); }
				else { java.util.Date myDate = value.getAccount_deletion_date(); pstmt.setDate(6, new java.sql.Date(myDate.getTime())); }
				if ( value.getSerial_number() == null ){ pstmt.setNull(7, java.sql.Types.VARCHAR); }
				else { pstmt.setString(7, value.getSerial_number()); }
				if ( value.getIssuer_name() == null ){ pstmt.setNull(8, java.sql.Types.VARCHAR); }
				else { pstmt.setString(8, value.getIssuer_name()); }
				if ( value.getDigital_certificate() == null ){ pstmt.setNull(9, java.sql.Types.BINARY); }
				else { JDBCCommand.setParameter(pstmt, 9,java.sql.Types.BLOB, value.getDigital_certificate() ); }
				if ( value.getUser_type() == null ){ pstmt.setNull(10, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(10,value.getUser_type()); }
				if ( value.getEmail() == null ){ pstmt.setNull(11, java.sql.Types.VARCHAR); }
				else { pstmt.setString(11, value.getEmail()); }
		pstmt.setObject(12, primaryKey);

		return pstmt;
	}

	/**
	 * Cast method for generics.
	 * 
	 * @param generic
	 *            the generic value object.
	 * @return AdmUserVO. Should be a value object containing the information
	 *         from the table.
	 */
	private AdmUserVO cast(GenericValueObject generic) {
		// Throws ClassCastException for any other GenericValueObject subtype, so the insert and
		// update statements accept only AdmUserVO.
		return (AdmUserVO) generic;
	}

	/**
	 * Method for obtaining an insert statement to be executed.
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource
	 * @param conn
	 *            the connection used.
	 * @param generic
	 *            the value object to be inserted.
	 * @return PreparedStatement, the statement to be executed.
	 * @throws java.sql.SQLException
	 *             for any SQL exception.
	 */
	public PreparedStatement getInsertStatement(Connection conn,
			GenericValueObject generic) throws java.sql.SQLException {
		AdmUserVO value = cast(generic);
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(INSERT_ALL);
		// Positions 1 to 12 follow the column list of INSERT_ALL, with the key first. Only
		// password, logged, account status, deletion date, issuer name and certificate get
		// explicit setNull. The remaining fields are passed to their setters as they are.
		pstmt.setObject(1, generic.getPrimaryKey());
				pstmt.setString(2, value.getUser_login());
				// here nullable difference
				if ( value.getUser_passwd() == null ){ pstmt.setNull(3, java.sql.Types.VARCHAR); }
				else { pstmt.setString(3, value.getUser_passwd()); }
				// here nullable difference
				if ( value.getLogged() == null ){ pstmt.setNull(4, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(4,value.getLogged()); }
				// here nullable difference
				if ( value.getAccount_status() == null ){ pstmt.setNull(5, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(5,value.getAccount_status()); }
				// setDate takes a java.sql.Date, so this line compiles only while
				// getAccount_creation_date returns that type. setValuesInStatement converts the
				// value instead.
				pstmt.setDate(6, value.getAccount_creation_date());
				// here nullable difference
				if ( value.getAccount_deletion_date() == null ){ pstmt.setNull(7, java.sql.Types.DATE); }
				else { pstmt.setDate(7, value.getAccount_deletion_date()); }
				pstmt.setString(8, value.getSerial_number());
				// here nullable difference
				if ( value.getIssuer_name() == null ){ pstmt.setNull(9, java.sql.Types.VARCHAR); }
				else { pstmt.setString(9, value.getIssuer_name()); }
				// here nullable difference
				if ( value.getDigital_certificate() == null ){ pstmt.setNull(10, java.sql.Types.BINARY); }
				else { JDBCCommand.setParameter(pstmt, 10,java.sql.Types.BLOB, value.getDigital_certificate() ); }
				pstmt.setBigDecimal(11, value.getUser_type());
				pstmt.setString(12, value.getEmail());

		return pstmt;
	}

	/**
	 * Method for obtaining an update statement to be executed.
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource
	 * @param conn
	 *            the connection used.
	 * @param genericVO
	 *            the value object to be updated.
	 * @return PreparedStatement, the statement to be executed.
	 * @throws java.sql.SQLException
	 *             for any SQL exception.
	 */
	public PreparedStatement getUpdateStatement(Connection conn,
			GenericValueObject genericVO) throws java.sql.SQLException {
		AdmUserVO value = cast(genericVO);
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME,
				COLUMNS, WHERE_PK));
		// The row to update is chosen by the value object's own primary key, not by a separate
		// argument.
		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
		return pstmt;
	}

	/**
	 * Method for obtaining an delete statement to be executed.
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource
	 * @param conn
	 *            the connection used.
	 * @param pk
	 *            the primary key of the object that is going to be deleted.
	 * @return PreparedStatement, the statement to be executed.
	 * @throws java.sql.SQLException
	 *             for any SQL exception.
	 */
	public PreparedStatement getDeleteStatement(Connection conn, long pk)
			throws java.sql.SQLException {
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

	/**
	 * Method for obtaining a select statement to be executed.
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource
	 * @param conn
	 *            the connection used.
	 * @param pk
	 *            the primary key of the object that is going to be obtained.
	 * @return PreparedStatement, the statement to be executed.
	 * @throws java.sql.SQLException
	 *             for any SQL exception.
	 */
	public PreparedStatement getFindByPkStatement(Connection conn, long pk)
			throws java.sql.SQLException {
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(SELECT_WHERE_PK);
		pstmt.setLong(1, pk);
		return pstmt;
	}

	/**
	 * Returns all information from the table. Can be performance rigging in
	 * some cases.
	 * 
	 * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource
	 * @param conn
	 *            the connection used.
	 * @return PreparedStatement, the statement to be executed.
	 * @throws java.sql.SQLException
	 *             for any SQL exception.
	 */
	public PreparedStatement getAllStatement(Connection conn)
			throws java.sql.SQLException {
		// No WHERE or ORDER BY, so every row is returned in whatever order the database yields.
		return conn.prepareStatement(SELECT_ALL);
	}

	/**
	 * Gets the table name.
	 * 
	 * @return the table name.
	 */
	public String getTableName() {
		return TABLE_NAME;
	}

}
