/*
 * Maps rows of the adm_operation_type table to AdmOperationTypeVO objects and builds the prepared
 * statements a caller runs to insert, update, delete, find by key or list rows. One eagerly
 * created instance is shared through getInstance, and the SQL text lives in static constants so
 * every statement uses the same column order. Each get...Statement method only prepares and binds;
 * running and closing the returned statement is left to the caller. getVOInstance turns the
 * current ResultSet row back into a value object.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.model.AdmOperationTypeVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmOperationTypeDAO extends AbstractSimpleDataSource
{
	/**
	 * Created when the class loads; with the private constructor below, this is the only instance.
	 */
	private static AdmOperationTypeDAO instance = new AdmOperationTypeDAO();
	
	public static final String TABLE_NAME		="adm_operation_type";
	public static final String PK_NAME			="adm_operation_type.ID_OPERATION_TYPE";
	
	
	public static final String FIELD_ID_OPERATION_TYPE	="ID_OPERATION_TYPE";
	public static final String FIELD_FK_OPERATION_TYPE	="FK_OPERATION_TYPE";
	public static final String FIELD_OPP_NAME	="OPP_NAME";
	public static final String FIELD_DESCRIPTION	="DESCRIPTION";

	/**
	 * Index 0 is the key; getVOInstance reads the other columns through indexes 1 to 3, so
	 * reordering this array changes which column feeds which setter.
	 */
	public static final String[] COLUMNS = {"ID_OPERATION_TYPE","FK_OPERATION_TYPE","OPP_NAME","DESCRIPTION"}; 
	
	/**
	 * The leading space lets it be appended straight after a table name; its single placeholder is
	 * bound last by the update and alone by delete and find.
	 */
	public static final String WHERE_PK	   =" WHERE ID_OPERATION_TYPE=?";
	
	public static final String INSERT_ALL  	="INSERT INTO adm_operation_type (ID_OPERATION_TYPE,FK_OPERATION_TYPE,OPP_NAME,DESCRIPTION) VALUES (?,?,?,?)";
	public static final String SELECT_ALL   ="SELECT ID_OPERATION_TYPE,FK_OPERATION_TYPE,OPP_NAME,DESCRIPTION FROM adm_operation_type";
	public static final String DELETE_WHERE_PK   ="DELETE FROM adm_operation_type "+WHERE_PK;
	public static final String SELECT_WHERE_PK   ="SELECT ID_OPERATION_TYPE,FK_OPERATION_TYPE,OPP_NAME,DESCRIPTION FROM adm_operation_type"+WHERE_PK;

	private AdmOperationTypeDAO() {}

	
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
		// Columns are read by label, so this works for any SELECT returning these four columns,
		// whatever their order.
		AdmOperationTypeVO value = new AdmOperationTypeVO();
		
		//setare PK
		value.setId_operation_type(new Long(rs.getLong(FIELD_ID_OPERATION_TYPE)));
		// getLong above returns 0 for an SQL NULL key, while getBigDecimal and getString here
		// return null, so nullable columns stay null in the value object.
		value.setFk_operation_type(rs.getBigDecimal(COLUMNS[1]));
		value.setOpp_name(rs.getString(COLUMNS[2]));
		value.setDescription(rs.getString(COLUMNS[3]));
		
		return value;
	}

	/**
	 * Singleton
	 */
	public static AdmOperationTypeDAO getInstance()
	{
		return instance;
	}

	/**
	 * Seteaza in statement valorile coloanelor, iar PK-ul pe ultima pozitie (pentru clauza WHERE).
	 */
	private static PreparedStatement setValuesInStatement(AdmOperationTypeVO value, Long primaryKey, PreparedStatement pstmt) throws SQLException 
	{
		// Non-key values go to positions 1 to 3 and the key to position 4, so the SQL used with
		// this must name the three columns in COLUMNS order before one WHERE placeholder; nulls
		// are bound as typed NULLs.
		if(value.getFk_operation_type()==null)
			pstmt.setNull(1,java.sql.Types.NUMERIC);
		else
			pstmt.setBigDecimal(1, value.getFk_operation_type());
			
		if(value.getOpp_name()==null)
			pstmt.setNull(2,java.sql.Types.VARCHAR);
		else
			pstmt.setString(2, value.getOpp_name());
			
		if(value.getDescription()==null)
			pstmt.setNull(3,java.sql.Types.VARCHAR);
		else
			pstmt.setString(3, value.getDescription());
			
		pstmt.setObject(4, primaryKey);
		
		return pstmt;
	}
	
	private AdmOperationTypeVO cast(GenericValueObject generic)
	{
		// Throws ClassCastException when handed a value object of another type.
		return (AdmOperationTypeVO)generic;
	}

	public PreparedStatement getInsertStatement(Connection conn, GenericValueObject generic) throws SQLException 
	{
		AdmOperationTypeVO value = cast(generic);
		PreparedStatement pstmt=null;

		pstmt = conn.prepareStatement(INSERT_ALL);
		// Positions follow the column list of INSERT_ALL, key first.
		pstmt.setObject(1,generic.getPrimaryKey());
		if(value.getFk_operation_type()==null)
			pstmt.setNull(2,java.sql.Types.NUMERIC);
		else
			pstmt.setBigDecimal(2, value.getFk_operation_type());
			
		pstmt.setString(3, value.getOpp_name());
		
		if(value.getDescription()==null)
			pstmt.setNull(4,java.sql.Types.VARCHAR);
		else
			pstmt.setString(4, value.getDescription());
		return pstmt;
	}
	
	public PreparedStatement getUpdateStatement(Connection conn, GenericValueObject genericVO) throws SQLException 
	{
		AdmOperationTypeVO value = cast(genericVO);
		PreparedStatement pstmt=null;

		// The SQL is built by DAOHelper from the table name, the column list and WHERE_PK, and
		// setValuesInStatement binds against it.
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));

		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
		return pstmt;
	}

	public PreparedStatement getDeleteStatement(Connection conn,long pk) throws SQLException 
	{
		PreparedStatement pstmt=null;
		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		// Binds the primitive key to the only placeholder in WHERE_PK.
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
		// Nothing to bind; there is no ORDER BY, so row order is whatever the database returns.
		return conn.prepareStatement(SELECT_ALL);
	}

	@Override
	public String getTableName() 
	{
		return TABLE_NAME;
	}
}
