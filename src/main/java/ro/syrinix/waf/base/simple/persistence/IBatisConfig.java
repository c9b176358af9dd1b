/*
 * Builds the module's single iBatis SqlMapClient from the classpath resource CONFIG on first use
 * and gives that same instance to every later caller.
 */
package ro.syrinix.waf.base.simple.persistence;

import java.io.IOException;
import java.io.Reader;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

/**
 * The one iBatis SqlMapClient of the module, built from sqlmap/SqlMapConfig.xml on first use.
 */
public class IBatisConfig {

	public static final String CONFIG = "sqlmap/SqlMapConfig.xml";

	private static SqlMapClient sqlMap;

	private IBatisConfig() {
	}

	/**
	 * Synchronized, so concurrent first calls build only one client; a failed read leaves sqlMap
	 * null, and the next call tries again.
	 */
	public static synchronized SqlMapClient getSqlMapInstance() {
		if (sqlMap == null) {
			try {
				Reader reader = Resources.getResourceAsReader(CONFIG);
				sqlMap = SqlMapClientBuilder.buildSqlMapClient(reader);
				reader.close();
			} catch (IOException e) {
				throw new RuntimeException("Can not read " + CONFIG, e);
			}
		}
		return sqlMap;
	}
}
