/*
 * Defines a policy condition built from a business concept, an inline value and a comparator
 * string. Each is stored as its own ontology property, with a getter and setter on one URI.
 */
package com.ibm.ws.fabric.model.policy;

import com.ibm.ws.fabric.model.glossary.ISimpleBusinessConcept;
import com.ibm.ws.fabric.model.glossary.IValue;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#VocabularyCondition")
public interface IVocabularyCondition extends IFabricPolicyCondition {
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConditionConcept")
	ISimpleBusinessConcept getVocabularyConditionConcept();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConditionConcept")
	void setVocabularyConditionConcept(ISimpleBusinessConcept c);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionInlineValue")
	IValue getConditionInlineValue();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#conditionInlineValue")
	void setConditionInlineValue(IValue value);
	
	/**
	 * The comparator is a free-form String, and nothing here limits which names are allowed.
	 * IPropertyCondition uses the same String form for its own comparator.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConditionComparator")
	String getVocabularyConditionComparator();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConditionComparator")
	void setVocabularyConditionComparator(String comparator);
}
