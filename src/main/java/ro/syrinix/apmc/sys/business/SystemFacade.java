package ro.syrinix.apmc.sys.business;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;
import javax.security.auth.login.LoginException;
import javax.swing.tree.DefaultMutableTreeNode;

import ro.syrinix.apmc.sys.exception.LoginModeException;
import ro.syrinix.apmc.sys.model.AdmLocalizedMenuEntryVO;
import ro.syrinix.apmc.sys.model.AdmRoleVO;
import ro.syrinix.apmc.sys.model.AdmUserVO;
import ro.syrinix.waf.exc.DuplicateRecordException;
import ro.syrinix.waf.security.User;

/**
 * Remote interface of the system facade.
 */
public interface SystemFacade extends EJBObject {


    //ADDITIONAL SPECIAL METHODS USED BY APPLICATION

    /**
     * Login method using the client certificate
     * @param certificate: the string-format certificate substitute
     * @param password: the certificate password
     * @return the User object that represents a logged user
     */
    public User certificateUserLogin(String certificate, String password) throws RemoteException, LoginException;

    /**
     * Login method using the user/password logging mode
     * @param userName: the user name
     * @param password: the user password
     * @return the User object that represents a logged user.
     * @throws LoginModeException if the login mode is not valid.
     */
    public User passwordUserLogin(String userName, String password) throws RemoteException, LoginException, LoginModeException;

    /**
     * This method return all MenuEntries for the current user from Db and store it into an sorted array to be loaded into a Jmenu object
     * on a MenuBar
     */
    public AdmLocalizedMenuEntryVO[] getUserMenu(User user, String nameLanguage, java.lang.Long idLanguage) throws RemoteException;


    /**
     * Returns the top level menus of the given user for the given language.
     */
    public AdmLocalizedMenuEntryVO[] getUserTopLevelMenu(User user, String nameLanguage) throws RemoteException;

    /**
     * Return all menus from database, regardless of the menus on which a user has a grant
     */
    public AdmLocalizedMenuEntryVO[] getMenuList() throws java.rmi.RemoteException;

    /**
     * Shut down all users.Select all user session and set logoff date.
     * */
    public void logoutAllUsers() throws RemoteException;
    
	/** Get roles for a given language. */
	public List getRolesList(int languageId) throws RemoteException ;
	
	/** save user name and roles. Before saving an user checks if it already exists with the given name. */
	public void saveUser(AdmUserVO user, List rolesList) throws RemoteException, DuplicateRecordException ;

	/** modify role and its menu permissions */
	public void saveRole(AdmRoleVO role, List permissions) throws RemoteException,  DuplicateRecordException ;
	
	
	/**
	 * Remote call; as with every method here, callers must handle RemoteException.
	 */
	public void deleteRole(AdmRoleVO role) throws RemoteException;
	
	
	/**
	 * Declares a bare Exception besides RemoteException, so every caller must catch or rethrow
	 * Exception. The user is identified by a Long id, and a User is returned.
	 */
	public User updateUserRoles(java.lang.Long idUser) throws RemoteException, Exception ;

	/**
	 * Role and language ids are BigDecimal here, unlike the Long language id taken by getUserMenu,
	 * so callers may have to convert between the two types.
	 */
	public DefaultMutableTreeNode getMenuTree(User user, BigDecimal idRole, BigDecimal idLanguage) throws RemoteException ;
}
