package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;

/**
 * A parameter (input or output) to a ServiceOperation.
 * <p>
 * In web services, this is usually specified as a &lt;message&gt; element in a WSDL
 * file, referred to by the ServiceOperation's &lt;input&gt; or &lt;output&gt; elements.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ServiceParameter")
public interface IServiceParameter extends IThing {

	/**
	 * The type of the parameter (XML Schema type by QName).
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#parameterType")
	URI getParameterType();

	/**
	 * @param parameterType The type of the parameter (XML Schema type by QName).
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#parameterType")
	void setParameterType(final URI parameterType);

}
