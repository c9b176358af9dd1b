package ro.syrinix.waf.servicelocator;

/**
 * A JNDI lookup made through WebServiceLocator failed.
 */
public class ServiceLocatorException extends Exception {

	public ServiceLocatorException(Throwable cause) {
		super(cause);
	}
}
