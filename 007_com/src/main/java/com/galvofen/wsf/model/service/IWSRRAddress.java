package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * This address type uses an external WebSphere Registry/Repository 
 * for communicating with the Resource.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRAddress")
public interface IWSRRAddress extends IIndirectAddress {

	/**
	 * The name of the WSRR connection to use.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#wsrrConnection")
	String getWsrrConnection();

	/**
	 * @param connection The name of the WSRR connection to use.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#wsrrConnection")
	void setWsrrConnection(final String connection);

	/**
	 * The WSRR query used to locate the Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#wsrrQuery")
	IWSRRQuery getWsrrQuery();

	/**
	 * @param query The WSRR query used to locate the Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#wsrrQuery")
	void setWsrrQuery(final IWSRRQuery query);

}
