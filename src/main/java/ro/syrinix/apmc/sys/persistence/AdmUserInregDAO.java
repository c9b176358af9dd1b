/*
 * Builds the JDBC statements for adm_user_inreg. Its rows hold a numeric key plus fifteen values:
 * decimals, strings, a login, a password, a request date and a STARE state. The shared instance
 * from getInstance supplies statement builders that use the caller's Connection and return
 * statements that have not been run. getVOInstance maps a row to an AdmUserInregVO by column
 * position. updateStare manages its own connection: it sets STARE to 1 for one key and insists
 * that exactly one row changed. Insert binds the key first and update binds it last, so values
 * shift by one position between the two builders.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.model.AdmUserInregVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmUserInregDAO extends AbstractSimpleDataSource {
  /**
   * Created eagerly behind a private constructor, so every caller of getInstance shares this one
   * object.
   */
  private static AdmUserInregDAO instance = new AdmUserInregDAO();

  public static final String TABLE_NAME = "adm_user_inreg";
  public static final String PK_NAME = "adm_user_inreg.ID_USER_INREG";
  public static final String FIELD_ID_USER_INREG = "ID_USER_INREG";
  public static final String FIELD_FK_LIMBA_STIRI = "FK_LIMBA_STIRI";
  public static final String FIELD_FK_LIMBA = "FK_LIMBA";
  public static final String FIELD_NUME_USER = "NUME_USER";
  public static final String FIELD_PRENUME_USER = "PRENUME_USER";
  public static final String FIELD_EMAIL_USER = "EMAIL_USER";
  public static final String FIELD_BI = "BI";
  public static final String FIELD_STIRI = "STIRI";
  public static final String FIELD_SIG_PORT = "SIG_PORT";
  public static final String FIELD_PROT_MED = "PROT_MED";
  public static final String FIELD_ANUNTURI_OPA = "ANUNTURI_OPA";
  public static final String FIELD_USER_LOGIN = "USER_LOGIN";
  public static final String FIELD_USER_PASSWORD = "USER_PASSWORD";
  public static final String FIELD_CD = "CD";
  public static final String FIELD_DATA_CERERE = "DATA_CERERE";
  public static final String FIELD_STARE = "STARE";
  /**
   * Index 0 is the key. getVOInstance reads indexes 1 to 15 positionally, and getUpdateStatement
   * passes the whole array to DAOHelper.getUpdateString, so reordering it changes both.
   */
  public static final String[] COLUMNS = {FIELD_ID_USER_INREG,FIELD_FK_LIMBA_STIRI,FIELD_FK_LIMBA,FIELD_NUME_USER,FIELD_PRENUME_USER,FIELD_EMAIL_USER,FIELD_BI,FIELD_STIRI,FIELD_SIG_PORT,FIELD_PROT_MED,FIELD_ANUNTURI_OPA,FIELD_USER_LOGIN,FIELD_USER_PASSWORD,FIELD_CD,FIELD_DATA_CERERE,FIELD_STARE};
      
  public static final String WHERE_PK = " WHERE ID_USER_INREG=?";
  public static final String INSERT_ALL = "INSERT INTO adm_user_inreg (ID_USER_INREG,FK_LIMBA_STIRI,FK_LIMBA,NUME_USER,PRENUME_USER,EMAIL_USER,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,USER_LOGIN,USER_PASSWORD,CD,DATA_CERERE,STARE) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  public static final String SELECT_ALL = "SELECT ID_USER_INREG,FK_LIMBA_STIRI,FK_LIMBA,NUME_USER,PRENUME_USER,EMAIL_USER,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,USER_LOGIN,USER_PASSWORD,CD,DATA_CERERE,STARE FROM adm_user_inreg";
  public static final String DELETE_WHERE_PK = "DELETE FROM adm_user_inreg  WHERE ID_USER_INREG=?";
  public static final String SELECT_WHERE_PK = "SELECT ID_USER_INREG,FK_LIMBA_STIRI,FK_LIMBA,NUME_USER,PRENUME_USER,EMAIL_USER,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,USER_LOGIN,USER_PASSWORD,CD,DATA_CERERE,STARE FROM adm_user_inreg WHERE ID_USER_INREG=?";
  /**
   * The new state is fixed in the SQL, so updateStare can only set STARE to 1, never any other
   * value.
   */
  public static final String UPDATE_STARE = "UPDATE adm_user_inreg SET STARE = 1 WHERE ID_USER_INREG=?";
  

  private AdmUserInregDAO() {}

  
  /*UPDATE STARE*/
  public void updateStare(Long id_user_inreg)
 { 
  // updateStare opens its own connection, runs UPDATE_STARE for the given key and closes
  // everything in finally. id_user_inreg must not be null, because both error messages call
  // longValue on it.
  PreparedStatement pstmt = null;
  Connection conn = null;
  try{
	  conn = getConnection();
      pstmt = getUpdateStare(conn,id_user_inreg);
	  int nra = pstmt.executeUpdate();
      // Exactly one row must change. For example, key 42 with no matching row gives nra 0 and
      // throws "ERROR, CAN NOT SAVE THE RECORD WITH ID::42".
      if (nra != 1) {
        throw new EJBException("ERROR, CAN NOT SAVE THE RECORD WITH ID::" +
          id_user_inreg.longValue());
      }
  }catch(Exception e){
	  // EJBException is itself an Exception, so the count-check failure above is also caught here.
	  // It is rethrown wrapped in a second EJBException with the same message.
	  throw new EJBException("ERROR, CAN NOT SAVE THE RECORD WITH ID::" +
          id_user_inreg.longValue(), e);
  }finally{
	  // Closes the statement and the connection whether the update succeeded, failed the count
	  // check, or threw.
	  close(pstmt, conn);
  }
 }
  
  
 /**
  * The key is typed Object and bound with setObject, so the JDBC driver picks the SQL type from
  * the runtime class, such as Long from updateStare.
  */
 public PreparedStatement getUpdateStare(Connection conn, Object id_user_inreg)
      throws SQLException {
    PreparedStatement pstmt = null;
    pstmt = conn.prepareStatement(UPDATE_STARE);
    pstmt.setObject(1, id_user_inreg);
 
    return pstmt;
  } 

  
  public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
    AdmUserInregVO value = new AdmUserInregVO();
    // A NULL key comes back as 0, because getLong cannot return null. The BigDecimal and String
    // columns below stay null.
    value.setId_user_inreg(new Long(rs.getLong(FIELD_ID_USER_INREG)));
	value.setFk_limba_stiri(rs.getBigDecimal(COLUMNS[1]));
	value.setFk_limba(rs.getBigDecimal(COLUMNS[2]));
	value.setNume_user(rs.getString(COLUMNS[3]));
	value.setPrenume_user(rs.getString(COLUMNS[4]));
	value.setEmail_user(rs.getString(COLUMNS[5]));
	value.setBi(rs.getBigDecimal(COLUMNS[6]));
	value.setStiri(rs.getBigDecimal(COLUMNS[7]));
	value.setSig_port(rs.getBigDecimal(COLUMNS[8]));
	value.setProt_med(rs.getBigDecimal(COLUMNS[9]));
	value.setAnunturi_opa(rs.getBigDecimal(COLUMNS[10]));
	value.setUser_login(rs.getString(COLUMNS[11]));
	value.setUser_password(rs.getString(COLUMNS[12]));
	value.setCd(rs.getBigDecimal(COLUMNS[13]));
	// Reads a java.sql.Date, which carries no time-of-day part from this column.
	value.setData_cerere(rs.getDate(COLUMNS[14]));
	value.setStare(rs.getBigDecimal(COLUMNS[15]));

    return value;
  }

  public static AdmUserInregDAO getInstance() {
    return instance;
  }

  private static java.sql.PreparedStatement setValuesInStatement(
    AdmUserInregVO value, java.lang.Long primaryKey,
    java.sql.PreparedStatement pstmt) throws java.sql.SQLException {
 		// Fills positions 1 to 15 in COLUMNS order, leaving out the key. Every null value is bound
 		// with setNull and the SQL type of its column: DECIMAL, VARCHAR or DATE.
 		if (value.getFk_limba_stiri() == null) {
			pstmt.setNull(1, java.sql.Types.DECIMAL);
		}else {
			pstmt.setBigDecimal(1, value.getFk_limba_stiri());
		}
			if (value.getFk_limba() == null) {
				pstmt.setNull(2, java.sql.Types.DECIMAL);
			}else {
				pstmt.setBigDecimal(2, value.getFk_limba());
			}
				if (value.getNume_user() == null) {
					pstmt.setNull(3, java.sql.Types.VARCHAR);
				}else {
					pstmt.setString(3, value.getNume_user());
				}
					if (value.getPrenume_user() == null) {
						pstmt.setNull(4, java.sql.Types.VARCHAR);
					}else {
						pstmt.setString(4, value.getPrenume_user());
					}
						if (value.getEmail_user() == null) {
							pstmt.setNull(5, java.sql.Types.VARCHAR);
						}else {
							pstmt.setString(5, value.getEmail_user());
						}
							if (value.getBi() == null) {
								pstmt.setNull(6, java.sql.Types.DECIMAL);
							}else {
								pstmt.setBigDecimal(6, value.getBi());
							}
								if (value.getStiri() == null) {
									pstmt.setNull(7, java.sql.Types.DECIMAL);
								}else {
									pstmt.setBigDecimal(7, value.getStiri());
								}
									if (value.getSig_port() == null) {
										pstmt.setNull(8, java.sql.Types.DECIMAL);
									}else {
										pstmt.setBigDecimal(8, value.getSig_port());
									}
										if (value.getProt_med() == null) {
											pstmt.setNull(9, java.sql.Types.DECIMAL);
										}else {
											pstmt.setBigDecimal(9, value.getProt_med());
										}
											if (value.getAnunturi_opa() == null) {
												pstmt.setNull(10, java.sql.Types.DECIMAL);
											}else {
												pstmt.setBigDecimal(10, value.getAnunturi_opa());
											}
												if (value.getUser_login() == null) {
													pstmt.setNull(11, java.sql.Types.VARCHAR);
												}else {
													pstmt.setString(11, value.getUser_login());
												}
													if (value.getUser_password() == null) {
														pstmt.setNull(12, java.sql.Types.VARCHAR);
													}else {
														pstmt.setString(12,
														value.getUser_password());
													}
														if (value.getCd() == null) {
															pstmt.setNull(13, java.sql.Types.DECIMAL);
														}else {
															pstmt.setBigDecimal(13, value.getCd());
														}
															// The date is rebuilt as a new java.sql.Date from
															// its millisecond value before it is bound.
															if (value.getData_cerere() == null) {
																pstmt.setNull(14, java.sql.Types.DATE);
															}else {
																pstmt.setDate(14,
																new java.sql.Date(
																value.getData_cerere()
																.getTime()));
															}
																if (value.getStare() == null) {
																	pstmt.setNull(15, java.sql.Types.DECIMAL);
																}else {
																	pstmt.setBigDecimal(15, value.getStare());
																}

    // The key is bound at position 16 to fill the single placeholder in WHERE_PK, which closes the
    // update SQL.
    pstmt.setObject(16, primaryKey);

    return pstmt;
  }
  
  private AdmUserInregVO cast(GenericValueObject generic) {
    return (AdmUserInregVO) generic;
  }
  
  public java.sql.PreparedStatement getInsertStatement(
    java.sql.Connection conn, GenericValueObject generic)
    throws java.sql.SQLException {
    AdmUserInregVO value = cast(generic);
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(INSERT_ALL);
            
    // The key comes first here, matching INSERT_ALL, so each value sits one position higher than
    // in setValuesInStatement. For example, NUME_USER is 4 here and 3 there.
    pstmt.setObject(1, generic.getPrimaryKey());
		// FK_LIMBA_STIRI, FK_LIMBA and USER_PASSWORD get an explicit typed NULL when empty. The
		// other values are handed to their setters exactly as the VO returns them.
		if (value.getFk_limba_stiri() == null) {
			pstmt.setNull(2, Types.DECIMAL);
		}else {
			pstmt.setBigDecimal(2, value.getFk_limba_stiri());
		}
			if (value.getFk_limba() == null) {
				pstmt.setNull(3, Types.DECIMAL);
			}else {
				pstmt.setBigDecimal(3, value.getFk_limba());
			}
			pstmt.setString(4, value.getNume_user());
			pstmt.setString(5, value.getPrenume_user());
			pstmt.setString(6, value.getEmail_user());
			pstmt.setBigDecimal(7, value.getBi());
			pstmt.setBigDecimal(8, value.getStiri());
			pstmt.setBigDecimal(9, value.getSig_port());
			pstmt.setBigDecimal(10, value.getProt_med());
			pstmt.setBigDecimal(11, value.getAnunturi_opa());
			pstmt.setString(12, value.getUser_login());
				if (value.getUser_password() == null) {
					pstmt.setNull(13, Types.VARCHAR);
				}else {
					pstmt.setString(13, value.getUser_password());
				}
			pstmt.setBigDecimal(14, value.getCd());
			// The VO's date is passed directly, with no copy, unlike the update path.
			pstmt.setDate(15, value.getData_cerere());
			pstmt.setBigDecimal(16, value.getStare());

    return pstmt;
  }

  public PreparedStatement getUpdateStatement(Connection conn,
                                              GenericValueObject genericVO)
                                       throws SQLException {
    AdmUserInregVO value = cast(genericVO);
    PreparedStatement pstmt = null;
    // The update SQL comes from TABLE_NAME, COLUMNS and WHERE_PK, and setValuesInStatement binds
    // its placeholders.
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
    // Takes no parameters and selects every row with all sixteen columns.
    return conn.prepareStatement(SELECT_ALL);
  }

  public String getTableName() {
    return TABLE_NAME;
  }
}
