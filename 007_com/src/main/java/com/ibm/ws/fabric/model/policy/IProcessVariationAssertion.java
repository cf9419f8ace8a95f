/*
 * Defines a policy assertion that names one process variation, read and set through a getter and
 * setter bound to the same assertedVariation property URI.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.ws.fabric.model.cba.IProcessVariation;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;

@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#ProcessVariationAssertion")	
public interface IProcessVariationAssertion extends IPolicyAssertion {

	/**
	 * Holds a single variation object, not a URI or a collection.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertedVariation")
	IProcessVariation getAssertedVariation();
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertedVariation")
	void setAssertedVariation(IProcessVariation variation);
	
}
