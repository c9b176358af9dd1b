/*
 * Formats a publish timestamp as weekday, day, month name and year, optionally followed by hours
 * and minutes. The language comes from a code looked up by id through a facade session. Both
 * format methods call getLanguage, build a Locale from the returned code and upper-case the first
 * character of the result.
 */
package ro.syrinix.apmc.portal.components.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.JPortalException;

public class TranslateUtil {

   /**
	 * Returneaza data publicarii in format
	 * (Day Name) , dd (Month Name) yyyy
	 * in limba indicata de fk_language
	 */
    public static String translateDate(Timestamp publishDate, String fk_language, AbstractFacadeSession afs)
    	throws JPortalException{
    	// A null timestamp yields an empty string before any lookup is made.
    	if(publishDate == null)
    		return "";
    	SimpleDateFormat sdf = new SimpleDateFormat();
    	try{
    	    // Any failure here is rethrown as a JPortalException that carries only the message.
    	    // This includes a null language code, which makes new Locale throw
    	    // NullPointerException.
    	    sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", new Locale(getLanguage(fk_language,afs)));
    	}catch (Exception e) {throw new JPortalException(e.getMessage());}
		String strPublishDate = sdf.format(publishDate);
		// Only the first character is upper-cased; the rest stays as the locale formats it.
		strPublishDate = strPublishDate.substring(0,1).toUpperCase() + strPublishDate.substring(1);

        return strPublishDate;
    }


    public static String translateDateMM(Timestamp publishDate, String fk_language, AbstractFacadeSession afs)
        throws JPortalException{
        if(publishDate == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat();
        try{
            // Same as translateDate, with a 24-hour time appended after a comma.
            sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy, HH:mm", new Locale(getLanguage(fk_language,afs)));
        }catch (Exception e) {throw new JPortalException(e.getMessage());}
        String strPublishDate = sdf.format(publishDate);
        strPublishDate = strPublishDate.substring(0,1).toUpperCase() + strPublishDate.substring(1);

        return strPublishDate;
    }
    /**
     * Returneaza codul limbii
     *
     * @throws JPortalException
     */
	private static String getLanguage(String fk_language,
			                          AbstractFacadeSession afs) throws JPortalException
	{
		String language = null;
//      select cod_limba from nom_limba where id_limba = 1
		EntityFilters lgFilter = new EntityFilters();
		lgFilter.setTable("nom_limba");
		lgFilter.addResult("cod_limba");
		try {
			// id-ul limbii se transmite ca valoare, nu concatenat in conditie
			lgFilter.addFilter(new EntityFilters.Filter("id_limba", new BigDecimal(fk_language)));
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException, and
			// an empty result makes get(0) throw; both arrive wrapped in JPortalException. Each
			// row is read as a HashMap keyed by the column name.
			ArrayList lgList = (ArrayList) afs.getByFiltersFastLaneAsDyna(lgFilter, 0, 1);
			HashMap lgMap = (HashMap) lgList.get(0);
			language = (String) lgMap.get("cod_limba");
		} catch (Exception e) {
			throw new JPortalException(e.getMessage());
		}
		return language;
	}

    /**
     * Prints the 17th of the current month and year, at the current time of day, in the Romanian
     * locale.
     */
    public static void main(String[] args) {

		Locale localeRo = new Locale("ro");
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", localeRo);
        Calendar cal = Calendar.getInstance(localeRo);
        cal.set(Calendar.DAY_OF_MONTH, 17);
        String s = sdf.format(cal.getTime());
        System.out.println(s);

    }

}
