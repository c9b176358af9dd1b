package ro.syrinix.waf.security;

/**
 * The logged-in user with the roles assigned to it and every role below them.
 */
public interface User {

	public Long getId();

	public Integer getType();

	public boolean hasRole(Long role);

	public Role getRole(Long role);

	public Role[] getAllRoles();
}
