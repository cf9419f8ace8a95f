package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * An address accessible via JNDI.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#JndiAddress")
public interface IJndiAddress extends IAddress {

	/**
	 * The JNDI InitialContextFactory class.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jndiInitialContextFactory")
	String getJndiInitialContextFactory();

	/**
	 * @param initialContextFactory The JNDI InitialContextFactory class.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jndiInitialContextFactory")
	void setJndiInitialContextFactory(final String initialContextFactory);

	/**
	 * A URL to the JNDI provider's location.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jndiProviderUrl")
	String getJndiProviderUrl();

	/**
	 * @param providerUrl A URL to the JNDI provider's location.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jndiProviderUrl")
	void setJndiProviderUrl(final String providerUrl);

}
