/*
 * STAND-IN for the Oracle JDBC driver's oracle.sql.CLOB, which only an Oracle server hands out.
 * Part of the Oracle stand-in (see README): the rows live in H2, and oracle.standin.StandInDriver
 * hands CLOB columns back as this class. Only the members the DAOs call are here.
 */
package oracle.sql;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The text of a CLOB column; when it was selected FOR UPDATE, text written through
 * getCharacterOutputStream() is stored into that column of the selected row.
 */
public class CLOB {

	private String text;
	private final Connection connection;
	private final String table;
	private final String column;
	private final Object rowId;

	/**
	 * @param connection the H2 connection of the row, or null for a CLOB that can only be read
	 */
	public CLOB(String text, Connection connection, String table, String column, Object rowId) {
		this.text = text == null ? "" : text;
		this.connection = connection;
		this.table = table;
		this.column = column;
		this.rowId = rowId;
	}

	public long length() throws SQLException {
		return text.length();
	}

	/**
	 * @param pos the first character, counted from 1
	 */
	public String getSubString(long pos, int length) throws SQLException {
		int from = (int) pos - 1;
		return text.substring(from, Math.min(text.length(), from + length));
	}

	/**
	 * A writer whose text replaces the CLOB's content, in the row as well, when it is closed.
	 */
	public Writer getCharacterOutputStream() throws SQLException {
		if (connection == null) {
			throw new SQLException("The CLOB was not selected FOR UPDATE");
		}
		return new StringWriter() {
			public void close() throws IOException {
				try {
					store(toString());
				} catch (SQLException e) {
					throw new IOException(e);
				}
			}
		};
	}

	private void store(String value) throws SQLException {
		PreparedStatement update = connection.prepareStatement(
				"UPDATE " + table + " SET " + column + " = ? WHERE _ROWID_ = ?");
		try {
			update.setString(1, value);
			update.setObject(2, rowId);
			update.executeUpdate();
			text = value;
		} finally {
			update.close();
		}
	}
}
