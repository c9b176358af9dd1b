/*
 * Maps rows of the adm_user_session table, which holds a user key, an HTTP session id, an IP
 * address and login and logout timestamps, to AdmUserSessionVO objects and back. Callers share one
 * instance from getInstance. They ask it for prepared statements for insert, update, delete by
 * key, find by key and select all. Each statement comes back bound but not executed, so the caller
 * runs and closes it and turns each result row into a value object through getVOInstance.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import ro.syrinix.apmc.sys.model.AdmUserSessionVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmUserSessionDAO extends AbstractSimpleDataSource {

  /**
   * Created eagerly when the class loads; the private constructor keeps this the only instance.
   */
  private static AdmUserSessionDAO instance = new AdmUserSessionDAO();

  public static final String TABLE_NAME = "adm_user_session";
  public static final String PK_NAME ="adm_user_session.ID_USER_SESSION";

  public static final String FIELD_ID_USER_SESSION = "ID_USER_SESSION";
  public static final String FIELD_FK_USER         = "FK_USER";
  public static final String FIELD_HTTP_SESSION_ID = "HTTP_SESSION_ID";
  public static final String FIELD_IP_ADDRESS      = "IP_ADDRESS";
  public static final String FIELD_LOGIN_DATE      = "LOGIN_DATE";
  public static final String FIELD_LOGOUT_DATE     = "LOGOUT_DATE";

  /**
   * The order matters: getVOInstance reads columns by index 1 to 5, and the update SQL is built
   * from this same array, so reordering it changes both.
   */
  public final static String COLUMNS[] = new String[] {
    FIELD_ID_USER_SESSION,
    FIELD_FK_USER,
    FIELD_HTTP_SESSION_ID,
    FIELD_IP_ADDRESS,
    FIELD_LOGIN_DATE,
    FIELD_LOGOUT_DATE };

  public final static String WHERE_PK =
    " WHERE "+ FIELD_ID_USER_SESSION +"=?";

  public final static String INSERT_ALL =
    "INSERT INTO adm_user_session (ID_USER_SESSION,FK_USER,HTTP_SESSION_ID,IP_ADDRESS,LOGIN_DATE,LOGOUT_DATE) VALUES (?,?,?,?,?,?)";

  public final static String SELECT_ALL =
    "SELECT ID_USER_SESSION,FK_USER,HTTP_SESSION_ID,IP_ADDRESS,LOGIN_DATE,LOGOUT_DATE FROM adm_user_session";

  public final static String DELETE_WHERE_PK =
    "DELETE FROM adm_user_session  WHERE ID_USER_SESSION=?";

  public final static String SELECT_WHERE_PK =
    "SELECT ID_USER_SESSION,FK_USER,HTTP_SESSION_ID,IP_ADDRESS,LOGIN_DATE,LOGOUT_DATE FROM adm_user_session WHERE ID_USER_SESSION=?";

  /**
   * Constructor
   */
  private AdmUserSessionDAO() {
    super();
  }

  /**
   * Value Object fabric
   * @param rs ResultSet for SQL query
   * @return GenericValueObject
   * @throws SQLException
   */
  public GenericValueObject getVOInstance(ResultSet rs)
    throws SQLException
  {
    AdmUserSessionVO value = new AdmUserSessionVO();

    // ResultSet.getLong returns 0 for an SQL NULL, so a row with no key yields an id of Long 0
    // rather than null.
    value.setId_user_session(new Long(rs.getLong(FIELD_ID_USER_SESSION)));
    // COLUMNS[1] to COLUMNS[5] are FK_USER, HTTP_SESSION_ID, IP_ADDRESS, LOGIN_DATE and
    // LOGOUT_DATE, read here by name.
    value.setFk_user(rs.getBigDecimal(COLUMNS[1]));
    value.setHttp_session_id(rs.getString(COLUMNS[2]));
    value.setIp_address(rs.getString(COLUMNS[3]));
    value.setLogin_date(rs.getTimestamp(COLUMNS[4]));
    value.setLogout_date(rs.getTimestamp(COLUMNS[5]));

    return value;
  }

  /**
   * Returns the instance.
   */
  public static AdmUserSessionDAO getInstance()
  {
    return instance;
  }


  /*************    Sets the values of an AdmUserSessionVO object *****
  ***************** in a PreparedStatement ******************************/
  private static PreparedStatement setValuesInStatement(AdmUserSessionVO value,
                                                        Long primaryKey,
                                                        PreparedStatement pstmt)
    throws SQLException {

    // Parameters 1 to 5 follow COLUMNS without the id column. A null field gets a typed SQL NULL,
    // and any other value is bound with the matching setter.
    if (value.getFk_user() == null) {
      pstmt.setNull(1, Types.DECIMAL);
    }
    else {
      pstmt.setBigDecimal(1,value.getFk_user());
    }
    if (value.getHttp_session_id() == null) {
      pstmt.setNull(2, Types.VARCHAR);
    }
    else {
      pstmt.setString(2,value.getHttp_session_id());
    }
    if (value.getIp_address() == null) {
      pstmt.setNull(3, Types.VARCHAR);
    }
    else {
      pstmt.setString(3,value.getIp_address());
    }
    if (value.getLogin_date() == null) {
      pstmt.setNull(4, Types.TIMESTAMP);
    }
    else {
      // Binds a fresh Timestamp built from the value's millisecond count rather than the object
      // the value object holds.
      pstmt.setTimestamp(4,new Timestamp(value.getLogin_date().getTime()));
    }
    if (value.getLogout_date() == null) {
      pstmt.setNull(5, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(5,new Timestamp(value.getLogout_date().getTime()));
    }
    // The key goes last, at index 6, which is the placeholder of WHERE_PK, so the update string
    // must hold five value placeholders before it.
    pstmt.setObject(6,primaryKey);

    return pstmt;
  }

  private AdmUserSessionVO cast(GenericValueObject genericVO) {
    return (AdmUserSessionVO)genericVO;
  }

  /**
   * Creates a PreparedStatemant for the Insert of an AdmUserSessionVO Object
   * @param generic GenericValueObject
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getInsertStatement(Connection conn,
    GenericValueObject generic)
    throws SQLException
  {
    AdmUserSessionVO value = cast(generic);
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(INSERT_ALL);

    // Unlike the update, the key is bound first here, because INSERT_ALL lists ID_USER_SESSION as
    // its first column.
    pstmt.setObject(1,generic.getPrimaryKey());
    if (value.getFk_user() == null) {
      pstmt.setNull(2,  Types.DECIMAL);
    }
    else {
      pstmt.setBigDecimal(2,value.getFk_user());
    }
    // Session id, IP address and login date are passed as they are. Only FK_USER and LOGOUT_DATE
    // get an explicit typed NULL in this method.
    pstmt.setString(3,value.getHttp_session_id());
    pstmt.setString(4,value.getIp_address());
    pstmt.setTimestamp(5,value.getLogin_date());
    if (value.getLogout_date() == null) {
      pstmt.setNull(6, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(6,value.getLogout_date());
    }
    return pstmt;
  }

  /**
   * Creates a PreparedStatemant for the Update of an AdmUserSessionVO Object
   * @param genericVO GenericValueObject
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getUpdateStatement( Connection conn,
    GenericValueObject genericVO)
    throws SQLException
  {
    AdmUserSessionVO value = cast(genericVO);
    PreparedStatement pstmt = null;

    // The UPDATE text is built on every call from the table name, COLUMNS and WHERE_PK, and its
    // placeholders are filled by setValuesInStatement.
    pstmt = conn.prepareStatement(
      DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));

    pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
    return pstmt;
  }

  /**
   * Creates a PreparedStatemant for the Delete of an AdmUserSessionVO Object
   * @param pk KEY of the object
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getDeleteStatement( Connection conn, long pk)
    throws SQLException
  {
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(DELETE_WHERE_PK);
    // The key fills the single placeholder of DELETE_WHERE_PK. The statement is returned for the
    // caller to execute and close.
    pstmt.setLong(1,pk);

    return pstmt;
  }

  /**
   * Creates a PreparedStatement for the FindPk method.

   * @param pk PK of the object
   * @return PreparedStatement
   * @throws SQLException
   */
  public PreparedStatement getFindByPkStatement(Connection conn, long pk)
    throws SQLException
  {
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(SELECT_WHERE_PK);
    // At most one row can match a primary key. The caller executes the statement and maps the row
    // through getVOInstance.
    pstmt.setLong(1,pk);

    return pstmt;
  }
  public PreparedStatement getAllStatement(Connection conn)
    throws SQLException
  {
    // No parameters are bound; the query returns every row of the table.
    return conn.prepareStatement(SELECT_ALL);
  }

  public String getTableName()
  {
    return TABLE_NAME;
  }

}
