package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A ServiceOperation is a portion of a ServiceInterface defining a single
 * atomic operation that can be invoked on a Resource.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ServiceOperation")
public interface IServiceOperation extends IThing {

	/**
	 * A name for this operation (like "submitOrder" or "getInvoiceForOrder").
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#operationName")
	String getOperationName();

	/**
	 * @param operationName A name for this operation (like "submitOrder" or "getInvoiceForOrder").
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#operationName")
	void setOperationName(final String operationName);



	/**
	 * The parameter Messages to the ServiceOperation.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInput")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceInput")
	Collection getServiceInput();

	/**
	 * @param serviceInput The parameter Messages to the ServiceOperation.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInput")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceInput")
	void setServiceInput(final Collection serviceInput);

	/**
	 * The parameter Messages to the ServiceOperation.
	 * 
	 * @param serviceInput
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInput")
	void addServiceInput(final IServiceInput serviceInput);

	/**
     * Removes a parameter Messages to the ServiceOperation.
	 * 
	 * @param serviceInput
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInput")
	void removeServiceInput(final IServiceInput serviceInput);



	/**
	 * The return Message from a ServiceOperation.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOutput")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceOutput")
	Collection getServiceOutput();

	/**
	 * @param serviceOutput The return Message from a ServiceOperation.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOutput")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceOutput")
	void setServiceOutput(final Collection serviceOutput);

	/**
	 * The return Message from a ServiceOperation.
	 * 
	 * @param serviceOutput
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOutput")
	void addServiceOutput(final IServiceOutput serviceOutput);

	/**
     * Removes a return Message from a ServiceOperation.
	 * 
	 * @param serviceOutput
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOutput")
	void removeServiceOutput(final IServiceOutput serviceOutput);

}
