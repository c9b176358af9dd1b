/*
 * Maps rows of the adm_role table, with name, description, numeric type and code columns, to
 * AdmRoleVO objects and prepares statements for inserting, updating, deleting, finding by key and
 * listing all roles. Callers obtain the one shared instance through getInstance. Every statement
 * builder only prepares and binds parameters; the caller runs and closes what it gets back.
 * getVOInstance converts the current ResultSet row into a value object by reading columns by
 * label.
 */
package ro.syrinix.apmc.sys.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.sql.DAOHelper;

public class AdmRoleDAO extends AbstractSimpleDataSource
{
	/**
	 * Initialised once at class load; the private constructor prevents any other instance.
	 */
	private static AdmRoleDAO instance = new AdmRoleDAO();
	
	public static final String TABLE_NAME		="adm_role";
	public static final String PK_NAME			="adm_role.ID_ROLE";
	
	
	public static final String FIELD_ID_ROLE	="ID_ROLE";
	public static final String FIELD_ROLE_NAME	="ROLE_NAME";
	public static final String FIELD_ROLE_DESCRIPTION	="ROLE_DESCRIPTION";
	public static final String FIELD_ROLE_TYPE	="ROLE_TYPE";
	public static final String FIELD_ROLE_CODE	="ROLE_CODE";

	/**
	 * Index 0 is the key and indexes 1 to 4 drive getVOInstance, so the order here decides which
	 * column reaches which setter.
	 */
	public static final String[] COLUMNS = {"ID_ROLE","ROLE_NAME","ROLE_DESCRIPTION","ROLE_TYPE","ROLE_CODE"}; 
	
	/**
	 * The leading space allows direct concatenation after the table name; one placeholder only.
	 */
	public static final String WHERE_PK	   =" WHERE ID_ROLE=?";
	
	public static final String INSERT_ALL  	="INSERT INTO adm_role (ID_ROLE,ROLE_NAME,ROLE_DESCRIPTION,ROLE_TYPE,ROLE_CODE) VALUES (?,?,?,?,?)";
	public static final String SELECT_ALL   ="SELECT ID_ROLE,ROLE_NAME,ROLE_DESCRIPTION,ROLE_TYPE,ROLE_CODE FROM adm_role";
	public static final String DELETE_WHERE_PK   ="DELETE FROM adm_role "+WHERE_PK;
	public static final String SELECT_WHERE_PK   ="SELECT ID_ROLE,ROLE_NAME,ROLE_DESCRIPTION,ROLE_TYPE,ROLE_CODE FROM adm_role"+WHERE_PK;

	private AdmRoleDAO() {}

	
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
		// Reading by column label makes this independent of the SELECT's column order.
		AdmRoleVO value = new AdmRoleVO();
		
		//setare PK
		value.setId_role(new Long(rs.getLong(FIELD_ID_ROLE)));
		// getLong above turns an SQL NULL key into 0, while getString and getBigDecimal here
		// return null for NULL columns.
		value.setRole_name(rs.getString(COLUMNS[1]));
		value.setRole_description(rs.getString(COLUMNS[2]));
		value.setRole_type(rs.getBigDecimal(COLUMNS[3]));
		value.setRole_code(rs.getString(COLUMNS[4]));
		
		return value;
	}

	/**
	 * Singleton
	 */
	public static AdmRoleDAO getInstance()
	{
		return instance;
	}

	/**
	 * Seteaza in statement valorile coloanelor, iar PK-ul pe ultima pozitie (pentru clauza WHERE).
	 */
	private static PreparedStatement setValuesInStatement(AdmRoleVO value, Long primaryKey, PreparedStatement pstmt) throws SQLException 
	{
		// The four non-key values take positions 1 to 4 and the key position 5, so the update SQL
		// must list them in COLUMNS order followed by one WHERE placeholder; nulls become typed
		// NULLs.
		if(value.getRole_name()==null)
			pstmt.setNull(1,java.sql.Types.VARCHAR);
		else
			pstmt.setString(1, value.getRole_name());
			
		if(value.getRole_description()==null)
			pstmt.setNull(2,java.sql.Types.VARCHAR);
		else
			pstmt.setString(2, value.getRole_description());
			
		if(value.getRole_type()==null)
			pstmt.setNull(3,java.sql.Types.NUMERIC);
		else
			pstmt.setBigDecimal(3, value.getRole_type());
			
		if(value.getRole_code()==null)
			pstmt.setNull(4,java.sql.Types.VARCHAR);
		else
			pstmt.setString(4, value.getRole_code());
			
		pstmt.setObject(5, primaryKey);
		
		return pstmt;
	}
	
	private AdmRoleVO cast(GenericValueObject generic)
	{
		// Any value object of another type raises ClassCastException here.
		return (AdmRoleVO)generic;
	}

	public PreparedStatement getInsertStatement(Connection conn, GenericValueObject generic) throws SQLException 
	{
		AdmRoleVO value = cast(generic);
		PreparedStatement pstmt=null;

		pstmt = conn.prepareStatement(INSERT_ALL);
		// Bindings follow the INSERT_ALL column list, key at position 1 and ROLE_CODE at 5.
		pstmt.setObject(1,generic.getPrimaryKey());
		pstmt.setString(2, value.getRole_name());
		
		if(value.getRole_description()==null)
			pstmt.setNull(3,java.sql.Types.VARCHAR);
		else
			pstmt.setString(3, value.getRole_description());
		pstmt.setBigDecimal(4, value.getRole_type());
		
		if(value.getRole_code()==null)
			pstmt.setNull(5,java.sql.Types.VARCHAR);
		else
			pstmt.setString(5, value.getRole_code());
		return pstmt;
	}
	
	public PreparedStatement getUpdateStatement(Connection conn, GenericValueObject genericVO) throws SQLException 
	{
		AdmRoleVO value = cast(genericVO);
		PreparedStatement pstmt=null;

		// The SQL comes from DAOHelper using the table, the column list and WHERE_PK, matching the
		// positions setValuesInStatement fills.
		pstmt = conn.prepareStatement(DAOHelper.getUpdateString(TABLE_NAME, COLUMNS, WHERE_PK));

		pstmt = setValuesInStatement(value, genericVO.getPrimaryKey(), pstmt);
		return pstmt;
	}

	public PreparedStatement getDeleteStatement(Connection conn,long pk) throws SQLException 
	{
		PreparedStatement pstmt=null;
		pstmt = conn.prepareStatement(DELETE_WHERE_PK);
		// Binds the primitive key to the single WHERE_PK placeholder.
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
		// No parameters; with no ORDER BY, rows arrive in database order.
		return conn.prepareStatement(SELECT_ALL);
	}

	/**
	 * Reports this DAO's table to the base class.
	 */
	@Override
	public String getTableName() 
	{
		return TABLE_NAME;
	}
}
