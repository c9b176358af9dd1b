/*
 * Remote user facade adding two calls: addRoles takes a list and a BigDecimal user id and may
 * throw DuplicateRecordException, and deleteItem takes two Longs.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

public interface AdmUserExtFS extends AbstractFacadeSession {
    public void addRoles(List usersToSave, BigDecimal id_user) throws DuplicateRecordException, RemoteException;

    public void deleteItem(Long first, Long second) throws RemoteException;
}
