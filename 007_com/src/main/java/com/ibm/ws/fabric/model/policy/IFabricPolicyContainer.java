/*
 * Holds one policy expression, one fabric policy attachment and an integer priority as
 * ontology-bound properties. Each is read and written through a getter and setter on the same
 * property URI.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

/**
 * A fabric policy container is a container for policy expressions and attachments
 * that we control and can manipulate.
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#FabricPolicyContainer")
public interface IFabricPolicyContainer extends IThing {

	/**
	 * Holds one expression rather than a collection, unlike the condition properties on
	 * attachments and groups.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#containedExpression")
	IPolicyExpression getContainedExpression();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#containedExpression")
	void setContainedExpression(IPolicyExpression value);

	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#containedAttachment")
	IFabricPolicyAttachment getContainedAttachment();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#containedAttachment")
	void setContainedAttachment(IFabricPolicyAttachment value);
	
	/**
	 * The priority is a plain int, and these declarations give no range or ordering rule for it.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#priority")
	int getPriority();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#priority")
	void setPriority(int priority);
}
