package com.ibm.ws.fabric.model.policy;

import com.ibm.ws.fabric.model.glossary.ISimpleBusinessConcept;
import com.ibm.ws.fabric.model.glossary.IValue;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.assertion.IContentBasedAssertion;

/**
 * A vocabulary assertion is a piece of attached policy that associates a
 * value with a vocabulary entry such that a comparator relation can be
 * applied against a value that a guest application has produced in a
 * context of a message transaction.
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#VocabularyAssertion")
public interface IVocabularyAssertion extends IContentBasedAssertion {
	/**
	 * Subtypes inherit this pair. The set-in-context assertion takes its key from this concept and
	 * its value from the inline value.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintConcept")
	ISimpleBusinessConcept getVocabularyConstraintConcept();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintConcept")
	void setVocabularyConstraintConcept(ISimpleBusinessConcept c);
	
	/**
	 * Getter and setter must share this URI, or the inline value binds to two different
	 * properties.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertionInlineValue")
	IValue getAssertionInlineValue();
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertionInlineValue")
	void setAssertionInlineValue(IValue value);
}
