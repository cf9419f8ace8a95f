/*
 * Collects the cba ontology's namespace and its class and property identifiers as constants, each
 * given twice: once as a java.net.URI and once as a CUri created from the same string. The nested
 * Classes interface holds the type identifiers whose strings reappear in the @OntologyClass
 * annotations of the model interfaces. Properties holds the identifiers matching their
 * @OntologyProperty annotations. All values are fixed when each interface is initialized, and
 * nothing here changes them afterwards.
 */
package com.ibm.ws.fabric.model.cba;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Fields declared in an interface are implicitly public, static and final, and nested interfaces
 * are implicitly public and static, so every constant here is a shared reference that cannot be
 * reassigned.
 */
public interface CbaOntology
{
    /**
     * URI.create throws IllegalArgumentException on a malformed string. Because this runs during
     * interface initialization, such a failure would surface as an ExceptionInInitializerError on
     * first access to any constant here, so each literal must stay a valid URI.
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#");
    /**
     * Built from the same string as ONTOLOGY_NS_URI, so an edit to one must be repeated on the
     * other; the same holds for every URI and CUri pair below.
     */
    CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#");

    /**
     * Type identifiers, each with a capitalized local name, which keeps them apart from the
     * lowercase property names in Properties even where the words match, as with Variation and
     * variation.
     */
    interface Classes
    {
        /**
         * Each identifier repeats the full namespace text instead of being built from
         * ONTOLOGY_NS_URI, so changing the namespace means editing every literal here and every
         * annotation string in the model interfaces. Annotation values must be compile-time
         * constants, which a URI.create call is not, so the annotations carry their own copies of
         * these strings.
         */
        URI APPLICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Application");
        CUri APPLICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Application");
        URI BUSINESS_MESSAGE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessMessage");
        CUri BUSINESS_MESSAGE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#BusinessMessage");
        URI BUSINESS_SERVICE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessService");
        CUri BUSINESS_SERVICE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#BusinessService");
        URI BUSINESS_SERVICE_OPERATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessServiceOperation");
        CUri BUSINESS_SERVICE_OPERATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#BusinessServiceOperation");
        URI BUSINESS_SPACE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#BusinessSpace");
        CUri BUSINESS_SPACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#BusinessSpace");
        /**
         * Pairs with EventDefinition below: IChannelEventDefinition extends IEventDefinition, so a
         * channel event definition is also an event definition in the Java model.
         */
        URI CHANNEL_EVENT_DEFINITION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ChannelEventDefinition");
        CUri CHANNEL_EVENT_DEFINITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ChannelEventDefinition");
        URI END_EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#EndEvent");
        CUri END_EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#EndEvent");
        URI EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Event");
        CUri EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Event");
        URI EVENT_DEFINITION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#EventDefinition");
        CUri EVENT_DEFINITION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#EventDefinition");
        URI FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Flow");
        CUri FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Flow");
        URI FLOW_ELEMENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#FlowElement");
        CUri FLOW_ELEMENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#FlowElement");
        URI FLOW_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#FlowNode");
        CUri FLOW_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#FlowNode");
        URI PROCESS_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ProcessFlow");
        CUri PROCESS_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ProcessFlow");
        URI PROCESS_VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ProcessVariation");
        CUri PROCESS_VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ProcessVariation");
        URI SERVICE_TASK_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#ServiceTask");
        CUri SERVICE_TASK_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#ServiceTask");
        URI START_EVENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#StartEvent");
        CUri START_EVENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#StartEvent");
        URI TASK_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Task");
        CUri TASK_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Task");
        /**
         * Shares the field name VARIATION_URI with Properties.VARIATION_URI, so code using both
         * must qualify the name. The two URIs differ only in the case of the fragment, and URI
         * equality compares fragments case-sensitively, so they stay distinct.
         */
        URI VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#Variation");
        CUri VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#Variation");
    }

    interface Properties
    {
        /**
         * Used by IApplication, which carries it as a plain String; serviceAccessModifier further
         * down is a separate property belonging to IBusinessService.
         */
        URI APPLICATION_ACCESS_MODIFIER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier");
        CUri APPLICATION_ACCESS_MODIFIER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier");
        URI APPLICATION_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#applicationFlow");
        CUri APPLICATION_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#applicationFlow");
        /**
         * applicationVocabulary and serviceVocabulary both hold glossary IBusinessVocabulary
         * elements but are distinct identifiers, one bound on IApplication and one on
         * IBusinessService.
         */
        URI APPLICATION_VOCABULARY_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#applicationVocabulary");
        CUri APPLICATION_VOCABULARY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#applicationVocabulary");
        /**
         * businessInput and businessOutput both hold IBusinessMessage elements on
         * IBusinessServiceOperation; only the identifier tells an input message from an output
         * one.
         */
        URI BUSINESS_INPUT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessInput");
        CUri BUSINESS_INPUT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#businessInput");
        URI BUSINESS_OPERATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessOperation");
        CUri BUSINESS_OPERATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#businessOperation");
        URI BUSINESS_OUTPUT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#businessOutput");
        CUri BUSINESS_OUTPUT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#businessOutput");
        URI CHANNEL_CONCEPT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#channelConcept");
        CUri CHANNEL_CONCEPT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#channelConcept");
        URI CONTAINS_FLOW_ELEMENT_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#containsFlowElement");
        CUri CONTAINS_FLOW_ELEMENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#containsFlowElement");
        URI FOR_BUSINESS_SERVICE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#forBusinessService");
        CUri FOR_BUSINESS_SERVICE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#forBusinessService");
        URI GROUP_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#group");
        CUri GROUP_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#group");
        URI IN_SPACE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#inSpace");
        CUri IN_SPACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#inSpace");
        /**
         * Carried as a primitive int by IBusinessMessage.
         */
        URI MESSAGE_ORDINAL_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#messageOrdinal");
        CUri MESSAGE_ORDINAL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#messageOrdinal");
        URI MESSAGE_TYPE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#messageType");
        CUri MESSAGE_TYPE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#messageType");
        URI OWNER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#owner");
        CUri OWNER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#owner");
        URI PROCESS_XML_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#processXml");
        CUri PROCESS_XML_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#processXml");
        URI RESULTS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#results");
        CUri RESULTS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#results");
        URI SERVICE_ACCESS_MODIFIER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier");
        CUri SERVICE_ACCESS_MODIFIER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier");
        URI SERVICE_PERFORMER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#servicePerformer");
        CUri SERVICE_PERFORMER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#servicePerformer");
        URI SERVICE_VOCABULARY_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#serviceVocabulary");
        CUri SERVICE_VOCABULARY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#serviceVocabulary");
        URI SOURCE_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#sourceNode");
        CUri SOURCE_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#sourceNode");
        URI TARGET_NODE_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#targetNode");
        CUri TARGET_NODE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#targetNode");
        URI TRIGGERS_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#triggers");
        CUri TRIGGERS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#triggers");
        URI USER_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#user");
        CUri USER_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#user");
        /**
         * Lowercase counterpart of Classes.VARIATION_URI; it names the property through which
         * IBusinessServiceOperation holds its IVariation collection.
         */
        URI VARIATION_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#variation");
        CUri VARIATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#variation");
        URI VARIATION_FLOW_URI = URI.create("http://www.ibm.com/websphere/fabric/cba#variationFlow");
        CUri VARIATION_FLOW_CURI = CUri.create("http://www.ibm.com/websphere/fabric/cba#variationFlow");
    }
}
