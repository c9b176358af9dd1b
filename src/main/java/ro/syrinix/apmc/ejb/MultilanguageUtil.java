package ro.syrinix.apmc.ejb;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.exc.JPortalRuntimeException;

/**
 * Reflection helpers that pair each getLink_X link getter with its getX content getter.
 */
public class MultilanguageUtil {


	public static final String LNK_GET_METHOD= "getLink_";

  /** Prefix of a "getter" method.
   */
  public static final String GETTER_METHOD_PREFIX = "get";

  /** Prefix of a "setter" method.
   */
  public static final String SETTER_METHOD_PREFIX = "set";


	/**
	 * Checks if the object implements the interface that is need for translation.
	 * @param obj - the object to be checked.
	 */
	public static void checkMultilanguage(Object obj)
	{
		// A null argument also fails this check and throws.
		if(!(obj instanceof MultilanguageVO) ) {
            throw new JPortalRuntimeException(" the object does not support multilanguage. Please reffer to the SDD document for details about how to implement multilanguage");
    	}
	}

	/**
	 * Gets the language id of the object through its getFk_limba method.
	 */
	public static BigDecimal getLanguage(GenericValueObject generic) throws Exception{
		  // The object must expose a public no-argument getFk_limba returning BigDecimal.
		  // Otherwise reflection throws, and callers wrap the exception.
		  Method mMethod = generic.getClass().getMethod("getFk_limba", (java.lang.Class[]) null);
		  return (BigDecimal)mMethod.invoke(generic, (java.lang.Object[]) null);
	}

	public static BigDecimal getLanguage(MultilanguageVO generic) throws Exception{
		  Method mMethod = generic.getClass().getMethod("getFk_limba", (java.lang.Class[]) null);
		  return (BigDecimal)mMethod.invoke(generic, (java.lang.Object[]) null);
	}

	/** This method return a map that contains the methods that have the resposibility to  get the multilingual
	 * translation field. (eg. map.put("getLink_nume", "getNume") in this map <Key, Value> you have
	 * (nume of the method), nume
	 * @return A map with the "mutiliang" getters " .
	 */
	public static Map getMultilingualMethods(Class clazz){
        // getMethods includes inherited public methods. HashMap order is unspecified, so callers
        // visit link fields in no fixed order.
        Map multilingualMethods =  new HashMap();
        Method[] methods = clazz.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().startsWith(LNK_GET_METHOD)) {
              multilingualMethods.put(method.getName(), stripMlMethod(method.getName()));
            }
      	}
        return multilingualMethods;
	}

	/** This method removes the words from a string according to implementation for multylang
	 * It take out the getLink_ from the method name.
	 * @param methodName - name of a method
	 * @return the stripped methods use to get the multiling. content.
	 */
	private static String stripMlMethod(String methodName){
		// Example: "getLink_nume" becomes "nume", then "getNume". replaceAll removes every
		// occurrence of the prefix, not only the leading one.
		String sMethodName = methodName.replaceAll(LNK_GET_METHOD, "");
		return GETTER_METHOD_PREFIX.concat(StringUtils.capitalize(sMethodName));

	}

	public static String getSetter(String getName){
		// Example: "getLink_nume" becomes "setLink_nume". Only the first "get" is replaced.
		return getName.replaceFirst(GETTER_METHOD_PREFIX, SETTER_METHOD_PREFIX);

	}




}
