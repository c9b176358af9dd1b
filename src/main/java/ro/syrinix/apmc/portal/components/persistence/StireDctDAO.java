/*
 * Reads and writes rows of tbl_stire_dct as StireDctVO objects through one shared instance; each
 * method opens a portal connection, runs its prepared statements and closes them in finally.
 * Writes take two steps: the INSERT or UPDATE puts empty_clob() into CONTINUT_STIRE, then a SELECT
 * ... FOR UPDATE on the same connection fetches the CLOB locator and the text is streamed into it.
 * Reads turn each row back into a StireDctVO and pull the whole CLOB into a string. Filtered reads
 * build paged SQL through SQLManager and DAOHelper from an EntityFilters object, and failures
 * surface as EJBException.
 */
package ro.syrinix.apmc.portal.components.persistence;

import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import oracle.sql.CLOB;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.syrinix.apmc.portal.components.model.StireDctVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.sql.DAOHelper;
import ro.syrinix.waf.sql.SQLManager;

/**
 * getConnectionPortal, close and parseResultSet are not declared here and come through
 * AbstractSimpleDataSource; the overrides below supply the statements specific to this table.
 */
public class StireDctDAO 
    extends AbstractSimpleDataSource
{
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way other classes reach a StireDctDAO.
     */
    private static StireDctDAO instance = new StireDctDAO();

    /**
     * Shared by every statement below and returned by getTableName, which getCount and
     * getUpdateString rely on.
     */
    public static final String TABLE_NAME = "tbl_stire_dct";
    public static final String PK_NAME = TABLE_NAME + ".ID_STIRE_DCT";
    private static final Log log = LogFactory.getLog(StireDAO.class);

    /* prototipuri */
    public static final String FIELD_ID_STIRE_DCT = "ID_STIRE_DCT";
    public static final String FIELD_FK_STIRE = "FK_STIRE";
    public static final String FIELD_FK_LIMBA = "FK_LIMBA";
    public static final String FIELD_TITLU_STIRE = "TITLU_STIRE";
    public static final String FIELD_CONTINUT_STIRE = "CONTINUT_STIRE";
    public static final String FIELD_OBSERVATIE_SCURTA = "OBSERVATIE_SCURTA";
    public static final String FIELD_IMAGINE_MICA = "IMAGINE_MICA";
    public static final String FIELD_IMAGINE_MARE = "IMAGINE_MARE";

    /** Numele coloanelor */
    public static final String[] COLUMNS = new String[] { "ID_STIRE_DCT",
            "FK_STIRE", "FK_LIMBA", "TITLU_STIRE", "CONTINUT_STIRE",
            "OBSERVATIE_SCURTA", "IMAGINE_MICA", "IMAGINE_MARE", };

    /**
     * Appended last to the generated UPDATE, so the key is the final placeholder, matching
     * setValuesInStatement binding it at position 7.
     */
    public static final String WHERE_PK = " WHERE ID_STIRE_DCT=?";

    /**
     * Interogarile
     */
    public static final String INSERT_ALL = "INSERT INTO " + TABLE_NAME
            + " (ID_STIRE_DCT,FK_STIRE,FK_LIMBA,TITLU_STIRE,CONTINUT_STIRE,OBSERVATIE_SCURTA,IMAGINE_MICA,IMAGINE_MARE)"
            + " VALUES (?,?,?,?,empty_clob(),?,?,?)";

    /**
     * Lists the same eight columns in the order of COLUMNS; getVOInstance reads rows from this
     * query, SELECT_WHERE_PK and the paged selects by column name.
     */
    public static final String SELECT_ALL = "SELECT ID_STIRE_DCT,FK_STIRE,FK_LIMBA,TITLU_STIRE,CONTINUT_STIRE,OBSERVATIE_SCURTA,IMAGINE_MICA,IMAGINE_MARE"
            + " FROM " + TABLE_NAME;

    public static final String DELETE_WHERE_PK = "DELETE FROM " + TABLE_NAME
            + "  WHERE ID_STIRE_DCT=?";

    public static final String SELECT_WHERE_PK = "SELECT ID_STIRE_DCT,FK_STIRE,FK_LIMBA,TITLU_STIRE,CONTINUT_STIRE,OBSERVATIE_SCURTA,IMAGINE_MICA,IMAGINE_MARE"
            + " FROM " + TABLE_NAME + " WHERE ID_STIRE_DCT=?";


    
    /**
     * Constructor privat
     */
    private StireDctDAO()
    {
    }

    /**
     * Stocheaza datele
     * 
     * @param value
     */
    @Override
    public void store(GenericValueObject value)
    {
        // Saves an existing row in two statements on one connection: the UPDATE writes every plain
        // column and resets CONTINUT_STIRE to empty_clob(), then the text is written into that
        // empty CLOB.
        PreparedStatement pstmt = null;
        Connection conn = null;
        ResultSet rs = null;
        try
        {
            conn = getConnectionPortal();
            pstmt = getUpdateStatement(conn, value);
            // Exactly one row must change; zero means no row has this key. The exception thrown
            // here is caught below and wrapped in a second EJBException with the same message.
            if (pstmt.executeUpdate() != 1)
            {
                throw new EJBException(
                        "ERROR, CAN NOT SAVE THE RECORD WITH ID::"
                                + value.getPrimaryKey());
            }

            // A value of any other type throws ClassCastException here, which the catch turns into
            // an EJBException.
            StireDctVO stireDctVO = (StireDctVO) value;

            if (stireDctVO != null)
            {
                // The row now holds an empty CLOB. This re-select locks the row with FOR UPDATE on
                // the same connection and returns a locator that can be written. The content is
                // streamed through that locator rather than bound in the UPDATE. The UPDATE
                // statement is closed first.
                pstmt.close();
                pstmt = conn
                        .prepareStatement("SELECT "
                                + FIELD_CONTINUT_STIRE
                                + "  FROM "
                                + TABLE_NAME
                                + " WHERE "
                                + FIELD_ID_STIRE_DCT
                                + "  = "
                                + stireDctVO.getId_stire_dct() + " FOR UPDATE");

                rs = pstmt.executeQuery();
                CLOB dataObject = null;

                // If the row is not returned, dataObject stays null, the write below cannot run,
                // and the call ends in the EJBException from the catch.
                if (rs.next())
                {
                    dataObject = (CLOB) rs.getObject(FIELD_CONTINUT_STIRE);
                }

                String data = stireDctVO.getContinut_stire();

                Writer out;
                out = dataObject.getCharacterOutputStream();
                out.write(data);
                out.flush();
                out.close();
            }
        }
        catch (Exception e)
        {
            throw new EJBException(
                    "ERROR, CAN NOT SAVE THE RECORD WITH ID::"
                            + value.getPrimaryKey(), e);
        }
        finally
        {
            // Runs on success and failure alike, releasing the result set, statement and
            // connection opened above.
            close(rs, pstmt, conn);
        }
    }

    @Override
    public Long create(GenericValueObject value) throws CreateException
    {
        PreparedStatement pstmt = null;
        Connection conn = null;
        ResultSet rs = null;

        try
        {
            // Inserts with the key the caller already set on the value object; no key is generated
            // here.
            conn = getConnectionPortal();
            pstmt = getInsertStatement(conn, value);

            // Requires exactly one inserted row, otherwise the EJBException is raised and then
            // wrapped by the catch below.
            if (pstmt.executeUpdate() != 1)
            {
                throw new EJBException(
                        "ERROR, CAN NOT CREATE ITEM WITH THE ID::"
                                + value.getPrimaryKey());
            }

            StireDctVO stireDctVO = (StireDctVO) value;

            if (stireDctVO != null)
            {

                // Same locator step as in store: INSERT_ALL wrote empty_clob(), and the text is
                // streamed into it under the row lock. The INSERT statement is closed first.
                pstmt.close();
                pstmt = conn
                        .prepareStatement("SELECT "
                                + FIELD_CONTINUT_STIRE
                                + "  FROM "
                                + TABLE_NAME
                                + " WHERE "
                                + FIELD_ID_STIRE_DCT
                                + "  = "
                                + stireDctVO.getId_stire_dct() + " FOR UPDATE");

                rs = pstmt.executeQuery();
                CLOB dataObject = null;

                if (rs.next())
                {
                    dataObject = (CLOB) rs.getObject(FIELD_CONTINUT_STIRE);
                }

                String data = stireDctVO.getContinut_stire();

                Writer out;
                out = dataObject.getCharacterOutputStream();
                out.write(data);
                out.flush();
                out.close();
            }
        }
        catch (Exception e)
        {
            throw new EJBException(
                    "ERROR, CAN NOT CREATE ITEM WITH THE ID::"
                            + value.getPrimaryKey(), e);
        }
        finally
        {
            close(rs, pstmt, conn);
        }

        // Returns the key read from the value object, the same one bound as the first INSERT
        // parameter.
        return value.getPrimaryKey();
    }

    @Override
    public void remove(long pk)
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            // Deletes by key and requires exactly one affected row, so a missing key raises an
            // EJBException; the catch wraps it without adding a message of its own.
            conn = getConnectionPortal();
            pstmt = getDeleteStatement(conn, pk);
            if (pstmt.executeUpdate() != 1)
            {
                throw new EJBException(
                        "ERROR, CAN NOT DELETE THE ITEM WITH THE ID::" + pk);
            }
        }
        catch (Exception e)
        {
            throw new EJBException(e);
        }
        finally
        {
            close(pstmt, conn);
        }
    }

    /**
     * Calculeaza numarul de rezultate pentru un <code>filter</code> dat.<code>select
     * count(*) from table....</code>
     * 
     * @param filters
     * @return
     */
    public int getCount(EntityFilters filters)
    {
        PreparedStatement pstmt = null;
        Connection conn = null;
        ResultSet rs = null;
        try
        {
            // DAOHelper.getCount derives a counting filter from the caller's filter and this
            // table; the single column of the first result row is read as the count.
            conn = getConnectionPortal();
            EntityFilters countFilter = DAOHelper.getCount(filters,
                    getTableName());
            pstmt = DAOHelper.prepareStatementForExecute(countFilter, conn);

            rs = pstmt.executeQuery();
            // Stays -1 when the query returns no row at all, which keeps that case apart from a
            // real count of zero.
            int count = -1;
            if (rs.next())
            {
                count = rs.getInt(1);
            }
            return count;
        }
        catch (Exception e)
        {
            throw new EJBException(e);
        }
        finally
        {
            close(rs, pstmt, conn);
        }
    }

    /**
     * Returneaza o lista de rezultate dynabeans
     * 
     * @param filters
     * @param startPage
     * @param resPerPage
     * @return
     */
    public static List findByFiltersAsDyna(EntityFilters filters,
            int startPage, int resPerPage)
    {
        // A null filter yields an empty list here, whereas findByFilters returns every row when
        // given null.
        if (filters == null)
        {
            return new ArrayList();
        }
        EntityFilters filtruNou = new EntityFilters(filters);
        // Paging is switched on only for a positive page size; resPerPage 0 or negative leaves it
        // off on filtruNou.
        filtruNou.setPagination(resPerPage > 0);

        String select = SQLManager.getInstance(null).getPage(filtruNou,
                startPage, resPerPage);

        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            log.debug(select);
            conn = getConnectionPortal();
            pstmt = DAOHelper.setValues(select, filtruNou, conn);
            rs = pstmt.executeQuery();
            // Rows come back in whatever form parseResultSet builds, not as StireDctVO objects as
            // in findByFilters.
            return parseResultSet(rs);
        }
        catch (Exception ex)
        {
            log.error(ex);
            throw new EJBException(ex);
        }
        finally
        {
            close(rs, pstmt, conn);
        }
    }

    @Override
    public GenericValueObject findByPrimaryKey(long pk) throws EJBException
    {
        PreparedStatement pstmt = null;
        Connection conn = null;
        ResultSet rs = null;
        try
        {
            conn = getConnectionPortal();
            pstmt = getFindByPkStatement(conn, pk);
            rs = pstmt.executeQuery();
            if (rs.next())
            {
                return getVOInstance(rs);
            }
            throw new ObjectNotFoundException(
                    "WARNING, NO OBJECT WAS FOUND WITH THIS ID::" + pk);
        }
        catch (Exception e)
        {
            log.error(e);
            throw new EJBException(e);
        }
        finally
        {
            close(rs, pstmt, conn);
        }
    }

    @Override
    public List findByFilters(EntityFilters filters, int startPage,
            int resPerPage) throws EJBException
    {
        ArrayList list = new ArrayList(100);

        EntityFilters copy = new EntityFilters(filters);

        PreparedStatement pstmt = null;
        Connection conn = null;
        ResultSet rs = null;
        try
        {
            conn = getConnectionPortal();
            if (filters != null)
            {
                // Paging is enabled when either argument is non-zero; for example startPage 2 with
                // resPerPage 0 still sets it, while 0 and 0 leave the copy unpaged.
                if (startPage != 0 || resPerPage != 0)
                {
                    copy.setPagination(true);
                }
                String page = SQLManager.getInstance(null).getPage(copy,
                        startPage, resPerPage);
                pstmt = DAOHelper.prepareStatementForExecute(page, copy, conn);
            }
            else
            {
                if (log.isDebugEnabled())
                    log.debug("WARNING, NO CRITERIA SPECIFIED, RETURN ALL SOURCES");
                // Without a filter the plain SELECT_ALL runs, so startPage and resPerPage have no
                // effect.
                pstmt = getAllStatement(conn);
            }
            rs = pstmt.executeQuery();

            while (rs.next())
            {
                // Each row becomes a StireDctVO, which includes reading its entire CLOB.
                list.add(getVOInstance(rs));
            }
            return list;
        }
        catch (Exception e)
        {
            throw new EJBException(e);
        }
        finally
        {
            close(rs, pstmt, conn);
        }
    }

    public GenericValueObject getVOInstance(ResultSet rs) throws SQLException
    {

        // Columns are read by name, mostly through COLUMNS indexes, so COLUMNS must keep this
        // order: index 4 is the CLOB and 1 and 2 are the numeric foreign keys kept as BigDecimal.
        StireDctVO value = new StireDctVO();

        // getLong returns 0 for a SQL NULL, so a null key would arrive here as Long 0.
        value.setId_stire_dct(new Long(rs.getLong("ID_STIRE_DCT")));
        value.setFk_stire(rs.getBigDecimal(COLUMNS[1]));
        value.setFk_limba(rs.getBigDecimal(COLUMNS[2]));
        value.setTitlu_stire(rs.getString(COLUMNS[3]));

        // CLOB positions start at 1, so getSubString(1, length) takes the whole text; the length
        // is cast to int, and trim drops any leading or trailing whitespace stored in the column.
        CLOB clob = ((oracle.sql.CLOB) rs.getObject(COLUMNS[4]));
        value.setContinut_stire(clob.getSubString(1, (int) clob.length())
                .trim());

        value.setObservatie_scurta(rs.getString(COLUMNS[5]));
        value.setImagine_mica(rs.getString(COLUMNS[6]));
        value.setImagine_mare(rs.getString(COLUMNS[7]));
        return value;
    }

    /**
     * @return the instance
     */
    public static StireDctDAO getInstance()
    {
        return instance;
    }

    /*
     * ATENTIE, INDECSII RAMAN MEREU ACELASI! PK LA SFARSIT
     */
    private static PreparedStatement setValuesInStatement(StireDctVO value,
            Long primaryKey, PreparedStatement pstmt) throws SQLException
    {
        // Binds in the order of the SET clause from getUpdateString: FK_STIRE, FK_LIMBA and
        // TITLU_STIRE at 1 to 3, then the three columns after CONTINUT_STIRE at 4 to 6, since the
        // CLOB takes no parameter. Each null is bound as SQL NULL with its column type.
        if (value.getFk_stire() == null)
            pstmt.setNull(1, java.sql.Types.NUMERIC);
        else
            pstmt.setBigDecimal(1, value.getFk_stire());
        if (value.getFk_limba() == null)
            pstmt.setNull(2, java.sql.Types.NUMERIC);
        else
            pstmt.setBigDecimal(2, value.getFk_limba());
        if (value.getTitlu_stire() == null)
            pstmt.setNull(3, java.sql.Types.VARCHAR);
        else
            pstmt.setString(3, value.getTitlu_stire());
        if (value.getObservatie_scurta() == null)
            pstmt.setNull(4, java.sql.Types.VARCHAR);
        else
            pstmt.setString(4, value.getObservatie_scurta());
        if (value.getImagine_mica() == null)
            pstmt.setNull(5, java.sql.Types.VARCHAR);
        else
            pstmt.setString(5, value.getImagine_mica());
        if (value.getImagine_mare() == null)
            pstmt.setNull(6, java.sql.Types.VARCHAR);
        else
            pstmt.setString(6, value.getImagine_mare());
        // The key goes last, at position 7, matching the trailing WHERE_PK.
        pstmt.setObject(7, primaryKey);
        return pstmt;
    }

    /**
     * Casteaza un <code> generic value object</code> in <code>StireDctVO </code>
     */
    private StireDctVO cast(GenericValueObject generic)
    {
        // Unchecked downcast; any other GenericValueObject subtype raises ClassCastException.
        return (StireDctVO) generic;
    }

    @Override
    public PreparedStatement getInsertStatement(Connection conn,
            GenericValueObject generic) throws SQLException
    {
        StireDctVO value = cast(generic);
        PreparedStatement pstmt = null;

        // INSERT_ALL has seven placeholders because empty_clob() fills CONTINUT_STIRE; unlike the
        // update, the key takes position 1 here and the other columns shift to 2 through 7.
        pstmt = conn.prepareStatement(INSERT_ALL);

        pstmt.setObject(1, generic.getPrimaryKey()); //bindam pk-ul
        // FK_STIRE and TITLU_STIRE are bound directly, while FK_LIMBA and the three text columns
        // below get an explicit setNull with their SQL type when null.
        pstmt.setBigDecimal(2, value.getFk_stire());
        if (value.getFk_limba() == null)
        {
            pstmt.setNull(3, java.sql.Types.NUMERIC);
        }
        else
        {
            pstmt.setBigDecimal(3, value.getFk_limba());
        }
        pstmt.setString(4, value.getTitlu_stire());
        
        if (value.getObservatie_scurta() == null)
        {
            pstmt.setNull(5, java.sql.Types.VARCHAR);
        }
        else
        {
            pstmt.setString(5, value.getObservatie_scurta());
        }
        if (value.getImagine_mica() == null)
        {
            pstmt.setNull(6, java.sql.Types.VARCHAR);
        }
        else
        {
            pstmt.setString(6, value.getImagine_mica());
        }
        if (value.getImagine_mare() == null)
        {
            pstmt.setNull(7, java.sql.Types.VARCHAR);
        }
        else
        {
            pstmt.setString(7, value.getImagine_mare());
        }

        return pstmt;
    }

    
    @Override
    public PreparedStatement getUpdateStatement(Connection conn,
            GenericValueObject genericVO) throws SQLException
    {
        StireDctVO value = cast(genericVO);
        PreparedStatement pstmt = null;
        // The SQL is rebuilt from COLUMNS on each call and then filled by setValuesInStatement,
        // whose positions depend on that exact column order.
        pstmt = conn.prepareStatement(getUpdateString());
        pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(),
                pstmt);
        return pstmt;
    }

    private String getUpdateString()
    {
        StringBuffer sb = null;
        // Starting the loop at index 1 leaves the key out of SET. Result: UPDATE tbl_stire_dct SET
        // FK_STIRE=?,FK_LIMBA=?,TITLU_STIRE=?,CONTINUT_STIRE=
        // empty_clob(),OBSERVATIE_SCURTA=?,IMAGINE_MICA=?,IMAGINE_MARE=? WHERE ID_STIRE_DCT=?, six
        // SET placeholders plus the key.
        sb = new StringBuffer("UPDATE ").append(getTableName()).append(" SET ");
        // Suppresses the comma only before the first column written.
        boolean first = true;
        for (int i = 1; i < COLUMNS.length; i++)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                sb.append(',');
            }
            // Index 4 is CONTINUT_STIRE; it is reset to an empty CLOB instead of taking a
            // placeholder, so store can stream the new text into it afterwards.
            if (i != 4)
            {
                sb.append(COLUMNS[i]).append("=?");
            }
            else
            {
                sb.append(COLUMNS[i]).append("= empty_clob()");
            }
        }
        sb.append(WHERE_PK);

        return sb.toString();
    }

    @Override
    public PreparedStatement getDeleteStatement(Connection conn, long pk)
            throws SQLException
    {
        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(DELETE_WHERE_PK);
        // The key is a primitive long here, so a null key cannot reach the delete, unlike the
        // insert and update which bind an object.
        pstmt.setLong(1, pk);
        return pstmt;
    }

    @Override
    public PreparedStatement getFindByPkStatement(Connection conn, long pk)
            throws SQLException
    {
        PreparedStatement pstmt = null;
        pstmt = conn.prepareStatement(SELECT_WHERE_PK);
        pstmt.setLong(1, pk);
        return pstmt;
    }

    @Override
    public PreparedStatement getAllStatement(Connection conn)
            throws SQLException
    {
        // Selects every row with no WHERE, ordering or limit; findByFilters uses it only when no
        // filter is given.
        return conn.prepareStatement(SELECT_ALL);
    }

    @Override
    public String getTableName()
    {
        // Also names the table for the count query in getCount and for the UPDATE built in
        // getUpdateString.
        return TABLE_NAME;
    }
}
