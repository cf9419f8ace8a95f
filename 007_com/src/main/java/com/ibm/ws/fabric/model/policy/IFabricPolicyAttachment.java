/*
 * Extends the repository's policy attachment with an effective date and an expiration date, both
 * XSD date-times, and with a collection of conditions that limit when the attachment applies. Each
 * getter and setter pair shares one ontology property URI. The condition collection can be
 * replaced whole or changed one element at a time.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.websphere.repository.policy.IPolicyAttachment;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.support.xsd.XsdDateTime;

import java.util.Collection;

@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#FabricPolicyAttachment")
public interface IFabricPolicyAttachment extends IPolicyAttachment {
	
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#effectiveDate")
	XsdDateTime getEffectiveDate();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#effectiveDate")
	void setEffectiveDate(XsdDateTime value);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#expirationDate")
	XsdDateTime getExpirationDate();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#expirationDate")
	void setExpirationDate(XsdDateTime value);
	
	/**
	 * The Collection is raw, and only the annotation declares IFabricPolicyCondition as its
	 * element type. A single And or Or group can stand as one element and carry further conditions
	 * inside it.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition")
	@OntologyCollectionClass(name="com.ibm.ws.fabric.model.policy.IFabricPolicyCondition")
	void setPolicyAttachmentCondition(Collection value);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition")
	@OntologyCollectionClass(name="com.ibm.ws.fabric.model.policy.IFabricPolicyCondition")
	Collection getPolicyAttachmentCondition();

	/**
	 * Adds or removes one condition in the same property that the whole-collection setter
	 * replaces.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition")
	void addPolicyAttachmentCondition(IFabricPolicyCondition value);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition")
	void removePolicyAttachmentCondition(IFabricPolicyCondition value);
}
