/*
 * Remote facade for message templates with only inherited methods.
 */
package ro.syrinix.apmc.sys.business;

import ro.syrinix.waf.ejb.session.AbstractFacadeSession;

public interface AdmMessageTemplateFS extends AbstractFacadeSession
{
}
