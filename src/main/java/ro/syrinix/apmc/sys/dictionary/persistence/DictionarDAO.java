/*
 * Builds the JDBC statements that store DictionarVO rows in tbl_dictionar and maps result-set rows
 * back into DictionarVO objects. The overridden statement factories use a connection from the
 * caller and return a prepared, bound statement without running it. The three translation methods
 * instead open their own connection, run one update and close everything in a finally block.
 * Access goes through the single eagerly created instance returned by getInstance.
 */
package ro.syrinix.apmc.sys.dictionary.persistence;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class DictionarDAO extends AbstractSimpleDataSource {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static DictionarDAO instance = new DictionarDAO();
    public static final String TABLE_NAME = "tbl_dictionar";
    public static final String PK_NAME = "tbl_dictionar.ID_DICTIONAR";
    public static final String FIELD_ID_DICTIONAR = "ID_DICTIONAR";
    public static final String FIELD_FK_LIMBA = "FK_LIMBA";
    public static final String FIELD_TRADUCERE = "TRADUCERE";
    public static final String FIELD_CAMP_ID = "CAMP_ID";
    /**
     * getUpdateStatement hands this column order to DAOHelper.getUpdateString, and getVOInstance
     * reads entries 1 to 3 by index.
     */
    public static final String[] COLUMNS = {"ID_DICTIONAR", "FK_LIMBA", "TRADUCERE", "CAMP_ID"};
    public static final String WHERE_PK = " WHERE ID_DICTIONAR=?";
    public static final String INSERT_ALL = "INSERT INTO tbl_dictionar (ID_DICTIONAR,FK_LIMBA,TRADUCERE,CAMP_ID) VALUES (?,?,?,?)";
    public static final String SELECT_ALL = "SELECT ID_DICTIONAR,FK_LIMBA,TRADUCERE,CAMP_ID FROM tbl_dictionar";
    public static final String DELETE_WHERE_PK = "DELETE FROM tbl_dictionar  WHERE ID_DICTIONAR=?";
    public static final String SELECT_WHERE_PK = "SELECT ID_DICTIONAR,FK_LIMBA,TRADUCERE,CAMP_ID FROM tbl_dictionar WHERE ID_DICTIONAR=?";

    private DictionarDAO() {
    }

    /**
     * Reads the current row of rs without moving the cursor. rs.getLong yields 0 for a SQL NULL
     * id, so the id here is never null. The other three columns come back null when the database
     * holds NULL.
     */
    @Override
    public GenericValueObject getVOInstance(ResultSet rs) throws SQLException {
        DictionarVO value = new DictionarVO();

        value.setId_dictionar(new Long(rs.getLong("ID_DICTIONAR")));
        value.setFk_limba(rs.getBigDecimal(COLUMNS[1]));
        value.setTraducere(rs.getString(COLUMNS[2]));
        value.setCamp_id(rs.getBigDecimal(COLUMNS[3]));

        return value;
    }

    public static DictionarDAO getInstance() {
        return instance;
    }

    /**
     * Binds fk_limba, traducere and camp_id to positions 1 to 3, sending a typed SQL NULL (DECIMAL
     * or VARCHAR) when a field is null. It binds the primary key to position 4 through setObject
     * and returns the same statement it was given.
     */
    private static PreparedStatement setValuesInStatement(DictionarVO value,
        Long primaryKey, PreparedStatement pstmt) throws SQLException {
        if (value.getFk_limba() == null) {
            pstmt.setNull(1, java.sql.Types.DECIMAL);
        } else {
            pstmt.setBigDecimal(1, value.getFk_limba());
        }

        if (value.getTraducere() == null) {
            pstmt.setNull(2, java.sql.Types.VARCHAR);
        } else {
            pstmt.setString(2, value.getTraducere());
        }

        if (value.getCamp_id() == null) {
            pstmt.setNull(3, java.sql.Types.DECIMAL);
        } else {
            pstmt.setBigDecimal(3, value.getCamp_id());
        }

        pstmt.setObject(4, primaryKey);

        return pstmt;
    }

    private DictionarVO cast(GenericValueObject generic) {
        return (DictionarVO) generic;
    }

    /**
     * Binds the primary key first, then the three data fields, in the column order of INSERT_ALL.
     * The statement is returned unexecuted and still open.
     */
    @Override
    public PreparedStatement getInsertStatement(Connection conn,
        GenericValueObject generic) throws SQLException {
        DictionarVO value = cast(generic);

        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(INSERT_ALL);

        pstmt.setObject(1, generic.getPrimaryKey());
        pstmt.setBigDecimal(2, value.getFk_limba());
        pstmt.setString(3, value.getTraducere());
        pstmt.setBigDecimal(4, value.getCamp_id());

        return pstmt;
    }

    /**
     * The SQL comes from DAOHelper.getUpdateString over COLUMNS and WHERE_PK. setValuesInStatement
     * then fills the placeholders with the data fields followed by the key.
     */
    @Override
    public PreparedStatement getUpdateStatement(Connection conn,
        GenericValueObject genericVO) throws SQLException {
        DictionarVO value = cast(genericVO);

        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME,
                    COLUMNS, WHERE_PK));
        pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
                pstmt);

        return pstmt;
    }

    /**
     * Binds the long key to the single placeholder of DELETE_WHERE_PK; nothing runs until the
     * caller executes the statement.
     */
    @Override
    public PreparedStatement getDeleteStatement(Connection conn, long pk)
        throws SQLException {
        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(DELETE_WHERE_PK);
        pstmt.setLong(1, pk);

        return pstmt;
    }

    /**
     * Removes every translation row for one camp_id, across all languages. Opens its own
     * connection and closes it, with the statement, after the update or its failure. A null
     * campID matches no row, since camp_id = NULL is never true in SQL.
     */
    public void deleteAllTranslation(BigDecimal campID)
        throws Exception {
        Connection conn = getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(
                    "delete from tbl_dictionar where camp_id=?");
            pstmt.setBigDecimal(1, campID);
            pstmt.executeUpdate();
        } finally {
            close(pstmt, conn);
        }
    }

    /**
     * Deletes only rows that match both the language and the camp_id; if either argument is null,
     * the WHERE clause matches nothing. The connection and statement are closed in finally, also
     * when executeUpdate throws.
     */
    public void deleteTranslation(BigDecimal fk_limba, BigDecimal campID)
        throws Exception {
        Connection conn = getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(
                    "delete from tbl_dictionar where fk_limba=? and camp_id=?");
            pstmt.setBigDecimal(1, fk_limba);
            pstmt.setBigDecimal(2, campID);
            pstmt.executeUpdate();
        } finally {
            close(pstmt, conn);
        }
    }

    /**
     * Rewrites traducere in every row that holds dvo's fk_limba and camp_id pair, and leaves
     * id_dictionar unchanged. The updated-row count is ignored, so a pair with no row writes
     * nothing and raises no error.
     */
    public void updateTranslation(DictionarVO dvo)
        throws Exception {
        Connection conn = getConnection();
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(
                    "update tbl_dictionar " +
                    "set traducere=? " +
                    "where fk_limba=? and camp_id=?");

            pstmt.setString(1, dvo.getTraducere());
            pstmt.setBigDecimal(2, dvo.getFk_limba());
            pstmt.setBigDecimal(3, dvo.getCamp_id());

            pstmt.executeUpdate();
        } finally {
            close(pstmt, conn);
        }
    }

    /**
     * Binds the long key to the single placeholder of SELECT_WHERE_PK and returns the statement
     * unexecuted.
     */
    @Override
    public PreparedStatement getFindByPkStatement(Connection conn, long pk)
        throws SQLException {
        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(SELECT_WHERE_PK);
        pstmt.setLong(1, pk);

        return pstmt;
    }

    @Override
    public PreparedStatement getAllStatement(Connection conn)
        throws SQLException {
        return conn.prepareStatement(SELECT_ALL);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
