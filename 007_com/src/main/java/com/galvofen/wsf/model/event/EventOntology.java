/*
 * Defines the identifiers of an event vocabulary as shared constants: one namespace and, grouped
 * by nested interfaces, the terms for classes, named individuals and properties, plus plain string
 * enumeration values. Each term is held twice, as a java.net.URI and as a CUri built from the same
 * literal, so callers can use the type their API expects without converting. The types hold no
 * behaviour and share no state besides these final fields. Values are fixed when each interface is
 * first initialized, and no call order is needed.
 */
package com.galvofen.wsf.model.event;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Interface fields are implicitly public, static and final, and nested interfaces are implicitly
 * public and static. So each constant is reachable as EventOntology.X or, for a group,
 * EventOntology.Classes.X, and a class implementing this interface inherits the namespace
 * constants and the group names by simple name.
 */
public interface EventOntology {

	/**
	 * The namespace ends in '#', so every term string below is this text followed by a local name;
	 * for example, appending AbortInitiated gives the string of Classes.ABORT_INITIATED_URI. The
	 * term literals repeat the namespace text rather than concatenating this constant, so changing
	 * the namespace means editing every literal to keep them in step.
	 */
	static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#");	
	/**
	 * Same literal as ONTOLOGY_NS_URI, in the CUri type; nothing ties the two together, so edit
	 * both. URI.create throws IllegalArgumentException on a malformed string, and a failure in any
	 * initializer here surfaces as ExceptionInInitializerError on first use of the interface.
	 */
	static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#");

	/**
	 * Terms whose local names start with an upper-case letter. COMPONENT_ADDRESS, EVENT_MESSAGE,
	 * SITUATION and SITUATION_CATEGORY also appear in Properties, where the same local name starts
	 * with a lower-case letter. java.net.URI.equals compares fragments case-sensitively, so each
	 * such pair gives two unequal URIs, and the group must be chosen by role.
	 */
	interface Classes {
		/**
		 * Constants come in URI/CUri pairs sharing one literal, with the URI form first, ordered
		 * alphabetically by field name; a new term should add both members so code using either
		 * type can name it.
		 */
		static final URI ABORT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#AbortInitiated");
		static final CUri ABORT_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#AbortInitiated");
		static final URI AVAILABILITY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#AvailabilitySituation");
		static final CUri AVAILABILITY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#AvailabilitySituation");
		static final URI CAPABILITY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CapabilitySituation");
		static final CUri CAPABILITY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#CapabilitySituation");
		static final URI CHANGE_ENDPOINT_STATUS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ChangeEndpointStatus");
		static final CUri CHANGE_ENDPOINT_STATUS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ChangeEndpointStatus");
		static final URI COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#Component");
		static final CUri COMPONENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#Component");
		/**
		 * This class term and Properties.COMPONENT_ADDRESS_URI differ only in the case of the
		 * first fragment letter. They are therefore unequal as URIs, and a lookup keyed on one
		 * will not find the other.
		 */
		static final URI COMPONENT_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ComponentAddress");
		static final CUri COMPONENT_ADDRESS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ComponentAddress");
		static final URI CONFIGURATION_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConfigurationSituation");
		static final CUri CONFIGURATION_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ConfigurationSituation");
		/**
		 * Connect, Create, Destroy, Request, Start and Stop each have Initiated, Completed and
		 * Situation terms. Abort, Pause, Reconnect and Restart have only an Initiated term, so
		 * code that maps an Initiated term to its Completed partner has none to find for those
		 * four.
		 */
		static final URI CONNECT_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectCompleted");
		static final CUri CONNECT_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectCompleted");
		static final URI CONNECT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectInitiated");
		static final CUri CONNECT_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectInitiated");
		static final URI CONNECT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectSituation");
		static final CUri CONNECT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ConnectSituation");
		static final URI CREATE_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateCompleted");
		static final CUri CREATE_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#CreateCompleted");
		static final URI CREATE_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateInitiated");
		static final CUri CREATE_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#CreateInitiated");
		static final URI CREATE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#CreateSituation");
		static final CUri CREATE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#CreateSituation");
		static final URI DEBUG_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DebugReport");
		static final CUri DEBUG_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#DebugReport");
		static final URI DEPENDENCY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DependencySituation");
		static final CUri DEPENDENCY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#DependencySituation");
		static final URI DESTROY_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyCompleted");
		static final CUri DESTROY_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyCompleted");
		static final URI DESTROY_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyInitiated");
		static final CUri DESTROY_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#DestroyInitiated");
		static final URI DESTROY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#DestroySituation");
		static final CUri DESTROY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#DestroySituation");
		static final URI ENDPOINT_INVOCATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointInvocation");
		static final CUri ENDPOINT_INVOCATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointInvocation");
		static final URI ENDPOINT_NOT_FOUND_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointNotFound");
		static final CUri ENDPOINT_NOT_FOUND_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#EndpointNotFound");
		/**
		 * Class term for an event message; Properties.EVENT_MESSAGE_URI is the lower-case property
		 * and is a different URI, and Properties also carries a separate MESSAGE term with its own
		 * URI.
		 */
		static final URI EVENT_MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#EventMessage");
		static final CUri EVENT_MESSAGE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#EventMessage");
		static final URI HEARTBEAT_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#HeartbeatReport");
		static final CUri HEARTBEAT_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#HeartbeatReport");
		static final URI LOG_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#LogReport");
		static final CUri LOG_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#LogReport");
		static final URI MANGEMENT_EVENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#MangementEvent");
		static final CUri MANGEMENT_EVENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#MangementEvent");
		static final URI OTHER_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#OtherSituation");
		static final CUri OTHER_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#OtherSituation");
		static final URI PAUSE_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#PauseInitiated");
		static final CUri PAUSE_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#PauseInitiated");
		static final URI PERFORMANCE_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#PerformanceReport");
		static final CUri PERFORMANCE_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#PerformanceReport");
		static final URI RECONNECT_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ReconnectInitiated");
		static final CUri RECONNECT_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ReconnectInitiated");
		static final URI REPORT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ReportSituation");
		static final CUri REPORT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ReportSituation");
		static final URI REQUEST_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestCompleted");
		static final CUri REQUEST_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#RequestCompleted");
		static final URI REQUEST_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestInitiated");
		static final CUri REQUEST_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#RequestInitiated");
		static final URI REQUEST_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RequestSituation");
		static final CUri REQUEST_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#RequestSituation");
		static final URI RESPONSE_TIME_VIOLATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeViolated");
		static final CUri RESPONSE_TIME_VIOLATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeViolated");
		static final URI RESPONSE_TIME_WARNING_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeWarning");
		static final CUri RESPONSE_TIME_WARNING_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#ResponseTimeWarning");
		static final URI RESTART_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#RestartInitiated");
		static final CUri RESTART_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#RestartInitiated");
		static final URI SECURITY_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SecurityReport");
		static final CUri SECURITY_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#SecurityReport");
		/**
		 * Situation and SituationCategory here are classes. Properties.SITUATION_URI and
		 * Properties.SITUATION_CATEGORY_URI are the matching lower-case properties and never
		 * compare equal to these.
		 */
		static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#Situation");
		static final CUri SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#Situation");
		static final URI SITUATION_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SituationCategory");
		static final CUri SITUATION_CATEGORY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#SituationCategory");
		static final URI START_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartCompleted");
		static final CUri START_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StartCompleted");
		static final URI START_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartInitiated");
		static final CUri START_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StartInitiated");
		static final URI START_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StartSituation");
		static final CUri START_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StartSituation");
		static final URI STATUS_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StatusReport");
		static final CUri STATUS_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StatusReport");
		static final URI STOP_COMPLETED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopCompleted");
		static final CUri STOP_COMPLETED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StopCompleted");
		static final URI STOP_INITIATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopInitiated");
		static final CUri STOP_INITIATED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StopInitiated");
		static final URI STOP_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#StopSituation");
		static final CUri STOP_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#StopSituation");
		/**
		 * Enumeration class term. Both individuals in Instances begin with its leading
		 * SuccessDisposition text, followed by a hyphen and a value name rather than the
		 * Enumeration suffix.
		 */
		static final URI SUCCESS_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDispositionEnumeration");
		static final CUri SUCCESS_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDispositionEnumeration");
		static final URI TRACE_REPORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#TraceReport");
		static final CUri TRACE_REPORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#TraceReport");
	}

	/**
	 * Named individuals: each fragment is SuccessDisposition, a hyphen, then one of the two
	 * strings in Enumerations; for example, SuccessDisposition- plus Successful gives the fragment
	 * of SUCCESS_DISPOSITION_SUCCESSFUL_URI.
	 */
	interface Instances {
		static final URI SUCCESS_DISPOSITION_SUCCESSFUL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDisposition-Successful");
		static final CUri SUCCESS_DISPOSITION_SUCCESSFUL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDisposition-Successful");
		/**
		 * Differs from the Successful individual only after the hyphen, with the extra leading Un;
		 * URI equality compares the whole fragment, so the two are never equal.
		 */
		static final URI SUCCESS_DISPOSITION_UNSUCCESSFUL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDisposition-Unsuccessful");
		static final CUri SUCCESS_DISPOSITION_UNSUCCESSFUL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#SuccessDisposition-Unsuccessful");
	}

	/**
	 * Property terms, whose local names start with a lower-case letter. Some field names repeat
	 * names in Classes, so when both groups are statically imported, an unqualified use of a
	 * shared name does not compile; qualify it with the group name.
	 */
	interface Properties {
		static final URI COMPONENT_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#componentAddress");
		static final CUri COMPONENT_ADDRESS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#componentAddress");
		static final URI EVENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#eventId");
		static final CUri EVENT_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#eventId");
		static final URI EVENT_MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#eventMessage");
		static final CUri EVENT_MESSAGE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#eventMessage");
		static final URI MESSAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#message");
		static final CUri MESSAGE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#message");
		static final URI PRIORITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#priority");
		static final CUri PRIORITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#priority");
		static final URI REPORTER_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#reporterComponent");
		static final CUri REPORTER_COMPONENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#reporterComponent");
		static final URI REPORT_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#reportTime");
		static final CUri REPORT_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#reportTime");
		static final URI RESOURCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#resourceId");
		static final CUri RESOURCE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#resourceId");
		static final URI SEVERITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#severity");
		static final CUri SEVERITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#severity");
		/**
		 * Lower-case situation and situationCategory name properties; their Classes counterparts
		 * differ only in the case of the first fragment letter.
		 */
		static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situation");
		static final CUri SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#situation");
		static final URI SITUATION_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situationCategory");
		static final CUri SITUATION_CATEGORY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#situationCategory");
		static final URI SITUATION_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#situationTime");
		static final CUri SITUATION_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#situationTime");
		static final URI SOURCE_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#sourceComponent");
		static final CUri SOURCE_COMPONENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#sourceComponent");
		/**
		 * Matches Classes.SUCCESS_DISPOSITION_ENUMERATION_URI by name only; nothing in these
		 * constants records which class a property's values belong to.
		 */
		static final URI SUCCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/event#successDisposition");
		static final CUri SUCCESS_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/event#successDisposition");
	}

	/**
	 * Bare value names, not URIs: each is the text after the hyphen in an Instances fragment. As
	 * compile-time constant strings they are copied into the code that reads them when that code
	 * is compiled, so a change here reaches that code only after it is recompiled; reading them
	 * also does not initialize this interface, unlike reading the URI fields.
	 */
	interface Enumerations {
		/**
		 * Equals the suffix of Instances.SUCCESS_DISPOSITION_SUCCESSFUL_URI after the hyphen;
		 * changing one without the other breaks that correspondence.
		 */
		static final String SUCCESSDISPOSITION_SUCCESSFUL = "Successful"; 
		/**
		 * Contains successful in lower case, so a case-insensitive substring check for successful
		 * matches both values; compare whole strings to tell them apart.
		 */
		static final String SUCCESSDISPOSITION_UNSUCCESSFUL = "Unsuccessful"; 
	}
}
