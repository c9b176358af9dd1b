package ro.syrinix.jobs;

import java.util.Locale;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import ro.syrinix.settings.util.Constants;
import ro.syrinix.waf.web.action.JPortalActionContext;

/** Sets the action context of this thread as the web tier does for a request. */
public final class WebTier {

	private WebTier() {
	}

	/** A request of the given locale whose session holds the language id, set on this thread. */
	public static MockHttpServletRequest request(String languageId, Locale locale) {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/portal/index.do");
		request.setContextPath("/portal");
		request.addPreferredLocale(locale);
		MockHttpSession session = new MockHttpSession();
		session.setAttribute(Constants.LANGUAGE_CODE, languageId);
		request.setSession(session);
		JPortalActionContext.initialize(request, new MockHttpServletResponse());
		return request;
	}
}
