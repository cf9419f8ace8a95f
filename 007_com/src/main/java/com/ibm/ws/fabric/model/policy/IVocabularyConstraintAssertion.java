package com.ibm.ws.fabric.model.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A VocabularyConstraintAssertion maps a VocabularyAssertion (a concept + value pair)
 * to a comparison against a message that presents the value for the concept.
 * A policy assertion of this type could take either the form of a SET or REQUIRE (see table)
 * 
 * Comparator	|   SET   | REQUIRE
 * ----------------------------------------------------------------------
 * Equals		|asserts X	 |if message sets, then value must be X. REQUIRES that all possible values shall be set
 * WSP-AW:Match |asserts X	 |value must match X is present.  Do not require. REQUIRES that all possible values shall be set
 * 
 * A vocabulary constraint is a piece of attached policy that associates a
 * value with a vocabulary entry such that a comparator relation can be
 * applied against a value that a guest application has produced in a
 * context of a message transaction.
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#VocabularyConstraintAssertion")
public interface IVocabularyConstraintAssertion extends IVocabularyAssertion {
	
	
	/**
	 * The comparator is a plain string. The table above names Equals and WSP-AW:Match, but neither
	 * accessor rejects other values. The concept and inline value it compares come from
	 * IVocabularyAssertion.
	 */
	@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintComparator")
	String getVocabularyConstraintComparator();
	@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintComparator")
	void setVocabularyConstraintComparator(String comparator);
	
}
