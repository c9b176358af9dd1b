package ro.syrinix.waf.servicelocator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks EJB homes up by their JNDI names (see JNDINames) and caches them.
 */
public class WebServiceLocator {

	private static final WebServiceLocator instance = new WebServiceLocator();

	private final Map cache = Collections.synchronizedMap(new HashMap());

	private WebServiceLocator() {
	}

	public static WebServiceLocator getInstance() {
		return instance;
	}

	/**
	 * Returns the home bound under the name, remote or local; the caller casts it.
	 */
	public Object getHome(String jndiName) throws ServiceLocatorException {
		Object home = cache.get(jndiName);
		if (home == null) {
			try {
				home = new InitialContext().lookup(jndiName);
			} catch (NamingException e) {
				throw new ServiceLocatorException(e);
			}
			cache.put(jndiName, home);
		}
		return home;
	}

	public EJBLocalHome getLocalHome(String jndiName) throws ServiceLocatorException {
		return (EJBLocalHome) getHome(jndiName);
	}
}
