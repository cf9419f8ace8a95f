package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;
import java.util.Collection;

/**
 * An interface definition of some interaction with a Resource.
 * <p>
 * For example, we might want to describe the abstract operations required to 
 * allow an order processing service to pay for an order, receive an invoice,
 * or view the state of the order workflow.
 * <p>
 * Rather than a BusinessProtocol, we merely define the set of logical operations
 * that can be invoked against any Resource with very few constraints on how
 * these operations can be combined (e.g. clients call "submit order" several
 * times without waiting for a response).
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ServiceInterface")
public interface IServiceInterface extends IResource {

	/**
	 * A URI specifying the WSDL or WS Policy document describing this ServiceInterface.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#interfaceDocument")
	URI getInterfaceDocument();

	/**
	 * @param interfaceDocument A URI specifying the WSDL or WS Policy document describing this ServiceInterface.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#interfaceDocument")
	void setInterfaceDocument(final URI interfaceDocument);

	/**
	 * A URI naming this ServiceInterface.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#interfaceName")
	URI getInterfaceName();

	/**
	 * @param interfaceName A URI naming this ServiceInterface.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#interfaceName")
	void setInterfaceName(final URI interfaceName);



	/**
	 * The ServiceOperations and the signature of the messages those Operations take 
	 * and receive.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOperation")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceOperation")
	Collection getServiceOperation();

	/**
	 * @param serviceOperation The ServiceOperations and the signature of the messages those Operations take 
	 * and receive.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOperation")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IServiceOperation")
	void setServiceOperation(final Collection serviceOperation);

	/**
	 * The ServiceOperations and the signature of the messages those Operations take 
	 * and receive.
	 * 
	 * @param serviceOperation
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOperation")
	void addServiceOperation(final IServiceOperation serviceOperation);

	/**
     * Removes a ServiceOperations and the signature of the messages those Operations take 
	 * and receive.
	 * 
	 * @param serviceOperation
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#serviceOperation")
	void removeServiceOperation(final IServiceOperation serviceOperation);

}
