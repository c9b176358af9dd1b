/*
 * Formats the current moment as weekday name, two-digit day, month name and four-digit year in the
 * locale held by the portal action context. It can also replace the weekday name at the start of
 * such a string with a fixed spelling. getNow and getNowDiacr look up the context in the same way.
 * getNowDiacr then passes its result through the lowercase rewriter, while getNoDiacDate does the
 * same for capitalized names.
 */
package ro.syrinix.apmc.portal.components.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import ro.syrinix.waf.web.action.JPortalActionContext;

public class DateUtils {
    
    /**
	 * Returneaza data curenta in format
	 * (Day Name) , dd (Month Name) yyyy  
	 */
    public static String getNow(HttpServletRequest request, HttpServletResponse response) {
        Locale userLocale = null;
        if (request!=null) {
          // The context is re-initialized from the request only when one is given; with a null
          // request the locale comes from whatever context getActionContext already holds.
          JPortalActionContext.initialize(request, response);
        }
        userLocale = JPortalActionContext.getActionContext().getCurrentLocale();
    	DateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", userLocale);
        Calendar instance = Calendar.getInstance(userLocale);
        Date today = instance.getTime();
        return sdf.format(today);
    }
    
    /**
	 * Returneaza data curenta in format
	 * (Day Name) , dd (Month Name) yyyy  
	 * fara diacritice
	 */
    public static String getNowDiacr(HttpServletRequest request, HttpServletResponse response) {
        Locale userLocale = null;
        if (request!=null) {
          JPortalActionContext.initialize(request, response);
        }
        userLocale = JPortalActionContext.getActionContext().getCurrentLocale();
    	DateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", userLocale);
        Calendar instance = Calendar.getInstance(userLocale);
        Date today = instance.getTime();
        String d = sdf.format(today);
        d = getNoDiacDateLower(d);
        return d;
    }
    
    
    /**
     * Each prefix is tested at index 0, and on a match everything before the first comma is
     * replaced by the fixed name. A matched string must therefore contain a comma, or
     * substring(-1) throws StringIndexOutOfBoundsException. The tests run one after another on the
     * updated string, and a string that matches none is returned unchanged.
     */
    public static String getNoDiacDateLower(String date) {
        if (date.indexOf("mar") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "marti" + date;
        }
        if (date.indexOf("s") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "sambata" + date;
        }
        if (date.indexOf("dumin") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "duminica" + date;
        }
        return date;
    }
    
    /**
     * Same rewrite as getNoDiacDateLower, but the prefixes are capitalized and the match is
     * case-sensitive, so a lowercase weekday matches nothing here.
     */
    public static String getNoDiacDate(String date) {
        if (date.indexOf("Mar") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "Marti" + date;
        }
        if (date.indexOf("S") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "Sambata" + date;
        }
        if (date.indexOf("Dumin") == 0) {
            date = date.substring(date.indexOf(","), date.length());
            date = "Duminica" + date;
        }
        return date;
    }
}
