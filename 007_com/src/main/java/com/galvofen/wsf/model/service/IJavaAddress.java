package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Java-specific bindings for wiring components.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#JavaAddress")
public interface IJavaAddress extends IAddress {

	/**
	 * An arbitrary Java component name.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#componentName")
	String getComponentName();

	/**
	 * @param componentName An arbitrary Java component name.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#componentName")
	void setComponentName(final String componentName);

}
