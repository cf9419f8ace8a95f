/*
 * Constants naming every class and property of the CBA ontology, each given twice with the same
 * string, once as a java.net.URI and once as a CUri, under the shared namespace held at the top.
 * Properties holds relationship names and Classes holds type names, so code that builds or queries
 * ontology data can refer to a term by constant instead of retyping its identifier. Every value is
 * built when the interface is first initialized. A malformed literal would make URI.create throw
 * IllegalArgumentException, which surfaces as ExceptionInInitializerError on first access to any
 * of these fields.
 */
package com.ibm.ws.fabric.model.cba;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * bindings for the Fabric CBA ontology
 */
public interface CbaOntology {

  /**
   * CBA Ontology namespace URI
   */
  public static final URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#");
  /**
   * CBA Ontology namespace CUri
   */
  public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#");

  /**
   * bindings for Classes contained in the Fabric CBA ontology
   */
  public interface Classes {

    // Classes

    public static final URI APPLICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Application");
    /**
     * Each term has a URI and a CUri built from the same literal, so the two strings must be
     * edited together or lookups by one type will stop matching lookups by the other.
     */
    public static final CUri APPLICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Application");

    /**
     * IBusinessMessage repeats this string literally in its OntologyClass annotation. Annotation
     * values must be compile-time constants and a URI object is not one, so renaming the term here
     * also requires changing that annotation.
     */
    public static final URI BUSINESS_MESSAGE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessMessage");
    public static final CUri BUSINESS_MESSAGE_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#BusinessMessage");

    /**
     * The constant name is the fragment after the hash in upper snake case: BusinessService
     * becomes BUSINESS_SERVICE, giving BUSINESS_SERVICE_URI and BUSINESS_SERVICE_CURI.
     */
    public static final URI BUSINESS_SERVICE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessService");
    public static final CUri BUSINESS_SERVICE_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#BusinessService");

    /**
     * Longer names follow the same rule word by word: BusinessServiceOperation becomes
     * BUSINESS_SERVICE_OPERATION, which is why the declaration wraps onto a second line.
     */
    public static final URI BUSINESS_SERVICE_OPERATION_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#BusinessServiceOperation");
    public static final CUri BUSINESS_SERVICE_OPERATION_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#BusinessServiceOperation");

    public static final URI BUSINESS_SPACE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessSpace");
    public static final CUri BUSINESS_SPACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#BusinessSpace");

    /**
     * The namespace prefix is written out in full in every literal rather than derived from
     * ONTOLOGY_NS_URI, so moving the namespace means editing each string in both nested
     * interfaces.
     */
    public static final URI CHANNEL_EVENT_DEFINITION_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#ChannelEventDefinition");
    public static final CUri CHANNEL_EVENT_DEFINITION_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#ChannelEventDefinition");

    public static final URI END_EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#EndEvent");
    public static final CUri END_EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#EndEvent");

    public static final URI EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Event");
    public static final CUri EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Event");

    public static final URI EVENT_DEFINITION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#EventDefinition");
    public static final CUri EVENT_DEFINITION_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#EventDefinition");

    /**
     * Flow, FlowElement and FlowNode are separate identifiers whose fragments share a prefix; a
     * lookup must use the whole URI, not a prefix match.
     */
    public static final URI FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Flow");
    public static final CUri FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Flow");

    public static final URI FLOW_ELEMENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#FlowElement");
    public static final CUri FLOW_ELEMENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#FlowElement");

    public static final URI FLOW_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#FlowNode");
    public static final CUri FLOW_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#FlowNode");

    public static final URI PROCESS_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ProcessFlow");
    public static final CUri PROCESS_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ProcessFlow");

    /**
     * ProcessVariation and Variation are distinct class identifiers; they differ only by the
     * leading word of the fragment.
     */
    public static final URI PROCESS_VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ProcessVariation");
    public static final CUri PROCESS_VARIATION_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#ProcessVariation");

    public static final URI SERVICE_TASK_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ServiceTask");
    public static final CUri SERVICE_TASK_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ServiceTask");

    public static final URI START_EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#StartEvent");
    public static final CUri START_EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#StartEvent");

    public static final URI TASK_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Task");
    public static final CUri TASK_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Task");

    /**
     * Properties also declares VARIATION_URI and VARIATION_CURI, whose fragment is the lower-case
     * variation. Importing both nested interfaces statically would make the bare name ambiguous,
     * so qualify it as Classes.VARIATION_URI. URI.equals compares fragments case-sensitively, so
     * the two values never compare equal.
     */
    public static final URI VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Variation");
    public static final CUri VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Variation");

  }

  /**
   * bindings for Properties contained in the Fabric CBA ontology
   */
  public static interface Properties {

    // Properties

    public static final URI APPLICATION_ACCESS_MODIFIER_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier");
    /**
     * Property fragments start with a lower-case letter and class fragments with an upper-case
     * one; the upper snake case constant names hide that difference, so the enclosing interface is
     * the only guide to which kind a constant is.
     */
    public static final CUri APPLICATION_ACCESS_MODIFIER_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier");

    /**
     * The two property names that end in Flow, applicationFlow and variationFlow, differ only in
     * their first word; pick by that word.
     */
    public static final URI APPLICATION_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#applicationFlow");
    public static final CUri APPLICATION_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#applicationFlow");

    public static final URI APPLICATION_VOCABULARY_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#applicationVocabulary");
    public static final CUri APPLICATION_VOCABULARY_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#applicationVocabulary");

    public static final URI BUSINESS_INPUT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessInput");
    public static final CUri BUSINESS_INPUT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#businessInput");

    public static final URI BUSINESS_OPERATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessOperation");
    public static final CUri BUSINESS_OPERATION_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#businessOperation");

    public static final URI BUSINESS_OUTPUT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessOutput");
    public static final CUri BUSINESS_OUTPUT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#businessOutput");

    public static final URI CHANNEL_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#channelConcept");
    public static final CUri CHANNEL_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#channelConcept");

    /**
     * containsFlowElement pairs with the FlowElement class name above. The property and the class
     * are different identifiers and are not interchangeable.
     */
    public static final URI CONTAINS_FLOW_ELEMENT_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#containsFlowElement");
    public static final CUri CONTAINS_FLOW_ELEMENT_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#containsFlowElement");

    public static final URI FOR_BUSINESS_SERVICE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#forBusinessService");
    public static final CUri FOR_BUSINESS_SERVICE_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#forBusinessService");

    public static final URI GROUP_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#group");
    public static final CUri GROUP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#group");

    public static final URI IN_SPACE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#inSpace");
    public static final CUri IN_SPACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#inSpace");

    /**
     * IBusinessMessage puts this exact string on both getMessageType and setMessageType through
     * OntologyProperty, so a change here must be copied to both annotations.
     */
    public static final URI MESSAGE_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#messageType");
    public static final CUri MESSAGE_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#messageType");

    public static final URI OWNER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#owner");
    public static final CUri OWNER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#owner");

    public static final URI PROCESS_XML_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#processXml");
    public static final CUri PROCESS_XML_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#processXml");

    public static final URI RESULTS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#results");
    public static final CUri RESULTS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#results");

    /**
     * applicationAccessModifier and serviceAccessModifier are separate properties; code handling
     * one does not handle the other by sharing a suffix.
     */
    public static final URI SERVICE_ACCESS_MODIFIER_URI = URI
        .create("http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier");
    public static final CUri SERVICE_ACCESS_MODIFIER_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier");

    public static final URI SERVICE_PERFORMER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#servicePerformer");
    public static final CUri SERVICE_PERFORMER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#servicePerformer");

    /**
     * serviceVocabulary parallels applicationVocabulary above, and each has its own URI and CUri
     * pair.
     */
    public static final URI SERVICE_VOCABULARY_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#serviceVocabulary");
    public static final CUri SERVICE_VOCABULARY_CURI = CUri
        .create("http://www.ibm.com/websphere/fabric/cba#serviceVocabulary");

    /**
     * sourceNode and targetNode are two separate property identifiers; swapping the constants
     * silently reverses the direction a reader of the data will see.
     */
    public static final URI SOURCE_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#sourceNode");
    public static final CUri SOURCE_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#sourceNode");

    public static final URI TARGET_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#targetNode");
    public static final CUri TARGET_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#targetNode");

    public static final URI TRIGGERS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#triggers");
    public static final CUri TRIGGERS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#triggers");

    public static final URI USER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#user");
    public static final CUri USER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#user");

    /**
     * This is the lower-case variation property, distinct from Classes.VARIATION_URI with its
     * upper-case fragment. Fully qualify it wherever both nested interfaces are in scope.
     */
    public static final URI VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#variation");
    public static final CUri VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#variation");

    /**
     * variationFlow is the last property constant; any new property should follow the same URI and
     * CUri pairing and naming rule so lookups by either type stay consistent.
     */
    public static final URI VARIATION_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#variationFlow");
    public static final CUri VARIATION_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#variationFlow");

  }
}
