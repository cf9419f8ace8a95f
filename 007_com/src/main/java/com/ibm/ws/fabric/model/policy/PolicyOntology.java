/*
 * Holds the identifiers of the policy ontology as constants: the namespace, a WsfOntology handle
 * built from that namespace string, and, in two nested interfaces, one identifier per ontology
 * class and per property. Each identifier is declared twice with the same literal string, once as
 * a java.net.URI and once as a CUri, so callers can use whichever type their API takes. The
 * strings are written out in full rather than built from ONTOLOGY_NS_URI, so a namespace change
 * means editing every literal. Classes and Properties are separate interfaces, so each one's
 * constants are created only when that nested interface is first initialized.
 */
package com.ibm.ws.fabric.model.policy;

import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Definitions of the core Policy Ontology, namely its Classes, Properties 
 * and default namespace.
 */
public interface PolicyOntology {
    
    /**
     * The default namespace URI.
     */
    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#");

    /**
     * The default namespace CUri.
     */
    public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#");

    /**
     * The OWL of this ontology (policy.owl beside this interface), as the model store's ontology
     * bootstrapper loads it.
     */
    public static final WsfOntology ONTOLOGY = new WsfOntology(ONTOLOGY_NS_URI.toString(), null) { };

    /**
     * Core Policy Ontology Classes
     */
    public interface Classes {

        // Class URI definitions

        public static final URI AND_GROUP_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#AndGroup");
        /**
         * The class block has 14 URI constants, sorted alphabetically by local name, the text
         * after the '#'; a new class keeps that order and gets a matching CUri below with an
         * identical string. URI.create throws IllegalArgumentException on malformed text, and
         * because it runs during interface initialization, a bad literal surfaces as an
         * ExceptionInInitializerError on first use of any constant in Classes.
         */
        public static final URI CONDITION_GROUP_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#ConditionGroup");
        public static final URI FABRIC_POLICY_ATTACHMENT_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyAttachment");
        public static final URI FABRIC_POLICY_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyCondition");
        public static final URI FABRIC_POLICY_CONTAINER_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyContainer");
        public static final URI MODEL_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#ModelCondition");
        /**
         * Each constant name is the local name split at its capital letters, upper-cased and
         * joined with underscores, then suffixed with _URI; for example NotCondition becomes
         * NOT_CONDITION_URI.
         */
        public static final URI NOT_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#NotCondition");
        public static final URI OR_GROUP_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#OrGroup");
        public static final URI PROCESS_VARIATION_ASSERTION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#ProcessVariationAssertion");
        public static final URI PROPERTY_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#PropertyCondition");
        public static final URI SET_IN_CONTEXT_ASSERTION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#SetInContextAssertion");
        public static final URI VOCABULARY_ASSERTION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#VocabularyAssertion");
        public static final URI VOCABULARY_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#VocabularyCondition");
        public static final URI VOCABULARY_CONSTRAINT_ASSERTION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#VocabularyConstraintAssertion");


        /**
         * The CUri twins repeat the 14 URI strings above character for character and in the same
         * order. URI.equals returns false for any argument that is not a java.net.URI, so a URI
         * constant never equals its CUri twin; match the two by string form when needed.
         */
        public static final CUri AND_GROUP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#AndGroup");
        public static final CUri CONDITION_GROUP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#ConditionGroup");
        public static final CUri FABRIC_POLICY_ATTACHMENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyAttachment");
        public static final CUri FABRIC_POLICY_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyCondition");
        public static final CUri FABRIC_POLICY_CONTAINER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#FabricPolicyContainer");
        public static final CUri MODEL_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#ModelCondition");
        public static final CUri NOT_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#NotCondition");
        public static final CUri OR_GROUP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#OrGroup");
        public static final CUri PROCESS_VARIATION_ASSERTION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#ProcessVariationAssertion");
        public static final CUri PROPERTY_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#PropertyCondition");
        public static final CUri SET_IN_CONTEXT_ASSERTION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#SetInContextAssertion");
        public static final CUri VOCABULARY_ASSERTION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#VocabularyAssertion");
        public static final CUri VOCABULARY_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#VocabularyCondition");
        /**
         * Its string must stay identical to that of VOCABULARY_CONSTRAINT_ASSERTION_URI, and
         * nothing here checks that the two stay in step.
         */
        public static final CUri VOCABULARY_CONSTRAINT_ASSERTION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#VocabularyConstraintAssertion");

    }
    /**
     * Core Policy Ontology Properties
     */
    public interface Properties {

        // Property URI definitions

        public static final URI ASSERTED_VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#assertedVariation");
        /**
         * Property local names begin with a lowercase letter where class local names begin with an
         * uppercase one; the 23 entries are sorted alphabetically by that local name.
         */
        public static final URI ASSERTION_INLINE_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#assertionInlineValue");
        /**
         * Where a local name holds an acronym, each capital becomes its own word in the constant
         * name: assertionURI splits into assertion, U, R, I, giving ASSERTION_U_R_I_URI, so the
         * final _URI marks the Java type and is not part of the acronym.
         */
        public static final URI ASSERTION_U_R_I_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#assertionURI");
        public static final URI BUSINESS_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#businessVariable");
        public static final URI CONDITION_GROUP_POLICY_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition");
        public static final URI CONDITION_INLINE_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#conditionInlineValue");
        public static final URI CONDITION_ORDINAL_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#conditionOrdinal");
        public static final URI CONTAINED_ATTACHMENT_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#containedAttachment");
        public static final URI CONTAINED_EXPRESSION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#containedExpression");
        public static final URI EFFECTIVE_DATE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#effectiveDate");
        public static final URI EXPIRATION_DATE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#expirationDate");
        public static final URI LEXICAL_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#lexicalValue");
        /**
         * These two follow the same acronym splitting as ASSERTION_U_R_I_URI; look up
         * modelDimensionURI or modelInstanceURI by the split form.
         */
        public static final URI MODEL_DIMENSION_U_R_I_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#modelDimensionURI");
        public static final URI MODEL_INSTANCE_U_R_I_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#modelInstanceURI");
        public static final URI POLICY_ATTACHMENT_CONDITION_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition");
        public static final URI PRIORITY_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#priority");
        public static final URI PROPERTY_CONDITION_COMPARATOR_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#propertyConditionComparator");
        /**
         * This names the local name propertyURI and is distinct from
         * Classes.PROPERTY_CONDITION_URI and from PROPERTY_CONDITION_COMPARATOR_URI; the shared
         * prefix does not mean they identify the same resource.
         */
        public static final URI PROPERTY_U_R_I_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#propertyURI");
        public static final URI TYPE_U_R_I_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#typeURI");
        public static final URI VOCABULARY_CONDITION_COMPARATOR_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConditionComparator");
        public static final URI VOCABULARY_CONDITION_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConditionConcept");
        public static final URI VOCABULARY_CONSTRAINT_COMPARATOR_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintComparator");
        /**
         * No field name in Properties repeats one in Classes, so code that statically imports both
         * nested interfaces gets no ambiguous names; new entries keep that true.
         */
        public static final URI VOCABULARY_CONSTRAINT_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintConcept");


        /**
         * The 23 CUri twins mirror the URI block above in the same order, so the Nth CUri here and
         * the Nth URI there carry the same string; an entry added to one block needs its partner
         * in the other.
         */
        public static final CUri ASSERTED_VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#assertedVariation");
        public static final CUri ASSERTION_INLINE_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#assertionInlineValue");
        public static final CUri ASSERTION_U_R_I_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#assertionURI");
        public static final CUri BUSINESS_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#businessVariable");
        public static final CUri CONDITION_GROUP_POLICY_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#conditionGroupPolicyCondition");
        public static final CUri CONDITION_INLINE_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#conditionInlineValue");
        public static final CUri CONDITION_ORDINAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#conditionOrdinal");
        public static final CUri CONTAINED_ATTACHMENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#containedAttachment");
        public static final CUri CONTAINED_EXPRESSION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#containedExpression");
        public static final CUri EFFECTIVE_DATE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#effectiveDate");
        public static final CUri EXPIRATION_DATE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#expirationDate");
        public static final CUri LEXICAL_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#lexicalValue");
        public static final CUri MODEL_DIMENSION_U_R_I_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#modelDimensionURI");
        public static final CUri MODEL_INSTANCE_U_R_I_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#modelInstanceURI");
        public static final CUri POLICY_ATTACHMENT_CONDITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#policyAttachmentCondition");
        public static final CUri PRIORITY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#priority");
        public static final CUri PROPERTY_CONDITION_COMPARATOR_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#propertyConditionComparator");
        public static final CUri PROPERTY_U_R_I_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#propertyURI");
        public static final CUri TYPE_U_R_I_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#typeURI");
        public static final CUri VOCABULARY_CONDITION_COMPARATOR_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConditionComparator");
        public static final CUri VOCABULARY_CONDITION_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConditionConcept");
        public static final CUri VOCABULARY_CONSTRAINT_COMPARATOR_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintComparator");
        /**
         * Interface fields are implicitly public static final, so the explicit modifiers on every
         * line add nothing; each constant holds one object whose reference every caller shares.
         */
        public static final CUri VOCABULARY_CONSTRAINT_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/policy#vocabularyConstraintConcept");

    }
}
