/*
 * Extends the external source registration with two LDAP properties, a link to one INamespace and
 * a schema-mappings string whose format is not defined here; every inherited connection property
 * still applies.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#LDAPSourceRegistration")
public interface ILDAPSourceRegistration extends IExternalSourceRegistration
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ldapExternal")
	public void setLdapExternal(INamespace ldapExternal);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ldapExternal")
	public INamespace getLdapExternal();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ldapSchemaMappings")
	public void setLdapSchemaMappings(String ldapSchemaMappings);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#ldapSchemaMappings")
	public String getLdapSchemaMappings();

}
