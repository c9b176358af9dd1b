/*
 * Remote contract of the dictionary facade. deleteItem removes one translation or all translations
 * of an entry, and updateTranslation saves a changed translation.
 */
package ro.syrinix.apmc.sys.dictionary.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;

public interface DictionarFS extends ro.syrinix.waf.ejb.session.AbstractFacadeSession {
     public void deleteItem(BigDecimal fk_limba, BigDecimal campId)throws EJBException, RemoteException;
     public void updateTranslation(DictionarVO vo)throws EJBException, RemoteException;

}
