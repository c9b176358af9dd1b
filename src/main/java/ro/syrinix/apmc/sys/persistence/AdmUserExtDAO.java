package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.sys.model.AdmUserExtVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

/**
 * 
 * ro.syrinix.apmc.sys.persistence.AdmUserExtDAO (from adm_user_ext)
 * 
 */
public class AdmUserExtDAO extends AbstractSimpleDataSource {
  /**
   * Per-instance logger. Only findByFKUser writes to it.
   */
  private Log log = LogFactory.getLog(AdmUserExtDAO.class);
	
	/**
	 * The singleton instance of this class.
	 */
	private static AdmUserExtDAO instance = new AdmUserExtDAO();

	/**
	 * Class constructor.
	 */
	private AdmUserExtDAO() {
		// Private so the eagerly created static instance is the only one; getInstance always
		// returns it.
		super();
	}

	/**
	 * The name of the ADM_USER_EXT table.
	 */
	public static final String TABLE_NAME = "adm_user_ext";

	/**
	 * The name of the primary key.
	 */
	public static final String PK_NAME = TABLE_NAME + ".ID_USER_EXT";

	/**
	 * The primary key of the ADM_USER_EXT table.
	 */
	public static final String FIELD_ID_USER_EXT = "ID_USER_EXT";

	/**
	 * The name of the FK_USER field.
	 */
	public static final String FIELD_FK_USER = "FK_USER";

	/**
	 * The name of the FK_LIMBA field.
	 */
	public static final String FIELD_FK_LIMBA = "FK_LIMBA";

	/**
	 * The name of the NUME field.
	 */
	public static final String FIELD_NUME = "NUME";

	/**
	 * The name of the PRENUME field.
	 */
	public static final String FIELD_PRENUME = "PRENUME";

	/**
	 * The name of the BI field.
	 */
	public static final String FIELD_BI = "BI";

	/**
	 * The name of the STIRI field.
	 */
	public static final String FIELD_STIRI = "STIRI";

	/**
	 * The name of the SIG_PORT field.
	 */
	public static final String FIELD_SIG_PORT = "SIG_PORT";

	/**
	 * The name of the PROT_MED field.
	 */
	public static final String FIELD_PROT_MED = "PROT_MED";

	/**
	 * The name of the ANUNTURI_OPA field.
	 */
	public static final String FIELD_ANUNTURI_OPA = "ANUNTURI_OPA";

	/**
	 * The name of the CD field.
	 */
	public static final String FIELD_CD = "CD";

	
	/**
	 * All columns of the table as a string array.
	 */
	public static final String COLUMNS[] = { FIELD_ID_USER_EXT, FIELD_FK_USER,
			FIELD_FK_LIMBA, FIELD_NUME, FIELD_PRENUME, FIELD_BI, FIELD_STIRI,
			FIELD_SIG_PORT, FIELD_PROT_MED, FIELD_ANUNTURI_OPA, FIELD_CD };

	/**
	 * WHERE clause for the primary key.
	 */
	public static final String WHERE_PK = " WHERE ID_USER_EXT=?";

	/**
	 * SQL command INSERT for the table.
	 */
	public static final String INSERT_ALL = "INSERT INTO adm_user_ext (ID_USER_EXT,FK_USER,FK_LIMBA,NUME,PRENUME,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,CD) VALUES (?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * SQL command SELECT for the table.
	 */
	public static final String SELECT_ALL = "SELECT ID_USER_EXT,FK_USER,FK_LIMBA,NUME,PRENUME,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,CD FROM adm_user_ext";

	/**
	 * SQL command DELETE for the table, when using the primary key.
	 */
	public static final String DELETE_WHERE_PK = "DELETE FROM adm_user_ext "
			+ WHERE_PK;

	/**
	 * SQL command SELECT for the table, when using the primary key.
	 */
	public static final String SELECT_WHERE_PK = "SELECT ID_USER_EXT,FK_USER,FK_LIMBA,NUME,PRENUME,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,CD FROM adm_user_ext"
			+ WHERE_PK;

	
	
	/**
	 * Filters on FK_USER rather than the primary key. Nothing in the query limits the result to
	 * one row.
	 */
	public static final String SELECT_WHERE_FK_USER = "SELECT ID_USER_EXT,FK_USER,FK_LIMBA,NUME,PRENUME,BI,STIRI,SIG_PORT,PROT_MED,ANUNTURI_OPA,CD FROM adm_user_ext WHERE FK_USER=?";
	
	
	/**
	 * Returns only the first row read. If several rows share FK_USER, which one comes first is
	 * unspecified, since the query has no ORDER BY. No match raises ObjectNotFoundException, which
	 * is logged and wrapped below, so callers receive an EJBException with that exception as its
	 * cause.
	 */
	public GenericValueObject findByFKUser(long fk) throws EJBException {
		PreparedStatement pstmt = null;
		Connection conn = null;
		try {
			conn = getConnection();
			pstmt = getFindByFKUserStatement(conn, fk);
			ResultSet rs = pstmt.executeQuery();
			if (!rs.next()) {
				throw new ObjectNotFoundException(
						"WARNING, NO OBJECT WAS FOUND WITH THIS ID::" + fk);
			}
			GenericValueObject voInstance = this.getVOInstance(rs);
			// Closed only on the success path. On an exception, the result set is closed together
			// with its statement in the finally block.
			rs.close();
			return voInstance;
		} catch (Exception e) {
			log.error(e);
			throw new EJBException(e);
		} finally {
			close(pstmt, conn);
		}
	}
	
	
	

	/**
	 * ResultSet.getLong returns 0 for SQL NULL, so a NULL ID_USER_EXT becomes Long 0. The other
	 * columns are read by name through COLUMNS[1] to COLUMNS[10] as BigDecimal or String and stay
	 * null when NULL. Reordering COLUMNS changes which column feeds which setter.
	 */
	public GenericValueObject getVOInstance(java.sql.ResultSet rs)
			throws java.sql.SQLException {

		AdmUserExtVO value = new AdmUserExtVO();

		value.setId_user_ext(new Long(rs.getLong("ID_USER_EXT")));
				value.setFk_user(rs.getBigDecimal(COLUMNS[1]));
				value.setFk_limba(rs.getBigDecimal(COLUMNS[2]));
				value.setNume(rs.getString(COLUMNS[3]));
				value.setPrenume(rs.getString(COLUMNS[4]));
				value.setBi(rs.getBigDecimal(COLUMNS[5]));
				value.setStiri(rs.getBigDecimal(COLUMNS[6]));
				value.setSig_port(rs.getBigDecimal(COLUMNS[7]));
				value.setProt_med(rs.getBigDecimal(COLUMNS[8]));
				value.setAnunturi_opa(rs.getBigDecimal(COLUMNS[9]));
				value.setCd(rs.getBigDecimal(COLUMNS[10]));
		
		return value;
	}

	/**
	 * Obtain a reference to the singleton instance of this class.
	 * 
	 * @return this class singleton instance.
	 */
	public static AdmUserExtDAO getInstance() {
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
	private static PreparedStatement setValuesInStatement(
			AdmUserExtVO value, Long primaryKey, PreparedStatement pstmt)
			throws java.sql.SQLException {
				// Parameters 1 to 10 follow COLUMNS[1] to COLUMNS[10], which is every column
				// except ID_USER_EXT. The key goes last at 11, for WHERE_PK's single placeholder.
				// The update string must list its columns in this same order. Nulls are bound with
				// setNull as DECIMAL or VARCHAR.
				if ( value.getFk_user() == null ){ pstmt.setNull(1, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(1,value.getFk_user()); }
				if ( value.getFk_limba() == null ){ pstmt.setNull(2, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(2,value.getFk_limba()); }
				if ( value.getNume() == null ){ pstmt.setNull(3, java.sql.Types.VARCHAR); }
				else { pstmt.setString(3, value.getNume()); }
				if ( value.getPrenume() == null ){ pstmt.setNull(4, java.sql.Types.VARCHAR); }
				else { pstmt.setString(4, value.getPrenume()); }
				if ( value.getBi() == null ){ pstmt.setNull(5, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(5,value.getBi()); }
				if ( value.getStiri() == null ){ pstmt.setNull(6, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(6,value.getStiri()); }
				if ( value.getSig_port() == null ){ pstmt.setNull(7, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(7,value.getSig_port()); }
				if ( value.getProt_med() == null ){ pstmt.setNull(8, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(8,value.getProt_med()); }
				if ( value.getAnunturi_opa() == null ){ pstmt.setNull(9, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(9,value.getAnunturi_opa()); }
				if ( value.getCd() == null ){ pstmt.setNull(10, java.sql.Types.DECIMAL); }
				else { pstmt.setBigDecimal(10,value.getCd()); }
		pstmt.setObject(11, primaryKey);

		return pstmt;
	}

	/**
	 * Cast method for generics.
	 * 
	 * @param generic
	 *            the generic value object.
	 * @return AdmUserExtVO. Should be a value object containing the information
	 *         from the table.
	 */
	private AdmUserExtVO cast(GenericValueObject generic) {
		// Throws ClassCastException for any other GenericValueObject subtype, so the insert and
		// update statements accept only AdmUserExtVO.
		return (AdmUserExtVO) generic;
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
		AdmUserExtVO value = cast(generic);
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(INSERT_ALL);
		// Positions 1 to 11 follow the column list of INSERT_ALL, with the key first. Unlike
		// setValuesInStatement, nothing is null-checked here. Each value is handed to its setter
		// as it is.
		pstmt.setObject(1, generic.getPrimaryKey());
				pstmt.setBigDecimal(2, value.getFk_user());
				pstmt.setBigDecimal(3, value.getFk_limba());
				pstmt.setString(4, value.getNume());
				pstmt.setString(5, value.getPrenume());
				pstmt.setBigDecimal(6, value.getBi());
				pstmt.setBigDecimal(7, value.getStiri());
				pstmt.setBigDecimal(8, value.getSig_port());
				pstmt.setBigDecimal(9, value.getProt_med());
				pstmt.setBigDecimal(10, value.getAnunturi_opa());
				pstmt.setBigDecimal(11, value.getCd());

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
		AdmUserExtVO value = cast(genericVO);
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
	 * Binds fk into the single placeholder of SELECT_WHERE_FK_USER. Returns an open statement that
	 * the caller must close.
	 */
	public PreparedStatement getFindByFKUserStatement(Connection conn, long fk)
			throws java.sql.SQLException {
		PreparedStatement pstmt = null;
		pstmt = conn.prepareStatement(SELECT_WHERE_FK_USER);
		pstmt.setLong(1, fk);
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
