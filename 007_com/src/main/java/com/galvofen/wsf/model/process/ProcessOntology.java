/*
 * Gathers the process namespace and its class and property identifiers as constants, each term
 * given twice: once as a java.net.URI and once as a CUri built from the identical string. Classes
 * holds type names with capitalised fragments and Properties holds relation names with lower-case
 * fragments. Several constant names appear in both, such as BUSINESS_MEASURE_URI, so callers must
 * qualify them with the nested interface. All fields are implicitly public, static and final and
 * are built when the interface is first initialised; URI.create throws on a malformed string,
 * which would then surface as an initialisation error.
 */
package com.galvofen.wsf.model.process;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

public interface ProcessOntology
{

	/**
	 * The process ontology's namespace URI.
	 */
	public static final URI ONTOLOGY_NS_URI = URI
			.create( "http://www.zalrodex.com/2005/10/catalog/process#" );

	/**
	 * Same text as ONTOLOGY_NS_URI; each term's URI and CUri constants must be edited together,
	 * since nothing here checks that the two agree.
	 */
	public static final CUri ONTOLOGY_NS_CURI = CUri
			.create( "http://www.zalrodex.com/2005/10/catalog/process#" );

	public static interface Classes
	{
		public static final URI BUSINESS_ECOSYSTEM_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessEcosystem" );

		/**
		 * Each CUri constant is built by CUri.create from the same literal as the URI field just
		 * above it.
		 */
		public static final CUri BUSINESS_ECOSYSTEM_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessEcosystem" );

		/**
		 * Class-level BusinessMeasure, distinct from Properties.BUSINESS_MEASURE_URI, which
		 * differs only in the case of the fragment's first letter; java.net.URI compares fragments
		 * case-sensitively, so the two are never equal.
		 */
		public static final URI BUSINESS_MEASURE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessMeasure" );

		public static final CUri BUSINESS_MEASURE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessMeasure" );

		public static final URI BUSINESS_PROCESS_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessProcess" );

		public static final CUri BUSINESS_PROCESS_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessProcess" );

		public static final URI BUSINESS_PROCESS_SUITE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessProcessSuite" );

		public static final CUri BUSINESS_PROCESS_SUITE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessProcessSuite" );

		public static final URI BUSINESS_SERVICES_NETWORK_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessServicesNetwork" );

		public static final CUri BUSINESS_SERVICES_NETWORK_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#BusinessServicesNetwork" );

		public static final URI CONTROL_STRUCTURE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ControlStructure" );

		public static final CUri CONTROL_STRUCTURE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ControlStructure" );

		public static final URI DECISION_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Decision" );

		public static final CUri DECISION_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Decision" );

		public static final URI DO_WHILE_LOOP_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#DoWhileLoop" );

		public static final CUri DO_WHILE_LOOP_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#DoWhileLoop" );

		public static final URI EVENT_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Event" );

		public static final CUri EVENT_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Event" );

		/**
		 * Same text as the class URI on IFlowObject's annotation; renaming one without the other
		 * leaves this constant and the annotated interface naming different classes.
		 */
		public static final URI FLOW_OBJECT_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#FlowObject" );

		public static final CUri FLOW_OBJECT_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#FlowObject" );

		/**
		 * Constants run in ASCII order of their names, so FORK precedes FOR_LOOP because 'K' sorts
		 * before the underscore.
		 */
		public static final URI FORK_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Fork" );

		public static final CUri FORK_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Fork" );

		public static final URI FOR_LOOP_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ForLoop" );

		public static final CUri FOR_LOOP_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ForLoop" );

		public static final URI JOIN_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Join" );

		public static final CUri JOIN_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Join" );

		public static final URI MERGE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Merge" );

		public static final CUri MERGE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Merge" );

		public static final URI PROCESS_ELEMENT_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ProcessElement" );

		public static final CUri PROCESS_ELEMENT_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#ProcessElement" );

		/**
		 * SUBPROCESS is the class term with fragment Subprocess; the relation is
		 * Properties.SUB_PROCESS_URI with fragment subProcess, so both the case and the word split
		 * differ.
		 */
		public static final URI SUBPROCESS_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Subprocess" );

		public static final CUri SUBPROCESS_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Subprocess" );

		public static final URI SYNCHRONIZATION_POINT_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#SynchronizationPoint" );

		public static final CUri SYNCHRONIZATION_POINT_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#SynchronizationPoint" );

		public static final URI TASK_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Task" );

		public static final CUri TASK_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#Task" );

		public static final URI WHILE_LOOP_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#WhileLoop" );

		public static final CUri WHILE_LOOP_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#WhileLoop" );

	}

	/**
	 * Relation identifiers; BUSINESS_MEASURE_URI, INSTANTIATES_SERVICE_URI,
	 * PARENT_BUSINESS_PROCESS_URI and PERFORMED_BY_ROLE_URI repeat the property values on
	 * IFlowObject's accessors, and FLOW_OBJECT_URI repeats its inverse value.
	 */
	public static interface Properties
	{
		public static final URI BUSINESS_MEASURE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" );

		public static final CUri BUSINESS_MEASURE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" );

		/**
		 * Lower-case businessProcess, the relation counterpart of Classes.BUSINESS_PROCESS_URI;
		 * the constant names are identical in both nested interfaces, so a type implementing both
		 * would find an unqualified BUSINESS_PROCESS_URI ambiguous.
		 */
		public static final URI BUSINESS_PROCESS_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessProcess" );

		public static final CUri BUSINESS_PROCESS_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessProcess" );

		public static final URI BUSINESS_PROCESS_SUITE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite" );

		public static final CUri BUSINESS_PROCESS_SUITE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite" );

		public static final URI BUSINESS_SERVICES_NETWORK_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork" );

		public static final CUri BUSINESS_SERVICES_NETWORK_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork" );

		/**
		 * The inverse of parentBusinessProcess as declared on IFlowObject, so a process's
		 * flowObject entries and a flow object's parent describe one relation from its two ends.
		 */
		public static final URI FLOW_OBJECT_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#flowObject" );

		public static final CUri FLOW_OBJECT_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#flowObject" );

		public static final URI INSTANTIATES_APPLICATION_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesApplication" );

		public static final CUri INSTANTIATES_APPLICATION_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesApplication" );

		/**
		 * Bound by IFlowObject's single-valued instantiatesService getter and setter, which take
		 * and return one IBusinessService.
		 */
		public static final URI INSTANTIATES_SERVICE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesService" );

		public static final CUri INSTANTIATES_SERVICE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesService" );

		public static final URI INSTANTIATES_SUITE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesSuite" );

		public static final CUri INSTANTIATES_SUITE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#instantiatesSuite" );

		public static final URI PARENT_BUSINESS_ECOSYSTEM_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem" );

		public static final CUri PARENT_BUSINESS_ECOSYSTEM_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem" );

		/**
		 * Used by IFlowObject's parent getter and setter together with FLOW_OBJECT_URI as the
		 * inverse; the annotation literals and these constants must keep identical text.
		 */
		public static final URI PARENT_BUSINESS_PROCESS_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess" );

		public static final CUri PARENT_BUSINESS_PROCESS_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess" );

		public static final URI PARENT_BUSINESS_PROCESS_SUITE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite" );

		public static final CUri PARENT_BUSINESS_PROCESS_SUITE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite" );

		public static final URI PARENT_BUSINESS_SERVICES_NETWORK_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork" );

		public static final CUri PARENT_BUSINESS_SERVICES_NETWORK_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork" );

		/**
		 * Values of this property are role URIs, not bound objects: IFlowObject declares its
		 * collection elements as java.net.URI.
		 */
		public static final URI PERFORMED_BY_ROLE_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" );

		public static final CUri PERFORMED_BY_ROLE_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" );

		/**
		 * Lower-case subProcess relation, kept apart from Classes.SUBPROCESS_URI; its CUri twin
		 * below carries the same string.
		 */
		public static final URI SUB_PROCESS_URI = URI
				.create( "http://www.zalrodex.com/2005/10/catalog/process#subProcess" );

		public static final CUri SUB_PROCESS_CURI = CUri
				.create( "http://www.zalrodex.com/2005/10/catalog/process#subProcess" );

	}

}
