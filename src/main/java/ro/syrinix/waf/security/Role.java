package ro.syrinix.waf.security;

/**
 * A role held by a logged-in user.
 */
public interface Role {

	public long getId();
}
