/*
 * Binds one PreparedStatement parameter, picking setNull, setBytes or setObject from the value and
 * its java.sql.Types code.
 */
package ro.syrinix.waf.ejb;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Binds one statement parameter by its SQL type.
 */
public class JDBCCommand {

	private JDBCCommand() {
	}

	public static void setParameter(PreparedStatement pstmt, int index, int sqlType, Object value)
			throws SQLException {
		// setNull still needs the SQL type; a byte array declared as BLOB is bound as raw bytes.
		if (value == null) {
			pstmt.setNull(index, sqlType);
		} else if (sqlType == Types.BLOB && value instanceof byte[]) {
			pstmt.setBytes(index, (byte[]) value);
		} else {
			pstmt.setObject(index, value, sqlType);
		}
	}
}
