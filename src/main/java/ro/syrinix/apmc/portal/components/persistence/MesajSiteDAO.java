/*
 * Maps rows of the tbl_mesaj_site table to MesajSiteVO objects and builds the JDBC statements that
 * the AbstractSimpleDataSource base uses to insert, update, delete, find by key and list them. It
 * also offers grouped delete and grouped update of the TIP_OPERATIE column over a set of ids. One
 * shared instance is reached through getInstance, and most statements and parameter positions
 * derive from the same column-name constants, so the order of COLUMNS, the SQL strings and the
 * bound indices must stay in step. The statement builders only prepare and bind, while create,
 * removeGroup and updateGroup take a connection, run the statement, turn any failure into an
 * EJBException and release statement and connection in finally. The CONT_FISIER blob is written
 * only as empty_blob() on insert and is never copied into the value object.
 */
package ro.syrinix.apmc.portal.components.persistence;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.portal.components.model.MesajSiteVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

/**
 * All fields declared here are static. With the private constructor and the eagerly built
 * instance, every caller shares one object, and each method works only on the connection and
 * arguments it is handed.
 */
public class MesajSiteDAO extends AbstractSimpleDataSource {
  // ~ Static fields/initializers ---------------------------------------------

  private static MesajSiteDAO instance = new MesajSiteDAO();

  /**
   * Constant for table.
   */
  public static final String TABLE_NAME = "tbl_mesaj_site";

  /**
   * Constant for primary key fields<br>
   * <PRE>
   * ID_MESAJ_SITE
   * </PRE>
   */
  public static final String PK_NAME = TABLE_NAME
      + ".ID_MESAJ_SITE";

  /** The static and unmodifiable <code>Log</code> for a class. */
  private static final Log log = LogFactory.getLog(MesajSiteDAO.class);


  /**
   * Constant for table.
   * column ID_MESAJ_SITE
   */
  public static final String FIELD_ID_MESAJ_SITE = "ID_MESAJ_SITE";

  /**
   * Constant for table.
   * column FK_USER
   */
  public static final String FIELD_FK_USER = "FK_USER";

    /**
     * Constant for table.
     * column FK_USER_APMC
     */
    public static final String FIELD_FK_USER_APMC = "FK_USER_APMC";

  /**
   * Constant for table.
   * column DATA_INTRODUCERE
   */
  public static final String FIELD_DATA_INTRODUCERE = "DATA_INTRODUCERE";

  /**
   * Constant for table.
   * column NUME
   */
  public static final String FIELD_NUME = "NUME";

  /**
   * Constant for table.
   * column PRENUME
   */
  public static final String FIELD_PRENUME = "PRENUME";

  /**
   * Constant for table.
   * column TELEFON
   */
  public static final String FIELD_TELEFON = "TELEFON";

  /**
   * Constant for table.
   * column FAX
   */
  public static final String FIELD_FAX = "FAX";

  /**
   * Constant for table.
   * column EMAIL_UTILIZATOR
   */
  public static final String FIELD_EMAIL_UTILIZATOR = "EMAIL_UTILIZATOR";

  /**
   * Constant for table.
   * column TITLU_MESAJ
   */
  public static final String FIELD_TITLU_MESAJ = "TITLU_MESAJ";

  /**
   * Constant for table.
   * column CONTINUT_MESAJ
   */
  public static final String FIELD_CONTINUT_MESAJ = "CONTINUT_MESAJ";

  /**
   * Constant for table.
   * column DEN_FISIER
   */
  public static final String FIELD_DEN_FISIER = "DEN_FISIER";

  /**
   * Constant for table.
   * column CONT_FISIER
   */
  public static final String FIELD_CONT_FISIER = "CONT_FISIER";

  /**
   * Constant for table.
   * column TIP_OPERATIE
   */
  public static final String FIELD_TIP_OPERATIE = "TIP_OPERATIE";

  /**
   * Constant for table.
   * column MESAJ_OPERATIE
   */
  public static final String FIELD_MESAJ_OPERATIE = "MESAJ_OPERATIE";

  /**
   * Constant for table.
   * column DATA_ARHIVARE
   */
  public static final String FIELD_DATA_ARHIVARE = "DATA_ARHIVARE";

  /**
     * Constant for table.
     * column LISTA_ADRESE
     */
    public static final String FIELD_LISTA_ADRESE = "LISTA_ADRESE";

// ***************************************************************
// 					Actions SQL
// ***************************************************************
  /**
   * column names (the blob column CONT_FISIER is not included).
   */
  public static final String[] COLUMNS = {
      FIELD_ID_MESAJ_SITE, FIELD_FK_USER, FIELD_FK_USER_APMC, FIELD_DATA_INTRODUCERE,
      FIELD_NUME, FIELD_PRENUME, FIELD_TELEFON,
      FIELD_FAX,FIELD_EMAIL_UTILIZATOR,FIELD_TITLU_MESAJ,
      FIELD_CONTINUT_MESAJ,FIELD_DEN_FISIER,
      FIELD_TIP_OPERATIE,FIELD_MESAJ_OPERATIE,FIELD_DATA_ARHIVARE,
      FIELD_LISTA_ADRESE
  };

  /**
   * Where clause.<br>
   * " WHERE ID_MESAJ_SITE=?"
   */
  public static final String WHERE_PK = " WHERE "
      + FIELD_ID_MESAJ_SITE
      + "=?";

  /**
   * Insert  statement.
     INSERT INTO tbl_mesaj_site (ID_MESAJ_SITE, FK_USER, FK_USER_APMC, DATA_INTRODUCERE,
     NUME, PRENUME, TELEFON, FAX, EMAIL_UTILIZATOR, TITLU_MESAJ,
     CONTINUT_MESAJ, DEN_FISIER, CONT_FISIER, TIP_OPERATIE,
     MESAJ_OPERATIE, DATA_ARHIVARE, LISTA_ADRESE)
     VALUES (?,?,?,sysdate,?,?,?,?,?,?,?,?,empty_blob(),?,?,?,?)
   */
  public static final String INSERT_ALL =
      "INSERT INTO "
      + TABLE_NAME
      + " ("
      + FIELD_ID_MESAJ_SITE + ", "
      + FIELD_FK_USER + ", "
      + FIELD_FK_USER_APMC + ", "
      + FIELD_DATA_INTRODUCERE + ", "
      + FIELD_NUME + ", "
      + FIELD_PRENUME + ", "
      + FIELD_TELEFON + ", "
      + FIELD_FAX + ", "
      + FIELD_EMAIL_UTILIZATOR + ", "
      + FIELD_TITLU_MESAJ + ", "
      + FIELD_CONTINUT_MESAJ + ", "
      + FIELD_DEN_FISIER + ", "
      + FIELD_CONT_FISIER + ", "
      + FIELD_TIP_OPERATIE + ", "
      + FIELD_MESAJ_OPERATIE + ", "
      + FIELD_DATA_ARHIVARE + ", "
      + FIELD_LISTA_ADRESE + ") VALUES "
      + "(?,?,?,sysdate,?,?,?,?,?,?,?,?,empty_blob(),?,?,?,?)";

  /**
   * Select statement.
   * SELECT ID_MESAJ_SITE, FK_USER, FK_USER_APMC, DATA_INTRODUCERE,
   * NUME, PRENUME, TELEFON, FAX, EMAIL_UTILIZATOR, TITLU_MESAJ, CONTINUT_MESAJ,
   * DEN_FISIER, CONT_FISIER, TIP_OPERATIE, MESAJ_OPERATIE,
   * DATA_ARHIVARE, LISTA_ADRESE FROM tbl_mesaj_site
   */
  public static final String SELECT_ALL =
      "SELECT " + FIELD_ID_MESAJ_SITE + ", " + FIELD_FK_USER + ", " + FIELD_FK_USER_APMC + ", " + FIELD_DATA_INTRODUCERE +
      ", " + FIELD_NUME +
      ", " + FIELD_PRENUME + ", " + FIELD_TELEFON +
      ", " + FIELD_FAX + ", " + FIELD_EMAIL_UTILIZATOR +
      ", " + FIELD_TITLU_MESAJ + ", " + FIELD_CONTINUT_MESAJ +
      ", " + FIELD_DEN_FISIER + ", " + FIELD_CONT_FISIER +
      ", " + FIELD_TIP_OPERATIE + ", " + FIELD_MESAJ_OPERATIE +
      ", " + FIELD_DATA_ARHIVARE + ", " + FIELD_LISTA_ADRESE +
      " FROM " + TABLE_NAME;

  /**
   * delete statement.<br>
   * "DELETE FROM tbl_mesaj_site  WHERE ID_MESAJ_SITE=?"
   */
  public static final String DELETE_WHERE_PK =
      "DELETE FROM " + TABLE_NAME + " "
      + WHERE_PK;

  /**
   * select statement.<br>
   * " SELECT ID_MESAJ_SITE, FK_USER, FK_USER_APMC, DATA_INTRODUCERE,
   * NUME, PRENUME, TELEFON, FAX, EMAIL_UTILIZATOR, TITLU_MESAJ, CONTINUT_MESAJ,
   * DEN_FISIER, CONT_FISIER, TIP_OPERATIE, MESAJ_OPERATIE,
   * DATA_ARHIVARE, LISTA_ADRESE FROM tbl_mesaj_site WHERE ID_MESAJ_SITE=?"
   */
  public static final String SELECT_WHERE_PK =
      "SELECT " + FIELD_ID_MESAJ_SITE + ", " + FIELD_FK_USER + ", " + FIELD_FK_USER_APMC + ", " + FIELD_DATA_INTRODUCERE +
      ", " + FIELD_NUME +
      ", " + FIELD_PRENUME + ", " + FIELD_TELEFON +
      ", " + FIELD_FAX + ", " + FIELD_EMAIL_UTILIZATOR +
      ", " + FIELD_TITLU_MESAJ + ", " + FIELD_CONTINUT_MESAJ +
      ", " + FIELD_DEN_FISIER + ", " + FIELD_CONT_FISIER +
      ", " + FIELD_TIP_OPERATIE + ", " + FIELD_MESAJ_OPERATIE +
      ", " + FIELD_DATA_ARHIVARE + ", " + FIELD_LISTA_ADRESE +
      " FROM " + TABLE_NAME
      + WHERE_PK;

  /**
   * Private, so the instance created when the class loads is the only one; callers obtain it
   * through getInstance.
   */
  private MesajSiteDAO() {
  }

// ***************************************************************
// 			AbstractSimpleDataSource Interface
// ***************************************************************

  /*
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getVOInstance(java.sql.ResultSet)
   */
  public GenericValueObject getVOInstance(ResultSet rs)
      throws SQLException {
    // Builds one value object from the current row only, so the caller must already have advanced
    // the ResultSet. Columns are read by name through COLUMNS indices, and because the blob
    // CONT_FISIER is left out of that array, COLUMNS[12] is TIP_OPERATIE; adding a name to COLUMNS
    // shifts every index used here and the update column list.
    MesajSiteVO value = new MesajSiteVO();
    // getLong returns 0 for SQL NULL, so a missing key becomes Long 0, while the getBigDecimal,
    // getString and getDate calls below give null for NULL columns.
    value.setId_mesaj_site(new Long(rs.getLong("ID_MESAJ_SITE")));
    value.setFk_user(rs.getBigDecimal(COLUMNS[1]));
    value.setFk_user_apmc(rs.getBigDecimal(COLUMNS[2]));
    value.setData_introducere(rs.getDate(COLUMNS[3]));
    value.setNume(rs.getString(COLUMNS[4]));
    value.setPrenume(rs.getString(COLUMNS[5]));
    value.setTelefon(rs.getString(COLUMNS[6]));
    value.setFax(rs.getString(COLUMNS[7]));
    value.setEmail_utilizator(rs.getString(COLUMNS[8]));
    value.setTitlu_mesaj(rs.getString(COLUMNS[9]));
    value.setContinut_mesaj(rs.getString(COLUMNS[10]));
    value.setDen_fisier(rs.getString(COLUMNS[11]));
    value.setTip_operatie(rs.getBigDecimal(COLUMNS[12]));
    value.setMesaj_operatie(rs.getString(COLUMNS[13]));
    value.setData_arhivare(rs.getDate(COLUMNS[14]));
    // COLUMNS[15] is the last entry; the extra CONT_FISIER column returned by the SELECT strings
    // is simply not read, which works because every read here is by name.
    value.setLista_adrese(rs.getString(COLUMNS[15]));

    return value;
  }

  /**
   * Returns the instance.
   * @return
   */
  public static MesajSiteDAO getInstance() {
    // Returns the single instance made at class load, so no lazy creation or locking is involved.
    return instance;
  }

  /**
   * set the attributes values.
   * @param value
   * @param primaryKey
   * @param pstmt
   * @return
   * @throws SQLException
   */

  private static PreparedStatement setValuesInStatement(MesajSiteVO value,
                                                        Long primaryKey,
                                                        PreparedStatement pstmt) throws SQLException {
    // Binds the update SQL: positions 1 to 15 follow COLUMNS[1] to COLUMNS[15] (FK_USER through
    // LISTA_ADRESE, the key excluded), and position 16 is the WHERE_PK key. Each null field is
    // bound with setNull and the column's SQL type, so the update writes NULL into that column.
    if(null == value.getFk_user()) {
      pstmt.setNull(1, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(1, value.getFk_user());
    }
    if(null == value.getFk_user_apmc()) {
      pstmt.setNull(2, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(2, value.getFk_user_apmc());
    }

    if(null == value.getData_introducere()) {
        pstmt.setNull(3, java.sql.Types.DATE);
      } else {
        // setDate needs a java.sql.Date, so the millisecond value is copied into one. Unlike
        // insert, which uses sysdate, an update writes DATA_INTRODUCERE from whatever the value
        // object holds, so a null here clears it.
        pstmt.setDate(3, new java.sql.Date(value.getData_introducere().getTime()));
      }

    if(null == value.getNume()) {
      pstmt.setNull(4, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(4, value.getNume());
      }
    if(null == value.getPrenume()) {
      pstmt.setNull(5, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(5, value.getPrenume());
      }
    if(null == value.getTelefon()) {
      pstmt.setNull(6, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(6, value.getTelefon());
      }
    if(null == value.getFax()) {
      pstmt.setNull(7, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(7, value.getFax());
      }
    if(null == value.getEmail_utilizator()) {
      pstmt.setNull(8, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(8, value.getEmail_utilizator());
      }
    if(null == value.getTitlu_mesaj()) {
      pstmt.setNull(9, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(9, value.getTitlu_mesaj());
      }
    if(null == value.getContinut_mesaj()) {
      pstmt.setNull(10, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(10, value.getContinut_mesaj());
      }
    if(null == value.getDen_fisier()) {
      pstmt.setNull(11, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(11, value.getDen_fisier());
      }

    if(null == value.getTip_operatie()) {
        pstmt.setNull(12, java.sql.Types.DECIMAL);
      } else {
        pstmt.setBigDecimal(12, value.getTip_operatie());
      }
    if(null == value.getMesaj_operatie()) {
      pstmt.setNull(13, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(13, value.getMesaj_operatie());
      }
    if(null == value.getData_arhivare()) {
        pstmt.setNull(14, java.sql.Types.DATE);
      } else {
        pstmt.setDate(14, new java.sql.Date(value.getData_arhivare().getTime()));
      }
      if(null == value.getLista_adrese()) {
        pstmt.setNull(15, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString(15, value.getLista_adrese());
        }

    // The key goes last because WHERE_PK, handed to DAOHelper as the trailing clause, holds the
    // final placeholder after the fifteen SET values.
    pstmt.setObject(16, primaryKey);

    return pstmt;
  }

  /**
   * Cast the generic value object to the parent
   * @param generic
   * @return
   */
  private MesajSiteVO cast(GenericValueObject generic) {
    // Unchecked downcast: any other GenericValueObject subtype throws ClassCastException here,
    // before a statement is prepared.
    return (MesajSiteVO)generic;
  }

  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getInsertStatement(java.sql.Connection, ro.syrinix.waf.base.simple.persistence.GenericValueObject)
   */
  public PreparedStatement getInsertStatement(Connection conn,
                                              GenericValueObject generic) throws SQLException {
    MesajSiteVO value = cast(generic);

    // INSERT_ALL names 17 columns but has 15 placeholders, because DATA_INTRODUCERE is the literal
    // sysdate and CONT_FISIER the literal empty_blob(). So parameter 4 is NUME (column 5) and
    // parameter 12 is TIP_OPERATIE (column 14).
    PreparedStatement pstmt = conn.prepareStatement(INSERT_ALL);
    // The key is taken from the value object; nothing here generates one, so it must be set before
    // create is called.
    pstmt.setObject(1, generic.getPrimaryKey());
    if(null == value.getFk_user()) {
      pstmt.setNull(2, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(2, value.getFk_user());
    }
    if(null == value.getFk_user_apmc()) {
      pstmt.setNull(3, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(3, value.getFk_user_apmc());
    }

    if(null == value.getNume()) {
      pstmt.setNull(4, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(4, value.getNume());
      }
    if(null == value.getPrenume()) {
      pstmt.setNull(5, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(5, value.getPrenume());
      }
    if(null == value.getTelefon()) {
      pstmt.setNull(6, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(6, value.getTelefon());
      }
    if(null == value.getFax()) {
      pstmt.setNull(7, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(7, value.getFax());
      }
    if(null == value.getEmail_utilizator()) {
      pstmt.setNull(8, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(8, value.getEmail_utilizator());
      }
    if(null == value.getTitlu_mesaj()) {
      pstmt.setNull(9, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(9, value.getTitlu_mesaj());
      }
    if(null == value.getContinut_mesaj()) {
      pstmt.setNull(10, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(10, value.getContinut_mesaj());
      }
    if(null == value.getDen_fisier()) {
      pstmt.setNull(11, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(11, value.getDen_fisier());
      }

    // Parameter 12 directly follows the empty_blob() literal, which consumes no placeholder; the
    // remaining three bindings continue from here in column order.
    if(null == value.getTip_operatie()) {
        pstmt.setNull(12, java.sql.Types.DECIMAL);
      } else {
        pstmt.setBigDecimal(12, value.getTip_operatie());
      }
    if(null == value.getMesaj_operatie()) {
      pstmt.setNull(13, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(13, value.getMesaj_operatie());
      }
    if(null == value.getData_arhivare()) {
        pstmt.setNull(14, java.sql.Types.DATE);
      } else {
        pstmt.setDate(14, value.getData_arhivare());
      }
      if(null == value.getLista_adrese()) {
        pstmt.setNull(15, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString(15, value.getLista_adrese());
        }

    // The caller owns the returned statement and must close it; create does so in its finally
    // block.
    return pstmt;
  }

  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getUpdateStatement(java.sql.Connection, ro.syrinix.waf.base.simple.persistence.GenericValueObject)
   */
  public PreparedStatement getUpdateStatement(Connection conn,
                                              GenericValueObject genericVO) throws SQLException {
    MesajSiteVO value = cast(genericVO);
    PreparedStatement pstmt = null ;
    String updateStatement;

    // DAOHelper builds the UPDATE text from the table name, COLUMNS and WHERE_PK. The positions
    // bound next assume that text uses COLUMNS[1] onward as parameters 1 to 15 and puts the key
    // last.
    updateStatement = DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK);
    pstmt = conn.prepareStatement(updateStatement);
    pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
    return pstmt;
  }

  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getDeleteStatement(java.sql.Connection, long)
   */
  public PreparedStatement getDeleteStatement(Connection conn, long pk) throws SQLException {
    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(MesajSiteDAO.DELETE_WHERE_PK);
    // The key arrives as a primitive long, so, unlike the grouped delete, there is no null key to
    // handle.
    pstmt.setLong(1, pk);

    return pstmt;
  }

  /**
   * Deletes the rows with the given ids in one statement. A single id uses an equality test; more
   * ids use an IN list with one placeholder per id, so three ids give "where id_mesaj_site in
   * (?,?,?)" bound at positions 1 to 3. A null array throws NullPointerException at the length
   * check.
   */
  public PreparedStatement getDeleteMultipleStatement (Connection conn, BigDecimal[] checkedIds) throws SQLException {
    PreparedStatement pstmt = null;

    StringBuffer deleteSql = new StringBuffer();

    if (checkedIds.length == 1) {
      deleteSql.append("DELETE FROM " + TABLE_NAME + " where id_mesaj_site = ?");
      pstmt = conn.prepareStatement(deleteSql.toString());
      pstmt.setBigDecimal(1, checkedIds[0]);
      return pstmt;
    }

    deleteSql.append("DELETE FROM " + TABLE_NAME + " where id_mesaj_site in (");
    // Appends length minus one "?," pieces and then the closing "?)", so for two or more ids the
    // placeholder count equals the array length.
    for (int i = 0; i < (checkedIds.length - 1); i++) {
      deleteSql.append("?,");
    }
    deleteSql.append("?)");

    pstmt = conn.prepareStatement(deleteSql.toString());
    for (int i = 0; i < checkedIds.length; i++) {
      // JDBC parameter indices start at 1, hence i + 1 for array index i.
      pstmt.setBigDecimal(i + 1, checkedIds[i]);
    }
    return pstmt;
  }

  /**
   * Same shape as the grouped delete, but sets TIP_OPERATIE on each listed row. operationType is
   * placed into the SQL text through toString rather than bound, so a value of 2 gives "set
   * tip_operatie = 2"; only the ids are parameters. A null operationType throws
   * NullPointerException before anything is prepared.
   */
  public PreparedStatement getUpdateMultipleStatement (Connection conn, BigDecimal[] checkedIds, BigDecimal operationType) throws SQLException {
        PreparedStatement pstmt = null;

        StringBuffer deleteSql = new StringBuffer();

        if (checkedIds.length == 1) {
          deleteSql.append("UPDATE " + TABLE_NAME + " set tip_operatie = " + operationType.toString() + " where id_mesaj_site = ?");
          pstmt = conn.prepareStatement(deleteSql.toString());
          pstmt.setBigDecimal(1, checkedIds[0]);
          return pstmt;
        }

        deleteSql.append("UPDATE " + TABLE_NAME + " set tip_operatie = " + operationType.toString() + " where id_mesaj_site in (");
        for (int i = 0; i < (checkedIds.length - 1); i++) {
          deleteSql.append("?,");
        }
        deleteSql.append("?)");

        pstmt = conn.prepareStatement(deleteSql.toString());
        // Binds each id in array order; operationType already sits in the SQL text, so the id
        // placeholders start at 1.
        for (int i = 0; i < checkedIds.length; i++) {
          pstmt.setBigDecimal(i + 1, checkedIds[i]);
        }
    return pstmt;
  }


  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getFindByPkStatement(java.sql.Connection, long)
   */
  public PreparedStatement getFindByPkStatement(Connection conn, long pk) throws SQLException {
    PreparedStatement pstmt = null ;

    // Selects the full row including CONT_FISIER, and binds the key as a long at the single
    // WHERE_PK placeholder.
    pstmt = conn.prepareStatement(MesajSiteDAO.SELECT_WHERE_PK);
    pstmt.setLong(1, pk);

    return pstmt ;
  }

  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getAllStatement(java.sql.Connection)
   */
  public PreparedStatement getAllStatement(Connection conn)
      throws SQLException {
    // No WHERE or ORDER BY clause, so every row of the table comes back in whatever order the
    // database returns.
    return conn.prepareStatement(MesajSiteDAO.SELECT_ALL);
  }



  /* (non-Javadoc)
   * @see ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource#getTableName()
   */
  public String getTableName() {

    // Returns the unqualified table name; PK_NAME is the table-qualified form of the key column.
    return MesajSiteDAO.TABLE_NAME;
  }

  /**
   * Inserts one row under the key already set on the value and returns that same key. Any
   * exception, including the one thrown for a row count other than 1, is caught below and
   * rewrapped, so failures surface as an EJBException with a cause rather than the declared
   * CreateException.
   */
  public Long create(GenericValueObject value) throws CreateException {
    PreparedStatement pstmt = null;
    Connection conn = null;

    try {
      // The connection comes from the base class; it and the statement are released in finally on
      // success and on failure alike.
      conn = this.getConnection();
      pstmt = getInsertStatement(conn, value);

      int nr = pstmt.executeUpdate();
      // After executing the statement, nr should be equal to 1
      if (nr != 1) {
        throw new EJBException("ERROR, CAN NOT CREATE ITEM WITH THE ID::" + value.getPrimaryKey());
      }

      //return the PRIMARY_KEY
      return value.getPrimaryKey();

    }
    catch (Exception e) {
      // EJBException is unchecked, so this catch also receives the row-count exception thrown just
      // above and nests it as the cause of a new one.
      throw new EJBException("ERROR, CAN NOT CREATE ITEM WITH THE ID::" + value.getPrimaryKey(), e);
    }
    finally {
      // Runs both after a normal return and after a thrown exception; if getConnection or
      // statement preparation failed, the not-yet-obtained resources are passed here as null.
      close(pstmt, conn);
    }
  }

  /**
   * Deletes all listed rows in one statement. Only a count of -1 counts as failure, so ids that
   * match no row, which give a count of 0, pass without error.
   */
  public void removeGroup(BigDecimal[] itemGroup) {
    Connection conn = null;
    PreparedStatement pstmt = null;

    try {
      conn = getConnection();
      pstmt = getDeleteMultipleStatement(conn, itemGroup);

      int nr = pstmt.executeUpdate();
      // A result of -1 is treated as a failure
      if (nr == -1) {
        throw new EJBException
            ("ERROR, CAN NOT DELETE THE ITEM WITH THE ID::");
      }
    }
    catch (Exception e) {
      // Wraps everything in an unchecked EJBException, including the exception from the -1 check
      // and a NullPointerException from a null array.
      throw new EJBException(e);
    }
    finally {
      // Releases the statement and connection whether the delete succeeded or threw.
      close(pstmt, conn);
    }
  }

  /**
   * Sets TIP_OPERATIE to operationType on every listed row in one statement. Connection handling,
   * the -1 failure check and the wrapping of errors follow removeGroup, so zero affected rows are
   * accepted.
   */
  public void updateGroup (BigDecimal[] itemGroup, BigDecimal operationType) {
    Connection conn = null;
    PreparedStatement pstmt = null;

    try {
      conn = getConnection();
      pstmt = getUpdateMultipleStatement(conn, itemGroup, operationType);

      int nr = pstmt.executeUpdate();
      // A result of -1 is treated as a failure
      if (nr == -1) {
        throw new EJBException
            ("ERROR, CAN NOT DELETE THE ITEM WITH THE ID::");
      }
    }
    catch (Exception e) {
      // Any failure, including a null operationType or id array reaching the statement builder,
      // surfaces as an EJBException carrying the original cause.
      throw new EJBException(e);
    }
    finally {
      close(pstmt, conn);
    }

  }

}
