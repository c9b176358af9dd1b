package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.model.AdmUserRoleVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.JDBCCommand;
import ro.syrinix.waf.ejb.sql.DAOHelper;

/**
 * Singleton DAO for adm_user_role that builds prepared statements for its rows. Callers own and
 * must close the statements it returns. Only removeFK opens and closes its own connection.
 */
public class AdmUserRoleDAO extends AbstractSimpleDataSource
{
  /**
   * Created once when the class loads. The private constructor keeps this the only instance.
   */
  private static AdmUserRoleDAO instance = new AdmUserRoleDAO();

  /** SQL table name.*/
  public static final String TABLE_NAME = "adm_user_role";
  public static final String PK_NAME ="adm_user_role.ID_USER_ROLE";

  public static final String FIELD_ID_USER_ROLE = "ID_USER_ROLE";
  public static final String FIELD_FK_USER      = "FK_USER";
  public static final String FIELD_FK_ROLE      = "FK_ROLE";

  /**
   * The order is load-bearing. getVOInstance reads COLUMNS[1] and COLUMNS[2] by index, and
   * setValuesInStatement binds FK_USER, FK_ROLE and then the key in that order.
   */
  public final static String COLUMNS[] = new String[] {
    FIELD_ID_USER_ROLE,
    FIELD_FK_USER,
    FIELD_FK_ROLE };

  public final static String WHERE_PK =
    " WHERE "+ FIELD_ID_USER_ROLE +"=?";

  public final static String INSERT_ALL =
    "INSERT INTO adm_user_role (ID_USER_ROLE,FK_USER,FK_ROLE) VALUES (?,?,?)";

  public final static String SELECT_ALL =
    "SELECT ID_USER_ROLE,FK_USER,FK_ROLE FROM adm_user_role";

  public final static String DELETE_WHERE_PK =
    "DELETE FROM adm_user_role  WHERE ID_USER_ROLE=?";

  public final static String DELETE_WHERE_FK =
    "DELETE FROM adm_user_role WHERE FK_USER = ?";

  public final static String SELECT_WHERE_PK =
    "SELECT ID_USER_ROLE,FK_USER,FK_ROLE FROM adm_user_role WHERE ID_USER_ROLE=?";

  /**
   * Constructor
   */
  private AdmUserRoleDAO() {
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
    AdmUserRoleVO value = new AdmUserRoleVO();

    // getLong returns 0 for SQL NULL, so a missing id becomes 0L rather than null.
    value.setId_user_role(new Long(rs.getLong(FIELD_ID_USER_ROLE)));
    value.setFk_user(rs.getBigDecimal(COLUMNS[1]));
    value.setFk_role(rs.getBigDecimal(COLUMNS[2]));
    
    return value;
  }

  /**
   * Returns the instance.
   */
  public static AdmUserRoleDAO getInstance()
  {
    return instance;
  }

  /**
   * Creates a PreparedStatement for deleting the AdmUserRoleVO rows
   * that belong to a user (FK_USER).
   * @param fk id of the user
   * @throws SQLException
   */
  public PreparedStatement getDeleteFKStatement(Connection conn, long fk)
        throws SQLException {
        
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(DELETE_WHERE_FK);
    pstmt.setLong(1, fk);

    return pstmt;
  }

  /**
   * Deletes every role link of one user. Matching zero rows is not an error. Any failure is
   * rethrown as EJBException, and the finally block still closes the statement and the connection.
   */
  public void removeFK(long fk) {

    Connection conn = null;
    PreparedStatement pstmt = null;

    try {
      conn = getConnection();
      pstmt = getDeleteFKStatement(conn, fk);
      pstmt.executeUpdate();
    }

    catch (Exception e) {
      throw new EJBException(e);
    }

    finally {
      close(pstmt, conn);
    }
  }

  /*************    Sets the values of an AdmUserRoleVO object ********
  ***************** in a PreparedStatement ******************************/
  private static PreparedStatement setValuesInStatement(AdmUserRoleVO value,
                                                        Long primaryKey,
                                                        PreparedStatement pstmt)
    throws SQLException {

    // A null foreign key is bound with an explicit setNull. Otherwise it goes through JDBCCommand
    // as NUMERIC. Positions 1 and 2 must match the update string built from COLUMNS.
    if (value.getFk_user() == null) {
      pstmt.setNull(1, Types.DECIMAL);
    }
    else {
      JDBCCommand.setParameter(pstmt, 1, Types.NUMERIC, value.getFk_user());
    }
    if (value.getFk_role() == null) {
      pstmt.setNull(2, Types.DECIMAL);
    }
    else {
      JDBCCommand.setParameter(pstmt, 2, Types.NUMERIC, value.getFk_role());
    }
    // The key binds last because it fills the ? of WHERE_PK at the end of the update string.
    pstmt.setObject(3, primaryKey);
  
    return pstmt;
  }

  /**
   * Throws ClassCastException if given any other value object type.
   */
  private AdmUserRoleVO cast(GenericValueObject genericVO) {
    return (AdmUserRoleVO)genericVO;
  }

  /**
   * Creates a PreparedStatemant for the Insert of an AdmUserRoleVO Object
   * @param generic GenericValueObject
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getInsertStatement(Connection conn,
    GenericValueObject generic)
    throws SQLException
  {
    AdmUserRoleVO value = cast(generic);
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(INSERT_ALL);

    // The insert binds the key first, following the column order of INSERT_ALL. The update binds
    // it last.
    pstmt.setObject(1,generic.getPrimaryKey());
    pstmt.setBigDecimal(2,value.getFk_user());
    pstmt.setBigDecimal(3,value.getFk_role());
    return pstmt;
  }

  /**
   * Creates a PreparedStatemant for the Update of an AdmUserRoleVO Object
   * @param genericVO GenericValueObject
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getUpdateStatement( Connection conn,
    GenericValueObject genericVO)
    throws SQLException
  {
    AdmUserRoleVO value = cast(genericVO);
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(
      DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));

    pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
    return pstmt;
  }

  /**
   * Creates a PreparedStatemant for the Delete of an AdmUserRoleVO Object
   * @param pk KEY of the object
   * @return PreparedStatemant
   * @throws SQLException
   */
  public PreparedStatement getDeleteStatement( Connection conn, long pk)
    throws SQLException
  {
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(DELETE_WHERE_PK);
    // Matches at most one row, the one with this primary key.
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
    pstmt.setLong(1,pk);

    return pstmt;
  }
  public PreparedStatement getAllStatement(Connection conn)
    throws SQLException
  {
    return conn.prepareStatement(SELECT_ALL);
  }

  public String getTableName()
  {
    return TABLE_NAME;
  }

}
