/*
 * Local contract of the dictionary facade, offering the same deleteItem and updateTranslation as
 * the remote one but without RemoteException.
 */
package ro.syrinix.apmc.sys.dictionary.business;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;

/**
 * Local interface of the dictionary session bean.
 */
public interface DictionarLocalFS extends ro.syrinix.waf.ejb.session.AbstractLocalFaccadeSession {
    public void deleteItem(BigDecimal fk_limba, BigDecimal campId) throws EJBException;
    public void updateTranslation(DictionarVO vo) throws EJBException;


}
