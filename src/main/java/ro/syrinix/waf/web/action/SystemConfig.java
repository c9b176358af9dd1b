package ro.syrinix.waf.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;

import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;

/**
 * The system configuration parameters kept in adm_parametrii_config.
 */
public class SystemConfig {

	private static final String SELECT_PARAMETER =
			"SELECT VAL_CURENTA, VAL_IMPLICITA FROM adm_parametrii_config WHERE DENUMIRE = ?";

	/**
	 * The current value of the parameter, or its default value when it has none; null for an
	 * unknown name.
	 */
	public String getParameter(String name) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = AbstractSimpleDataSource.getConnection();
			pstmt = conn.prepareStatement(SELECT_PARAMETER);
			pstmt.setString(1, name);
			rs = pstmt.executeQuery();
			if (!rs.next()) {
				return null;
			}
			String value = rs.getString(1);
			return value != null ? value : rs.getString(2);
		} catch (SQLException e) {
			throw new EJBException(e);
		} finally {
			AbstractSimpleDataSource.close(rs, pstmt, conn);
		}
	}
}
