/*
 * Declares the connection settings for an external source as repository properties: server, port,
 * user name, password, source name, a security flag and expiry data. IFabricProject holds one of
 * these, and ILDAPSourceRegistration extends it with LDAP fields. Each getter and setter pair
 * names the same property URI, which is what pairs them.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#ExternalSourceRegistration")
public interface IExternalSourceRegistration extends IThing
{
	/**
	 * The TTL is a primitive int, so the getter cannot report an unset value as null, and no unit
	 * is stated here.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL")
	public void setExpirationTTL(int expirationTTL);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL")
	public int getExpirationTTL();

	/**
	 * The expiration time is held as a String beside the TTL. Nothing here ties the two values
	 * together.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#expirationTime")
	public void setExpirationTime(String expirationTime);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#expirationTime")
	public String getExpirationTime();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalPassword")
	public void setExternalPassword(String externalPassword);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalPassword")
	public String getExternalPassword();

	/**
	 * Port is a plain int with no range declared at this level; server and port are separate
	 * properties bound to separate URIs.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalPort")
	public void setExternalPort(int externalPort);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalPort")
	public int getExternalPort();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalServer")
	public void setExternalServer(String externalServer);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalServer")
	public String getExternalServer();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName")
	public void setExternalSourceName(String externalSourceName);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName")
	public String getExternalSourceName();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalUserName")
	public void setExternalUserName(String externalUserName);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#externalUserName")
	public String getExternalUserName();

	/**
	 * The boolean flag uses an is-prefixed getter; the pairing with the setter comes from the
	 * shared requiresSecurity URI, not from the method names.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity")
	public void setRequiresSecurity(boolean requiresSecurity);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity")
	public boolean isRequiresSecurity();

}
