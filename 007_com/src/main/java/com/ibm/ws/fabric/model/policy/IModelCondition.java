/*
 * Defines a policy condition that refers to a model instance and a model dimension by URI, through
 * getter and setter pairs that each share one property URI.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#ModelCondition")
public interface IModelCondition extends IFabricPolicyCondition {

	@OntologyProperty( uri="http://www.ibm.com/websphere/fabric/policy#modelInstanceURI")
	URI getModelInstanceURI();

	@OntologyProperty( uri="http://www.ibm.com/websphere/fabric/policy#modelInstanceURI")
	void setModelInstanceURI(URI instance);
	
	/**
	 * Both references are plain java.net.URI values rather than bound model objects.
	 */
	@OntologyProperty( uri="http://www.ibm.com/websphere/fabric/policy#modelDimensionURI")
	URI getModelDimensionURI();

	@OntologyProperty( uri="http://www.ibm.com/websphere/fabric/policy#modelDimensionURI")
	void setModelDimensionURI(URI dimension);

}
