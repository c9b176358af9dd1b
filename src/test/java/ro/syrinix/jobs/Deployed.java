package ro.syrinix.jobs;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Deploys the module once per test run in the embedded OpenEJB container, its datasource on the
 * Oracle stand-in, and looks the facades up by their JNDI names as the web tier does.
 */
public final class Deployed {

	private static Context context;

	private Deployed() {
	}

	public static synchronized Context context() throws NamingException {
		if (context == null) {
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			Properties p = new Properties();
			p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			p.put("PortalDS", "new://Resource?type=DataSource");
			p.put("PortalDS.JdbcDriver", "oracle.standin.StandInDriver");
			p.put("PortalDS.JdbcUrl", "jdbc:standin:mem:portal;MODE=Oracle;DB_CLOSE_DELAY=-1");
			p.put("openejb.deployments.classpath.include", ".*/target/classes.*");
			context = new InitialContext(p);
		}
		return context;
	}

	@SuppressWarnings("unchecked")
	public static <T> T home(String jndiName) throws NamingException {
		return (T) context().lookup(jndiName);
	}
}
