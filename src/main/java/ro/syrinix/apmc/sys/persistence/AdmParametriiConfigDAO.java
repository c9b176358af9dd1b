/*
 * Maps rows of the adm_parametrii_config table to AdmParametriiConfigVO objects, each holding a
 * name, a default value and a current value as strings, and prepares the statements for insert,
 * update, delete, lookup by key and full listing. A single shared instance is reached through
 * getInstance. Statement builders prepare and bind only, handing the open statement to the caller
 * to execute and close. getVOInstance reads one row back into a value object by column label.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.model.AdmParametriiConfigVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmParametriiConfigDAO extends AbstractSimpleDataSource
{
	/**
	 * Eagerly built at class load; the private constructor keeps it the sole instance.
	 */
	private static AdmParametriiConfigDAO instance = new AdmParametriiConfigDAO();
	
	public static final String TABLE_NAME		="adm_parametrii_config";
	public static final String PK_NAME			="adm_parametrii_config.ID_PARAMETRII_CONFIG";
	
	
	public static final String FIELD_ID_PARAMETRII_CONFIG	="ID_PARAMETRII_CONFIG";
	public static final String FIELD_DENUMIRE	="DENUMIRE";
	public static final String FIELD_VAL_IMPLICITA	="VAL_IMPLICITA";
	public static final String FIELD_VAL_CURENTA	="VAL_CURENTA";

	/**
	 * Position 0 holds the key and positions 1 to 3 feed getVOInstance, so changing the order here
	 * changes which field each column lands in.
	 */
	public static final String[] COLUMNS = {"ID_PARAMETRII_CONFIG","DENUMIRE","VAL_IMPLICITA","VAL_CURENTA"}; 
	
	/**
	 * Starts with a space so it can follow a table name directly; it carries exactly one
	 * placeholder.
	 */
	public static final String WHERE_PK	   =" WHERE ID_PARAMETRII_CONFIG=?";
	
	public static final String INSERT_ALL  	="INSERT INTO adm_parametrii_config (ID_PARAMETRII_CONFIG,DENUMIRE,VAL_IMPLICITA,VAL_CURENTA) VALUES (?,?,?,?)";
	public static final String SELECT_ALL   ="SELECT ID_PARAMETRII_CONFIG,DENUMIRE,VAL_IMPLICITA,VAL_CURENTA FROM adm_parametrii_config";
	public static final String DELETE_WHERE_PK   ="DELETE FROM adm_parametrii_config "+WHERE_PK;
	public static final String SELECT_WHERE_PK   ="SELECT ID_PARAMETRII_CONFIG,DENUMIRE,VAL_IMPLICITA,VAL_CURENTA FROM adm_parametrii_config"+WHERE_PK;

	private AdmParametriiConfigDAO() {}

	
	/**
	 * <p>
	 * Nu este garantiata pastrarea pozitiei, datorita null-urilor care pot aparea! 
	 * </p>
	 * <p>
	 * Creaza VO din resultSet.
	 * @throws SQLException 
	 */
	public GenericValueObject getVOInstance(ResultSet rs) throws SQLException
	{
		// Reading by label means column order in the SELECT does not matter.
		AdmParametriiConfigVO value = new AdmParametriiConfigVO();
		
		//setare PK
		value.setId_parametrii_config(new Long(rs.getLong(FIELD_ID_PARAMETRII_CONFIG)));
		// An SQL NULL key comes back from getLong above as 0, whereas getString here yields null
		// for NULL columns.
		value.setDenumire(rs.getString(COLUMNS[1]));
		value.setVal_implicita(rs.getString(COLUMNS[2]));
		value.setVal_curenta(rs.getString(COLUMNS[3]));
		
		return value;
	}

	/**
	 * Singleton
	 */
	public static AdmParametriiConfigDAO getInstance()
	{
		return instance;
	}

	/**
	 * Seteaza in statement valorile coloanelor, iar PK-ul pe ultima pozitie (pentru clauza WHERE).
	 */
	private static PreparedStatement setValuesInStatement(AdmParametriiConfigVO value, Long primaryKey, PreparedStatement pstmt) throws SQLException 
	{
		// Binds DENUMIRE, VAL_IMPLICITA and VAL_CURENTA to positions 1 to 3 and the key to 4; the
		// update SQL must list these columns in COLUMNS order ahead of a single WHERE placeholder.
		if(value.getDenumire()==null)
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		else
			pstmt.setString(1, value.getDenumire());
			
		if(value.getVal_implicita()==null)
			pstmt.setNull(2,java.sql.Types.VARCHAR);
		else
			pstmt.setString(2, value.getVal_implicita());
			
		if(value.getVal_curenta()==null)
			pstmt.setNull(3,java.sql.Types.VARCHAR);
		else
			pstmt.setString(3, value.getVal_curenta());
			
		pstmt.setObject(4, primaryKey);
		
		return pstmt;
	}
	
	private AdmParametriiConfigVO cast(GenericValueObject generic)
	{
		// A value object of any other type fails here with ClassCastException.
		return (AdmParametriiConfigVO)generic;
	}

	public PreparedStatement getInsertStatement(Connection conn, GenericValueObject generic) throws SQLException 
	{
		AdmParametriiConfigVO value = cast(generic);
		PreparedStatement pstmt=null;

		pstmt = conn.prepareStatement(INSERT_ALL);
		// Bind order mirrors the INSERT_ALL column list, key first at position 1.
		pstmt.setObject(1,generic.getPrimaryKey());
		pstmt.setString(2, value.getDenumire());
		pstmt.setString(3, value.getVal_implicita());
		
		if(value.getVal_curenta()==null)
			pstmt.setNull(4,java.sql.Types.VARCHAR);
		else
			pstmt.setString(4, value.getVal_curenta());
		return pstmt;
	}
	
	public PreparedStatement getUpdateStatement(Connection conn, GenericValueObject genericVO) throws SQLException 
	{
		AdmParametriiConfigVO value = cast(genericVO);
		PreparedStatement pstmt=null;

		// DAOHelper builds the update text from table, columns and WHERE_PK; setValuesInStatement
		// then fills its placeholders.
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));

		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
		return pstmt;
	}

	public PreparedStatement getDeleteStatement(Connection conn,long pk) throws SQLException 
	{
		PreparedStatement pstmt=null;
		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		// Fills the lone placeholder of WHERE_PK with the primitive key.
		pstmt.setLong(1,pk);
		return pstmt;
	}
	
	public PreparedStatement getFindByPkStatement(Connection conn,long pk) throws SQLException 
	{
		PreparedStatement pstmt=null;

		pstmt = conn.prepareStatement(SELECT_WHERE_PK);
		pstmt.setLong(1,pk);
		return pstmt;
	}
	
	public PreparedStatement getAllStatement(Connection conn) throws SQLException 
	{
		// Parameterless; without ORDER BY the database decides row order.
		return conn.prepareStatement(SELECT_ALL);
	}

	/**
	 * Supplies the table name the base class asks for.
	 */
	@Override
	public String getTableName() 
	{
		return TABLE_NAME;
	}
}
