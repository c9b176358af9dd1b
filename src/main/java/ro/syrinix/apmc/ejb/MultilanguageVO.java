package ro.syrinix.apmc.ejb;

import java.math.BigDecimal;

/**
 * Translation methods reject objects not implementing this; declares a language getter.
 */
public interface MultilanguageVO {

	public BigDecimal getFk_language();

}
