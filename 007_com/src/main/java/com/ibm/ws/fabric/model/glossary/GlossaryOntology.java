/*
 * Collects, as constants, the identifiers of the glossary vocabulary. One nested group holds the
 * concept and value classes, a second holds the properties that link them, and the outer interface
 * holds the namespace that all of them start with. Every entry is a pair built from the same text,
 * once as a java.net.URI and once as a CUri, so callers can take whichever type their API needs.
 * The same strings appear as literal uri values in the OntologyClass and OntologyProperty
 * annotations on the glossary model interfaces, which copy the text rather than refer to these
 * fields. No field changes after its interface is initialized.
 */
package com.ibm.ws.fabric.model.glossary;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Glossary vocabulary constants. Contains the namespace, classes and properties used in the
 * maintenance of the business glossary.
 */
public interface GlossaryOntology {

    /**
     * Classes for glossary vocabulary.
     */
    static interface Classes {

        /**
         * Class identifiers: twenty-four URI/CUri pairs in alphabetical order of local name, each
         * local name starting with an upper-case letter. That capital is the only thing that
         * keeps, for example, the BooleanValue class apart from the booleanValue property, because
         * both groups use the field name BOOLEAN_VALUE_URI. Refer to these fields qualified by
         * Classes or Properties, since static-importing both groups would make shared names such
         * as BOOLEAN_VALUE_URI ambiguous.
         */
        public static final URI BOOLEAN_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#BooleanConcept");
        /**
         * The CUri twin holds exactly the same text as the URI field above it. An edit to one
         * string has to be made to the other, or the two halves of the pair would name different
         * resources.
         */
        public static final CUri BOOLEAN_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#BooleanConcept");
        /**
         * Same text as the OntologyClass annotation on IBooleanValue. That annotation holds its
         * own literal copy, so renaming the local name here does not change the binding.
         */
        public static final URI BOOLEAN_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#BooleanValue");
        public static final CUri BOOLEAN_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#BooleanValue");
        /**
         * Matches the OntologyClass annotation on IBusinessConcept, which IComplexBusinessConcept
         * extends.
         */
        public static final URI BUSINESS_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#BusinessConcept");
        public static final CUri BUSINESS_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#BusinessConcept");
        /**
         * Matches the OntologyClass annotation on IBusinessVocabulary, the type that
         * IBusinessConcept.getVocabularyForConcept returns.
         */
        public static final URI BUSINESS_VOCABULARY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#BusinessVocabulary");
        public static final CUri BUSINESS_VOCABULARY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#BusinessVocabulary");
        /**
         * Matches the OntologyClass annotation on IComplexBusinessConcept, which adds the
         * subConceptOf link to a parent concept.
         */
        public static final URI COMPLEX_BUSINESS_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#ComplexBusinessConcept");
        public static final CUri COMPLEX_BUSINESS_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#ComplexBusinessConcept");
        public static final URI CONCEPT_RELATIONSHIP_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#ConceptRelationship");
        public static final CUri CONCEPT_RELATIONSHIP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#ConceptRelationship");
        public static final URI CONCEPT_RELATIONSHIP_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#ConceptRelationshipType");
        public static final CUri CONCEPT_RELATIONSHIP_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#ConceptRelationshipType");
        public static final URI DATE_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#DateConcept");
        public static final CUri DATE_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#DateConcept");
        public static final URI DATE_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#DateValue");
        public static final CUri DATE_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#DateValue");
        public static final URI ENUM_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#EnumConcept");
        public static final CUri ENUM_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#EnumConcept");
        public static final URI FLOAT_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#FloatConcept");
        public static final CUri FLOAT_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#FloatConcept");
        public static final URI FLOAT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#FloatValue");
        public static final CUri FLOAT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#FloatValue");
        public static final URI INT_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#IntConcept");
        public static final CUri INT_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#IntConcept");
        public static final URI INT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#IntValue");
        public static final CUri INT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#IntValue");
        public static final URI MULTISELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#MultiselectValue");
        public static final CUri MULTISELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#MultiselectValue");
        public static final URI NUMERIC_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#NumericConcept");
        public static final CUri NUMERIC_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#NumericConcept");
        public static final URI SELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#SelectValue");
        public static final CUri SELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#SelectValue");
        public static final URI SEMANTIC_COMMUNITY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#SemanticCommunity");
        public static final CUri SEMANTIC_COMMUNITY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#SemanticCommunity");
        public static final URI SIMPLE_BUSINESS_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#SimpleBusinessConcept");
        public static final CUri SIMPLE_BUSINESS_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#SimpleBusinessConcept");
        public static final URI STRING_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#StringConcept");
        public static final CUri STRING_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#StringConcept");
        public static final URI STRING_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#StringValue");
        public static final CUri STRING_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#StringValue");
        public static final URI TIME_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#TimeConcept");
        public static final CUri TIME_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#TimeConcept");
        public static final URI TIME_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#TimeValue");
        public static final CUri TIME_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#TimeValue");
        /**
         * Last of the class pairs. These fields are not compile-time constants, so they are
         * assigned when Classes is first initialized. A malformed string anywhere in this group
         * would make URI.create throw IllegalArgumentException, which would surface as
         * ExceptionInInitializerError on the first access to any field of Classes rather than at
         * compile time.
         */
        public static final URI VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#Value");
        public static final CUri VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#Value");
    }

    /**
     * Properties for glossary vocabulary.
     */
    static interface Properties {

        /**
         * Property identifiers: thirty-one pairs in alphabetical order of local name, each local
         * name starting with a lower-case letter. Properties is initialized separately from
         * Classes and from the outer interface, so reading a field here does not build the class
         * constants, and a bad string here fails only when Properties is first used.
         */
        public static final URI ABBREVIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#abbreviation");
        /**
         * Matches the annotations on getAbbreviation and setAbbreviation in IBusinessConcept.
         */
        public static final CUri ABBREVIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#abbreviation");
        public static final URI ACRONYM_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#acronym");
        public static final CUri ACRONYM_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#acronym");
        /**
         * The property read by IBooleanValue.isBooleanValue and written by setBooleanValue. It
         * differs from Classes.BOOLEAN_VALUE_URI only in the case of the first letter of its local
         * name, and java.net.URI compares fragments case-sensitively, so the two never compare
         * equal.
         */
        public static final URI BOOLEAN_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#booleanValue");
        public static final CUri BOOLEAN_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#booleanValue");
        public static final URI DATE_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#dateValue");
        public static final CUri DATE_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#dateValue");
        public static final URI DECIMAL_DIGITS_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#decimalDigits");
        public static final CUri DECIMAL_DIGITS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#decimalDigits");
        public static final URI ENUMERATED_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#enumeratedValue");
        public static final CUri ENUMERATED_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#enumeratedValue");
        public static final URI FLOAT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#floatValue");
        public static final CUri FLOAT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#floatValue");
        public static final URI INT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#intValue");
        public static final CUri INT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#intValue");
        public static final URI INVERSE_RELATIONSHIP_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#inverseRelationshipType");
        public static final CUri INVERSE_RELATIONSHIP_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#inverseRelationshipType");
        public static final URI MAX_CARDINALITY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#maxCardinality");
        public static final CUri MAX_CARDINALITY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#maxCardinality");
        public static final URI MAX_FLOAT_VAL_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#maxFloatVal");
        public static final CUri MAX_FLOAT_VAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#maxFloatVal");
        public static final URI MAX_INT_VAL_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#maxIntVal");
        public static final CUri MAX_INT_VAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#maxIntVal");
        public static final URI MIN_CARDINALITY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#minCardinality");
        public static final CUri MIN_CARDINALITY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#minCardinality");
        public static final URI MIN_FLOAT_VAL_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#minFloatVal");
        public static final CUri MIN_FLOAT_VAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#minFloatVal");
        public static final URI MIN_INT_VAL_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#minIntVal");
        public static final CUri MIN_INT_VAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#minIntVal");
        public static final URI MULTISELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#multiselectValue");
        public static final CUri MULTISELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#multiselectValue");
        /**
         * Distinct from RELATED_TO below. The relatedTo collection accessors on IBusinessConcept
         * carry the relatedTo text, not this one.
         */
        public static final URI RELATED_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#relatedConcept");
        public static final CUri RELATED_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#relatedConcept");
        public static final URI RELATED_TO_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#relatedTo");
        public static final CUri RELATED_TO_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#relatedTo");
        /**
         * Matches the get, set, add and remove relationship accessors on IBusinessConcept, whose
         * collection is declared to hold IConceptRelationship elements.
         */
        public static final URI RELATIONSHIP_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#relationship");
        public static final CUri RELATIONSHIP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#relationship");
        public static final URI RELATIONSHIP_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#relationshipType");
        public static final CUri RELATIONSHIP_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#relationshipType");
        public static final URI SELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#selectValue");
        public static final CUri SELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#selectValue");
        /**
         * Property counterpart of Classes.SEMANTIC_COMMUNITY_URI, told apart from it only by the
         * lower-case first letter. IBusinessVocabulary uses this one for its community getter and
         * setter.
         */
        public static final URI SEMANTIC_COMMUNITY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#semanticCommunity");
        public static final CUri SEMANTIC_COMMUNITY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#semanticCommunity");
        public static final URI STRING_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#stringValue");
        public static final CUri STRING_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#stringValue");
        /**
         * Matches getSubConceptOf and setSubConceptOf on IComplexBusinessConcept.
         */
        public static final URI SUB_CONCEPT_OF_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#subConceptOf");
        public static final CUri SUB_CONCEPT_OF_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#subConceptOf");
        /**
         * Matches the synonymFor collection accessors on IBusinessConcept.
         */
        public static final URI SYNONYM_FOR_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#synonymFor");
        public static final CUri SYNONYM_FOR_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#synonymFor");
        public static final URI TIME_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#timeValue");
        public static final CUri TIME_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#timeValue");
        public static final URI UNITS_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#units");
        public static final CUri UNITS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#units");
        /**
         * Matches the usesVocabulary collection accessors on IBusinessVocabulary, whose elements
         * are declared as IBusinessVocabulary.
         */
        public static final URI USES_VOCABULARY_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#usesVocabulary");
        public static final CUri USES_VOCABULARY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#usesVocabulary");
        /**
         * Matches the String getter and setter for the access modifier on IBusinessVocabulary.
         */
        public static final URI VOCABULARY_ACCESS_MODIFIER_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyAccessModifier");
        public static final CUri VOCABULARY_ACCESS_MODIFIER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyAccessModifier");
        /**
         * Matches getVocabularyForConcept and setVocabularyForConcept on IBusinessConcept, which
         * link a concept to its owning vocabulary.
         */
        public static final URI VOCABULARY_FOR_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyForConcept");
        public static final CUri VOCABULARY_FOR_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyForConcept");
        public static final URI VOCABULARY_FOR_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyForType");
        public static final CUri VOCABULARY_FOR_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#vocabularyForType");
    }

    /**
     * Namespace prefix shared by every constant above, ending in '#' so that appending a local
     * name gives a full identifier. For example, the namespace text followed by BooleanConcept
     * equals the text of Classes.BOOLEAN_CONCEPT_URI. Build such identifiers with string
     * concatenation and URI.create. URI.resolve would treat the local name as a relative path,
     * replace the last path segment and drop the fragment, and so produce a different URI.
     */
    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/glossary#");
    /**
     * CUri form of the namespace with the same text as ONTOLOGY_NS_URI; keep the two strings
     * identical.
     */
    public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/glossary#");
}
