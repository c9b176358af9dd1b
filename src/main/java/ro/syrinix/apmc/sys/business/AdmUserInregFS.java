/*
 * Remote business interface for registration requests: updating a request's state, turning a
 * request into an external user with roles, generating a new password, and changing a password
 * after checking the old one. Every method can raise RemoteException.
 */
package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.ejb.session.AbstractFacadeSession;
import ro.syrinix.waf.exc.DuplicateRecordException;

/**
 * Interfata The Facade Session class for AdmUserInreg
 *
 */

public interface AdmUserInregFS extends AbstractFacadeSession {

  public void updateStare(Long id_user_inreg) throws RemoteException;
  public void addUserExtern(GenericValueObject genericVO,List roluri) throws DuplicateRecordException, RemoteException;
  public String recuperarePwd(BigDecimal id_user) throws DuplicateRecordException, RemoteException;
  public void schimbaPwd(String user_login, String old_pwd, String new_pwd) throws DuplicateRecordException, RemoteException;

}
