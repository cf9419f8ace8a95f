package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * WSRR form of an external source registration. It inherits server, port, user name, password,
 * security flag and expiry from IExternalSourceRegistration.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#WSRRSourceRegistration")
public interface IWSRRSourceRegistration extends IExternalSourceRegistration
{
	/**
	 * The namespace the objects read from the registry are held under.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#wsrrExternal")
	public void setWsrrExternal(INamespace wsrrExternal);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#wsrrExternal")
	public INamespace getWsrrExternal();

	/**
	 * The namespace the objects read from the registry are sponsored (copied) into.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#wsrrSponsored")
	public void setWsrrSponsored(INamespace wsrrSponsored);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#wsrrSponsored")
	public INamespace getWsrrSponsored();

}
