/*
 * Builds the JDBC statements that read and write rows of adm_user_inreg_app, a table with a
 * numeric key, two decimal foreign keys and a text description. Callers get the one shared
 * instance from getInstance. Each builder takes the caller's Connection and returns a prepared
 * statement that has not been run. getVOInstance turns a result row into an AdmUserInregAppVO.
 * Only removeFK opens, runs and closes its own connection. Parameter positions in every builder
 * must follow the column order of the SQL constants and COLUMNS.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.model.AdmUserInregAppVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmUserInregAppDAO extends AbstractSimpleDataSource {
  /**
   * Created eagerly and the constructor is private, so getInstance always returns this same
   * object. The class declares no instance fields of its own.
   */
  private static AdmUserInregAppDAO instance = new AdmUserInregAppDAO();

  public static final String TABLE_NAME = "adm_user_inreg_app";
  public static final String PK_NAME = "adm_user_inreg_app.ID_USER_INREG_APP";
  public static final String FIELD_ID_USER_INREG_APP = "ID_USER_INREG_APP";
  public static final String FIELD_FK_USER_INREG = "FK_USER_INREG";
  public static final String FIELD_FK_APPLICATION = "FK_APPLICATION";
  public static final String FIELD_DESCRIERE = "DESCRIERE";
  /**
   * The order matters: getVOInstance reads columns 1 to 3 by index from this array, and
   * getUpdateStatement passes it to DAOHelper.getUpdateString.
   */
  public static final String[] COLUMNS = {FIELD_ID_USER_INREG_APP,FIELD_FK_USER_INREG,FIELD_FK_APPLICATION,FIELD_DESCRIERE};
      
  public static final String WHERE_PK = " WHERE ID_USER_INREG_APP=?";
  public static final String INSERT_ALL = "INSERT INTO adm_user_inreg_app (ID_USER_INREG_APP,FK_USER_INREG,FK_APPLICATION,DESCRIERE) VALUES (?,?,?,?)";
  public static final String SELECT_ALL = "SELECT ID_USER_INREG_APP,FK_USER_INREG,FK_APPLICATION,DESCRIERE FROM adm_user_inreg_app";
  public static final String DELETE_WHERE_PK = "DELETE FROM adm_user_inreg_app  WHERE ID_USER_INREG_APP=?";
  public static final String SELECT_WHERE_PK = "SELECT ID_USER_INREG_APP,FK_USER_INREG,FK_APPLICATION,DESCRIERE FROM adm_user_inreg_app WHERE ID_USER_INREG_APP=?";
  public static final String WHERE_FK = " WHERE FK_USER_INREG=?";
  /**
   * Matches on the foreign key rather than the primary key, so one call deletes every row that
   * refers to the same FK_USER_INREG value.
   */
  public static final String DELETE_WHERE_FK = "DELETE FROM adm_user_inreg_app  WHERE FK_USER_INREG=?";
  private AdmUserInregAppDAO() {}

  
/* FOREIGN KEY  USER INREG*/
public void removeFK(long fk) {
    // removeFK takes a connection from the data source, builds the delete through
    // getDeleteFKStatement and runs it. The connection is opened and closed within this one call.
    Connection conn = null;
    PreparedStatement pstmt = null;

    try {
      conn = getConnection();
      pstmt = getDeleteFKStatement(conn, fk);
      pstmt.executeUpdate();
    } catch (Exception e) {
      // Any failure, including SQLException, is rethrown as the unchecked EJBException. The update
      // count is not checked, so a key with no matching rows finishes quietly.
      throw new EJBException(e);
    } finally {
      // Runs on success and on failure alike, so neither the statement nor the connection stays
      // open after the call.
      close(pstmt, conn);
    }
  }
    
  /**
   * Only prepares and binds the statement. The caller must run it and close it, and the connection
   * stays open.
   */
  public PreparedStatement getDeleteFKStatement(Connection conn, long fk)
                                         throws SQLException {
    PreparedStatement pstmt = null;
    pstmt = conn.prepareStatement(DELETE_WHERE_FK);
    pstmt.setLong(1, fk);

    return pstmt;
  }

  public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
    AdmUserInregAppVO value = new AdmUserInregAppVO();
    // rs.getLong gives 0 when the key column is SQL NULL, while getBigDecimal and getString give
    // null for the other columns.
    value.setId_user_inreg_app(new Long(rs.getLong(FIELD_ID_USER_INREG_APP)));
	value.setFk_user_inreg(rs.getBigDecimal(COLUMNS[1]));
	value.setFk_application(rs.getBigDecimal(COLUMNS[2]));
	value.setDescriere(rs.getString(COLUMNS[3]));

    return value;
  }

  public static AdmUserInregAppDAO getInstance() {
    return instance;
  }

  private static java.sql.PreparedStatement setValuesInStatement(
    AdmUserInregAppVO value, java.lang.Long primaryKey,
    java.sql.PreparedStatement pstmt) throws java.sql.SQLException {
 		// Binds the three non-key values in column order at positions 1 to 3. Each null is bound
 		// with a typed setNull instead of being passed straight through. The key goes last, at
 		// position 4, because WHERE_PK comes at the end of the update SQL.
 		if (value.getFk_user_inreg() == null) {
			pstmt.setNull(1, java.sql.Types.DECIMAL);
		}else {
			pstmt.setBigDecimal(1, value.getFk_user_inreg());
		}
			if (value.getFk_application() == null) {
				pstmt.setNull(2, java.sql.Types.DECIMAL);
			}else {
				pstmt.setBigDecimal(2, value.getFk_application());
			}
				if (value.getDescriere() == null) {
					pstmt.setNull(3, java.sql.Types.VARCHAR);
				}else {
					pstmt.setString(3, value.getDescriere());
				}

    pstmt.setObject(4, primaryKey);

    return pstmt;
  }
  
  private AdmUserInregAppVO cast(GenericValueObject generic) {
    // A value object of any other class fails here with ClassCastException before any parameter is
    // bound.
    return (AdmUserInregAppVO) generic;
  }
  
  public java.sql.PreparedStatement getInsertStatement(
    java.sql.Connection conn, GenericValueObject generic)
    throws java.sql.SQLException {
    AdmUserInregAppVO value = cast(generic);
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(INSERT_ALL);
            
    // The key is bound at position 1 because INSERT_ALL lists ID_USER_INREG_APP first. Insert
    // positions are therefore one higher than the update positions set in setValuesInStatement.
    pstmt.setObject(1, generic.getPrimaryKey());
			pstmt.setBigDecimal(2, value.getFk_user_inreg());
			pstmt.setBigDecimal(3, value.getFk_application());
			pstmt.setString(4, value.getDescriere());

    return pstmt;
  }

  public PreparedStatement getUpdateStatement(Connection conn,
                                              GenericValueObject genericVO)
                                       throws SQLException {
    AdmUserInregAppVO value = cast(genericVO);
    PreparedStatement pstmt = null;
    // The SQL text comes from TABLE_NAME, COLUMNS and WHERE_PK. setValuesInStatement then fills
    // the placeholders in that order.
    pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS,
                                                            WHERE_PK));
    pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);

    return pstmt;
  }

  public PreparedStatement getDeleteStatement(Connection conn, long pk)
                                       throws SQLException {
    PreparedStatement pstmt = null;
    pstmt = conn.prepareStatement(DELETE_WHERE_PK);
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

  public PreparedStatement getAllStatement(java.sql.Connection conn)
    throws java.sql.SQLException {
    // Takes no parameters and returns every row of the table.
    return conn.prepareStatement(SELECT_ALL);
  }

  public String getTableName() {
    return TABLE_NAME;
  }
}
