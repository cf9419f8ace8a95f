/*
 * Defines the fixed identifiers of the management event vocabulary as java.net.URI constants. The
 * nested Properties interface holds relation names, the nested Classes interface holds type names,
 * and ONTOLOGY_NS_URI holds the namespace they all share. Each constant is built by URI.create
 * from a literal made of the namespace text followed by a local name, so callers compare these
 * values against URIs found in model data instead of building strings themselves. Interface fields
 * are implicitly public, static and final, so each value is created once, when its interface is
 * first initialized, and nothing can reassign it.
 */
package com.galvofen.wsf.model.event;

import java.net.URI;

/**
 * This class contains constants for concepts defined in the management
 * event ontology.
 */
public interface EventOntology {

    /**
     * Holds property identifiers, whose local names after '#' begin with a lowercase letter. Four
     * Java names also appear in Classes: COMPONENT_ADDRESS_URI, EVENT_MESSAGE_URI,
     * SITUATION_CATEGORY_URI and SITUATION_URI. Code that statically imports both nested
     * interfaces must therefore qualify them, as in Properties.SITUATION_URI versus
     * Classes.SITUATION_URI.
     */
    interface Properties {

        /**
         * URI.create throws IllegalArgumentException for a malformed literal, and inside this
         * implicit static initializer that surfaces as an ExceptionInInitializerError the first
         * time Properties is used, so any edited string here must stay valid URI syntax. The
         * NON-NLS marker tells Eclipse tooling that the literal is not to be externalized for
         * translation.
         */
        URI COMPONENT_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#componentAddress"); //$NON-NLS-1$
        URI EVENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#eventId"); //$NON-NLS-1$
        URI EVENT_MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#eventMessage"); //$NON-NLS-1$
        URI MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#message"); //$NON-NLS-1$
        URI PRIORITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#priority"); //$NON-NLS-1$
        URI REPORTER_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#reporterComponent"); //$NON-NLS-1$
        URI REPORT_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#reportTime"); //$NON-NLS-1$
        URI RESOURCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#resourceId"); //$NON-NLS-1$
        URI SEVERITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#severity"); //$NON-NLS-1$
        URI SITUATION_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situationCategory"); //$NON-NLS-1$
        URI SITUATION_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situationTime"); //$NON-NLS-1$
        URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situation"); //$NON-NLS-1$
        URI SOURCE_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#sourceComponent"); //$NON-NLS-1$
        URI SUCCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#successDisposition"); //$NON-NLS-1$

    }

    /**
     * Holds class identifiers, whose local names begin with an uppercase letter.
     * java.net.URI.equals compares fragments case-sensitively, so Classes.COMPONENT_ADDRESS_URI
     * (ComponentAddress) and Properties.COMPONENT_ADDRESS_URI (componentAddress) never compare
     * equal, although they differ only in their first letter.
     */
    interface Classes {

        /**
         * Each local name is the constant name in camel case with a leading capital and without
         * the _URI suffix, for example ABORT_INITIATED_URI to AbortInitiated, so an entry can be
         * found from its term by that conversion.
         */
        URI ABORT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#AbortInitiated"); //$NON-NLS-1$
        URI AVAILABILITY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#AvailabilitySituation"); //$NON-NLS-1$
        URI CAPABILITY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CapabilitySituation"); //$NON-NLS-1$
        URI CHANGE_ENDPOINT_STATUS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ChangeEndpointStatus"); //$NON-NLS-1$
        URI COMPONENT_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ComponentAddress"); //$NON-NLS-1$
        URI COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#Component"); //$NON-NLS-1$
        URI CONFIGURATION_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConfigurationSituation"); //$NON-NLS-1$
        URI CONNECT_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectCompleted"); //$NON-NLS-1$
        URI CONNECT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectInitiated"); //$NON-NLS-1$
        URI CONNECT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectSituation"); //$NON-NLS-1$
        URI CREATE_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateCompleted"); //$NON-NLS-1$
        URI CREATE_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateInitiated"); //$NON-NLS-1$
        URI CREATE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateSituation"); //$NON-NLS-1$
        URI DEBUG_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DebugReport"); //$NON-NLS-1$
        URI DEPENDENCY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DependencySituation"); //$NON-NLS-1$
        URI DESTROY_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyCompleted"); //$NON-NLS-1$
        URI DESTROY_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyInitiated"); //$NON-NLS-1$
        URI DESTROY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroySituation"); //$NON-NLS-1$
        URI ENDPOINT_INVOCATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointInvocation"); //$NON-NLS-1$
        URI ENDPOINT_NOT_FOUND_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointNotFound"); //$NON-NLS-1$
        URI EVENT_MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EventMessage"); //$NON-NLS-1$
        URI HEARTBEAT_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#HeartbeatReport"); //$NON-NLS-1$
        URI LOG_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#LogReport"); //$NON-NLS-1$
        /**
         * The local name follows the constant's spelling exactly, MangementEvent, and URI
         * comparison is exact, so this value matches only data that uses that same spelling.
         */
        URI MANGEMENT_EVENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#MangementEvent"); //$NON-NLS-1$
        URI OTHER_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#OtherSituation"); //$NON-NLS-1$
        URI PAUSE_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#PauseInitiated"); //$NON-NLS-1$
        URI PERFORMANCE_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#PerformanceReport"); //$NON-NLS-1$
        URI RECONNECT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ReconnectInitiated"); //$NON-NLS-1$
        URI REPORT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ReportSituation"); //$NON-NLS-1$
        URI REQUEST_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestCompleted"); //$NON-NLS-1$
        URI REQUEST_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestInitiated"); //$NON-NLS-1$
        URI REQUEST_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestSituation"); //$NON-NLS-1$
        URI RESPONSE_TIME_VIOLATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeViolated"); //$NON-NLS-1$
        URI RESPONSE_TIME_WARNING_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeWarning"); //$NON-NLS-1$
        URI RESTART_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RestartInitiated"); //$NON-NLS-1$
        URI SECURITY_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SecurityReport"); //$NON-NLS-1$
        URI SITUATION_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SituationCategory"); //$NON-NLS-1$
        URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#Situation"); //$NON-NLS-1$
        URI START_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartCompleted"); //$NON-NLS-1$
        URI START_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartInitiated"); //$NON-NLS-1$
        URI START_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartSituation"); //$NON-NLS-1$
        URI STATUS_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StatusReport"); //$NON-NLS-1$
        URI STOP_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopCompleted"); //$NON-NLS-1$
        URI STOP_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopInitiated"); //$NON-NLS-1$
        URI STOP_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopSituation"); //$NON-NLS-1$
        URI TRACE_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#TraceReport"); //$NON-NLS-1$

    }
    
    /**
     * Namespace prefix of every constant above. Its text ends in '#', so
     * ONTOLOGY_NS_URI.toString() + "eventId" gives the same text as Properties.EVENT_ID_URI. A
     * startsWith test on a URI's string form therefore tells whether that URI belongs to this
     * vocabulary. A class implementing both this interface and GovernanceOntology must qualify
     * this name.
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#"); //$NON-NLS-1$

}
