package ro.syrinix.waf.web.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import ro.syrinix.settings.util.Constants;

/**
 * What the web tier knows of the request being served, kept per thread: set with initialize()
 * and read by the code that runs on that thread.
 */
public class JPortalActionContext {

	private static final ThreadLocal current = new ThreadLocal();

	private static final SystemConfig systemConfig = new SystemConfig();

	private final HttpServletRequest request;

	private JPortalActionContext(HttpServletRequest request) {
		this.request = request;
	}

	public static void initialize(HttpServletRequest request, HttpServletResponse response) {
		current.set(new JPortalActionContext(request));
	}

	/**
	 * The context of this thread; one without a request where none was set.
	 */
	public static JPortalActionContext getActionContext() {
		JPortalActionContext context = (JPortalActionContext) current.get();
		return context != null ? context : new JPortalActionContext(null);
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	/**
	 * The id of the language kept in the session (Constants.LANGUAGE_CODE), or the default one.
	 */
	public String getCurrentLanguageId() {
		HttpSession session = request != null ? request.getSession(false) : null;
		Object language = session != null ? session.getAttribute(Constants.LANGUAGE_CODE) : null;
		return language != null ? language.toString() : Constants.DEFAULT_LANGUAGE;
	}

	/**
	 * The locale the request asks for, or the default one without a request.
	 */
	public Locale getCurrentLocale() {
		return request != null ? request.getLocale() : Locale.getDefault();
	}

	public SystemConfig getSystemConfig() {
		return systemConfig;
	}
}
