/*
 * Reads and writes rows of the news table tbl_stire through JDBC, turning each row into a StireVO.
 * One shared instance, reached through getInstance, gets a portal connection per call, builds a
 * PreparedStatement with one of the get...Statement helpers, runs it and closes the result set,
 * statement and connection in a finally block. The order of COLUMNS fixes the parameter positions
 * the binding code uses. Failures in the create, remove, store, count and find methods, including
 * zero affected rows and a missing row, reach callers as EJBException.
 */
package ro.syrinix.apmc.portal.components.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.portal.components.model.StireVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.sql.DAOHelper;
import ro.syrinix.waf.sql.SQLManager;

/**
 * Clasa de acces la datele din tabela <code>tbl_stire</code>
 */
public class StireDAO extends AbstractSimpleDataSource {
  private static final Log log = LogFactory.getLog(StireDAO.class);

  /**
   * Created when the class loads; with the private constructor below, getInstance always returns
   * this one object.
   */
  private static StireDAO instance = new StireDAO();

  public static final String TABLE_NAME = "tbl_stire";

  /**************Numele tuturor coloanelor din tabela */
  public static final String PK_NAME = "tbl_stire.ID_STIRE";
  public static final String FIELD_ID_STIRE = "ID_STIRE";
  public static final String FIELD_DATA_CREARII = "DATA_CREARII";
  public static final String FIELD_DATA_EXPIRARII = "DATA_EXPIRARII";
  public static final String FIELD_DATA_PUBLICARII = "DATA_PUBLICARII";
  public static final String FIELD_TIP_STIRE = "TIP_STIRE";
  public static final String FIELD_APARE_HOMEPAGE = "APARE_HOMEPAGE";
  public static final String FIELD_IS_PUBLICAT = "IS_PUBLICAT";
  public static final String FIELD_POZITIE_AFISARE = "POZITIE_AFISARE";

  /**
   * Order matters: index 0 is the key, and getVOInstance reads indexes 1 to 7.
   * setValuesInStatement binds those same seven columns at parameter positions 1 to 7 in this
   * order.
   */
  public static final String COLUMNS[] = new String[] { FIELD_ID_STIRE,
      FIELD_DATA_CREARII, FIELD_DATA_EXPIRARII, FIELD_DATA_PUBLICARII,
      FIELD_TIP_STIRE, FIELD_APARE_HOMEPAGE, FIELD_IS_PUBLICAT,
      FIELD_POZITIE_AFISARE };

  public static final String WHERE_PK = " WHERE ID_STIRE=?";

  /**
   * Eight placeholders in column order, key first, so getInsertStatement binds the key at position
   * 1 and the seven other columns at 2 to 8.
   */
  public static final String INSERT_ALL = "INSERT INTO " + TABLE_NAME + " ("
      + FIELD_ID_STIRE + "," + FIELD_DATA_CREARII + "," + FIELD_DATA_EXPIRARII
      + "," + FIELD_DATA_PUBLICARII + "," + FIELD_TIP_STIRE + ","
      + FIELD_APARE_HOMEPAGE + "," + FIELD_IS_PUBLICAT + ","
      + FIELD_POZITIE_AFISARE
      + ") VALUES (?,?,?,?,?,?,?,?)";
  public static final String SELECT_ALL =
      "SELECT " + FIELD_ID_STIRE + "," +
        FIELD_DATA_CREARII + "," + FIELD_DATA_EXPIRARII + "," +
        FIELD_DATA_PUBLICARII+ "," + FIELD_TIP_STIRE + "," +
        FIELD_APARE_HOMEPAGE+ "," + FIELD_IS_PUBLICAT + "," +
        FIELD_POZITIE_AFISARE +
        " FROM "+TABLE_NAME;
  public static final String DELETE_WHERE_PK =
      "DELETE FROM " + TABLE_NAME + " " + WHERE_PK;
  /**
   * Yields the full column select followed by WHERE ID_STIRE=?, so getFindByPkStatement binds the
   * key as the single parameter 1.
   */
  public static final String SELECT_WHERE_PK =
      SELECT_ALL + WHERE_PK;

  private StireDAO() {
  }

  /**
   * Maps the current row of rs to a new StireVO without moving the cursor, so the caller must
   * already have positioned rs with next(). The id is read with getLong, which gives 0 for an SQL
   * NULL, while the date and BigDecimal columns come back as null when empty.
   */
  public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
    StireVO value = new StireVO();

    value.setId_stire(new Long(rs.getLong(FIELD_ID_STIRE)));
    value.setData_crearii(rs.getDate(COLUMNS[1]));
    value.setData_expirarii(rs.getDate(COLUMNS[2]));
    value.setData_publicarii(rs.getDate(COLUMNS[3]));
    value.setTip_stire(rs.getBigDecimal(COLUMNS[4]));
    value.setApare_homepage(rs.getBigDecimal(COLUMNS[5]));
    value.setIs_publicat(rs.getBigDecimal(COLUMNS[6]));
    value.setPozitie_afisare(rs.getBigDecimal(COLUMNS[7]));

    return value;
  }

  /**
   * Returneaza instanta ramasa pentru pattern-ul SingleTon
   */
  public static StireDAO getInstance() {
    return StireDAO.instance;
  }

  /**
   * Seteaza in instructiunea SQL pregatita valorile aferente.
   */
  private static PreparedStatement setValuesInStatement(StireVO value,
      Long primaryKey,
      PreparedStatement pstmt) throws SQLException {
    // Positions 1 to 7 follow COLUMNS[1] to COLUMNS[7] and the key goes last at 8. The UPDATE it
    // fills must therefore list those seven columns in that order before its single WHERE
    // placeholder. Each null value is bound as an explicit SQL NULL of the column's type, DATE or
    // DECIMAL.
    if (value.getData_crearii() == null) {
      pstmt.setNull(1, java.sql.Types.DATE);
    } else {
      pstmt.setDate(1, new java.sql.Date(value.getData_crearii().getTime()));
    }

    if (value.getData_expirarii() == null) {
      pstmt.setNull(2, java.sql.Types.DATE);
    } else {
      pstmt.setDate(2, new java.sql.Date(value.getData_expirarii().getTime()));
    }

    if (value.getData_publicarii() == null) {
      pstmt.setNull(3, java.sql.Types.DATE);
    } else {
      pstmt.setDate(3,
                    new java.sql.Date(value.getData_publicarii().getTime()));
    }

    if (value.getTip_stire() == null) {
      pstmt.setNull(4, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(4, value.getTip_stire());
    }

    if (value.getApare_homepage() == null) {
      pstmt.setNull(5, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(5, value.getApare_homepage());
    }

    if (value.getIs_publicat() == null) {
      pstmt.setNull(6, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(6, value.getIs_publicat());
    }

    if (value.getPozitie_afisare() == null) {
      pstmt.setNull(7, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(7, value.getPozitie_afisare());
    }

    // setObject lets the driver take the type from the Long key; in an update this fills the WHERE
    // ID_STIRE=? placeholder.
    pstmt.setObject(8, primaryKey);
    return pstmt;
  }

  /**
   * Returneaza instanta VO pentru tabela aferenta
   */
  private StireVO cast(GenericValueObject generic) {
    return (StireVO) generic;
  }

  /**
   * Creaza un nou rand in tabela aferenta.
   */
  public Long create(GenericValueObject value) throws CreateException {
    PreparedStatement pstmt = null;
    Connection conn = null;

    try {
      conn = this.getConnectionPortal();
      pstmt = getInsertStatement(conn, value);

      // Exactly one inserted row counts as success. The EJBException thrown here is caught below
      // and wrapped again with the same message, so callers get it as the cause.
      if (pstmt.executeUpdate() != 1) {
        throw new EJBException(
            "ERROR, CAN NOT CREATE ITEM WITH THE ID::" +
            value.getPrimaryKey());
      }

      // Returns the key the value object carried into the insert, not one read back from the
      // database.
      return value.getPrimaryKey();
    } catch (Exception e) {
      throw new EJBException("ERROR, CAN NOT CREATE ITEM WITH THE ID::" +
                             value.getPrimaryKey(), e);
    } finally {
      close(pstmt, conn);
    }
  }

  /**
   * Sterge rand din tabela aferenta.
   */
  public void remove(long pk) {
    Connection conn = null;
    PreparedStatement pstmt = null;

    try {
      conn = this.getConnectionPortal();
      pstmt = getDeleteStatement(conn, pk);

      // A pk that matches no row gives an update count of 0 and so an EJBException, which the
      // catch wraps once more.
      if (pstmt.executeUpdate() != 1) {
        throw new EJBException(
            "ERROR, CAN NOT DELETE THE ITEM WITH THE ID::" + pk);
      } else {
        return;
      }
    } catch (Exception e) {
      throw new EJBException(e);
    } finally {
      close(pstmt, conn);
    }
  }

  /**
   * Actualizeaza rand in DB aferent valorii din obiect
   */
  public void store(GenericValueObject value) {
    PreparedStatement pstmt = null;
    Connection conn = null;

    try {
      conn = this.getConnectionPortal();
      pstmt = getUpdateStatement(conn, value);

      // The update must change exactly one row, so a key with no row fails here, as would one that
      // matches several.
      if (pstmt.executeUpdate() != 1) {
        throw new EJBException(
            "ERROR, CAN NOT SAVE THE RECORD WITH ID::" +
            value.getPrimaryKey());
      }
    } catch (Exception e) {
      throw new EJBException("ERROR, CAN NOT SAVE THE RECORD WITH ID::" +
                             value.getPrimaryKey(), e);
    } finally {
      close(pstmt, conn);
    }
  }

  public int getCount(EntityFilters filters) {
    PreparedStatement pstmt = null;
    Connection conn = null;
    ResultSet rs = null;
    // -1 is returned when the count query yields no row, which keeps that case apart from a real
    // count of 0.
    int count = -1;
    try {
      conn = this.getConnectionPortal();
      // The count filter is derived from the caller's filters and this DAO's table name; the count
      // is then read from column 1 of the first row.
      EntityFilters countFilter = DAOHelper.getCount(filters, this.getTableName());

      pstmt = DAOHelper.prepareStatementForExecute(countFilter, conn);
      rs = pstmt.executeQuery();

      if (rs.next()) {
        count = rs.getInt(1);
      }
    } catch (Exception e) {
      throw new EJBException(e);
    } finally {
      close(rs, pstmt, conn);
    }

    return count;
  }

  /**
   * Obtine randurile in functie de filtrele specificate. Se tine cont de
   * paginarea care poate fi realizata pentru potentialul volum mare de date.
   * 
   * @param filters -
   *          filtrele
   * @param startPage -
   *          pagina curenta
   * @param resPerPage -
   *          rezultate pe pagina
   * @exception EJBException si subclasele aferente.
   * @return lista rezultatelor
   */
  public static List findByFiltersAsDyna(EntityFilters filters, int startPage,
      int resPerPage) {

    // A null filter returns a new empty list without touching the database, unlike findByFilters,
    // which then returns every row.
    if (filters == null) {
      return new ArrayList();
    }

    EntityFilters filtruNou = new EntityFilters(filters);

    // Pagination is switched on only for a positive page size. For example, resPerPage 20 pages
    // the query, while 0 or -1 turns paging off whatever startPage is.
    if (resPerPage > 0) {
      filtruNou.setPagination(true);
    } else {
      filtruNou.setPagination(false);
    }

    // The SQL text is built before the try, so an error here propagates as thrown, without the
    // logging and EJBException wrapping below.
    String select = SQLManager.getInstance(null).getPage(filtruNou, startPage,
        resPerPage);
    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      if (log.isDebugEnabled()) {
        log.debug(select);
      }

      // From this static method the connection and parseResultSet helpers are called statically
      // rather than through the singleton.
      conn = getConnectionPortal();

      pstmt = DAOHelper.setValues(select, filtruNou, conn);
      rs = pstmt.executeQuery();

      // parseResultSet runs before the finally block closes rs, so the list is complete before the
      // connection is released.
      return parseResultSet(rs);
    } catch (Exception ex) {
      log.error(ex);
      throw new EJBException(ex);
    } finally {
      close(rs, pstmt, conn);
    }
  }

  /**
   * Obtine o inregistrare in functie de cheie.
   */
  public GenericValueObject findByPrimaryKey(long pk) throws EJBException {
    PreparedStatement pstmt = null;
    Connection conn = null;
    ResultSet rs = null;

    try {
      conn = this.getConnectionPortal();
      pstmt = getFindByPkStatement(conn, pk);
      rs = pstmt.executeQuery();

      if (rs.next()) {
        return getVOInstance(rs);
      } else {
        // This ObjectNotFoundException does not leave the method as such. The catch below logs it
        // and rethrows it inside an EJBException, so callers must inspect the cause to spot a
        // missing row.
        throw new ObjectNotFoundException(
            "WARNING, NO OBJECT WAS FOUND WITH THIS ID::" + pk);
      }
    } catch (Exception e) {
      log.error(e);
      throw new EJBException(e);
    } finally {
      this.close(rs, pstmt, conn);
    }
  }

  /**
   * Obtine randurile in functie de filtrele specificate. Se tine cont de
   * paginarea care poate fi realizata pentru potentialul volum mare de date.
   * 
   * @param filters -
   *          filtrele
   * @param startPage -
   *          pagina curenta
   * @param resPerPage -
   *          rezultate pe pagina
   * @exception EJBException si subclasele aferente.
   */
  public List findByFilters(EntityFilters filters, int startPage, int resPerPage)
      throws EJBException {
    ArrayList list = new ArrayList(100);
    EntityFilters copy = new EntityFilters(filters);
    PreparedStatement pstmt = null;
    Connection conn = null;
    ResultSet rs = null;

    try {
      conn = this.getConnectionPortal();

      if (filters != null) {
        // Pagination is turned on when either argument is nonzero, for example startPage 2 with
        // resPerPage 0. With both zero the copy's pagination setting is not changed here.
        if ((startPage != 0) || (resPerPage != 0)) {
          copy.setPagination(true);
        }

        String page = SQLManager.getInstance(null).getPage(copy, startPage,
            resPerPage);

        pstmt = DAOHelper.prepareStatementForExecute(page, copy, conn);
      } else {
        if (log.isDebugEnabled()) {
          log.debug(
              "WARNING, NO CRITERIA SPECIFIED, RETURN ALL SOURCES");
        }

        // Without filters, every row of the table is selected, unpaged.
        pstmt = getAllStatement(conn);
      }

      rs = pstmt.executeQuery();

      while (rs.next()) {
        list.add(getVOInstance(rs));
      }
    } catch (Exception e) {
      throw new EJBException(e);
    } finally {
      this.close(rs, pstmt, conn);
    }

    return list;
  }

  /**
   * Binds the key first, matching INSERT_ALL. Creation date, type and published flag are passed to
   * setDate or setBigDecimal as given, while the other optional columns get an explicit typed SQL
   * NULL when empty.
   */
  public PreparedStatement getInsertStatement(Connection conn,
      GenericValueObject generic) throws SQLException {
    StireVO value = cast(generic);

    PreparedStatement pstmt = null;

    pstmt = conn.prepareStatement(INSERT_ALL);
    pstmt.setObject(1, generic.getPrimaryKey());
    pstmt.setDate(2, value.getData_crearii());

    if (value.getData_expirarii() == null) {
      pstmt.setNull(3, java.sql.Types.DATE);
    } else {
      pstmt.setDate(3, value.getData_expirarii());
    }

    if (value.getData_publicarii() == null) {
      pstmt.setNull(4, java.sql.Types.DATE);
    } else {
      pstmt.setDate(4, value.getData_publicarii());
    }

    pstmt.setBigDecimal(5, value.getTip_stire());

    if (value.getApare_homepage() == null) {
      pstmt.setNull(6, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(6, value.getApare_homepage());
    }

    pstmt.setBigDecimal(7, value.getIs_publicat());

    if (value.getPozitie_afisare() == null) {
      pstmt.setNull(8, java.sql.Types.DECIMAL);
    } else {
      pstmt.setBigDecimal(8, value.getPozitie_afisare());
    }

    return pstmt;
  }

  public PreparedStatement getUpdateStatement(Connection conn,
      GenericValueObject genericVO)
      throws SQLException {
    StireVO value = cast(genericVO);

    PreparedStatement pstmt = null;

    // DAOHelper builds the UPDATE text from the table, the full COLUMNS list and WHERE_PK;
    // setValuesInStatement then fills positions 1 to 8.
    pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME,
        COLUMNS, WHERE_PK));

    pstmt = setValuesInStatement(value,
        genericVO.getPrimaryKey(), pstmt);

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

  public PreparedStatement getAllStatement(Connection conn) throws SQLException {
    return conn.prepareStatement(SELECT_ALL);
  }

  /**
   * getCount passes this name to DAOHelper when building its count query.
   */
  public String getTableName() {
    return TABLE_NAME;
  }

}
