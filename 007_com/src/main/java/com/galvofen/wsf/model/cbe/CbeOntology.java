/*
 * Holds fixed identifiers for the CBE vocabulary so other code can name its classes, individuals
 * and properties without retyping namespace strings. The Classes, Instances and Properties nested
 * interfaces each pair a java.net.URI with a CUri built from the same literal, and each literal is
 * the shared namespace followed by a fragment. Enumerations holds bare strings that match the
 * Instances individuals one for one and in the same order. There are no methods and no mutable
 * state, because interface fields are implicitly public, static and final. URI.create rejects a
 * malformed literal with IllegalArgumentException, which would surface as an initialization error
 * the first time a nested interface's URI fields are read.
 */
package com.galvofen.wsf.model.cbe;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * This interface contains definitions of all terms that are part of the
 * CBE (Common Base Event) ontology.
 */
public interface CbeOntology {

	/** The namespace for the CBE ontology */
	public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#");

	/** The namespace for the CBE ontology */
	public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#");

	/**
	 * URIs and CURIs for all the ontology classes within the CBE
	 * namespace.
	 */
	public static interface Classes {

		/** CBE concept: AvailabilityDispositionEnumeration */
		public static final URI AVAILABILITY_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDispositionEnumeration");

		/** CBE concept: AvailabilityDispositionEnumeration */
		public static final CUri AVAILABILITY_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDispositionEnumeration");

		/** CBE concept: AvailableSituation */
		public static final URI AVAILABLE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailableSituation");

		/** CBE concept: AvailableSituation */
		public static final CUri AVAILABLE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailableSituation");

		/** CBE concept: CommonBaseEvent */
		public static final URI COMMON_BASE_EVENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#CommonBaseEvent");

		/** CBE concept: CommonBaseEvent */
		public static final CUri COMMON_BASE_EVENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#CommonBaseEvent");

		/** CBE concept: ComponentIdentification */
		public static final URI COMPONENT_IDENTIFICATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ComponentIdentification");

		/** CBE concept: ComponentIdentification */
		public static final CUri COMPONENT_IDENTIFICATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ComponentIdentification");

		/** CBE concept: ConfigureSituation */
		public static final URI CONFIGURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConfigureSituation");

		/** CBE concept: ConfigureSituation */
		public static final CUri CONFIGURE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConfigureSituation");

		/** CBE concept: ConnectSituation */
		public static final URI CONNECT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConnectSituation");

		/** CBE concept: ConnectSituation */
		public static final CUri CONNECT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConnectSituation");

		/** CBE concept: CreateSituation */
		public static final URI CREATE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#CreateSituation");

		/** CBE concept: CreateSituation */
		public static final CUri CREATE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#CreateSituation");

		/** CBE concept: DependencyDispositionEnumeration */
		public static final URI DEPENDENCY_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDispositionEnumeration");

		/** CBE concept: DependencyDispositionEnumeration */
		public static final CUri DEPENDENCY_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDispositionEnumeration");

		/** CBE concept: DependencySituation */
		public static final URI DEPENDENCY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencySituation");

		/** CBE concept: DependencySituation */
		public static final CUri DEPENDENCY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencySituation");

		/** CBE concept: DestroySituation */
		public static final URI DESTROY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DestroySituation");

		/** CBE concept: DestroySituation */
		public static final CUri DESTROY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#DestroySituation");

		/** CBE concept: FeatureDispositionEnumeration */
		public static final URI FEATURE_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDispositionEnumeration");

		/** CBE concept: FeatureDispositionEnumeration */
		public static final CUri FEATURE_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDispositionEnumeration");

		/** CBE concept: FeatureSituation */
		public static final URI FEATURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureSituation");

		/** CBE concept: FeatureSituation */
		public static final CUri FEATURE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureSituation");

		/** CBE concept: OperationDispositionEnumeration */
		public static final URI OPERATION_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDispositionEnumeration");

		/** CBE concept: OperationDispositionEnumeration */
		public static final CUri OPERATION_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDispositionEnumeration");

		/** CBE concept: OtherSituation */
		public static final URI OTHER_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#OtherSituation");

		/** CBE concept: OtherSituation */
		public static final CUri OTHER_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#OtherSituation");

		/** CBE concept: ProcessingDispositionEnumeration */
		public static final URI PROCESSING_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDispositionEnumeration");

		/** CBE concept: ProcessingDispositionEnumeration */
		public static final CUri PROCESSING_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDispositionEnumeration");

		/** CBE concept: ReasoningScopeEnumeration */
		public static final URI REASONING_SCOPE_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScopeEnumeration");

		/** CBE concept: ReasoningScopeEnumeration */
		public static final CUri REASONING_SCOPE_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScopeEnumeration");

		/** CBE concept: ReportCategoryEnumeration */
		public static final URI REPORT_CATEGORY_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategoryEnumeration");

		/** CBE concept: ReportCategoryEnumeration */
		public static final CUri REPORT_CATEGORY_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategoryEnumeration");

		/** CBE concept: ReportSituation */
		public static final URI REPORT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportSituation");

		/** CBE concept: ReportSituation */
		public static final CUri REPORT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportSituation");

		/** CBE concept: RequestSituation */
		public static final URI REQUEST_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#RequestSituation");

		/** CBE concept: RequestSituation */
		public static final CUri REQUEST_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#RequestSituation");

		/** CBE concept: RoutingSituation */
		public static final URI ROUTING_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#RoutingSituation");

		/** CBE concept: RoutingSituation */
		public static final CUri ROUTING_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#RoutingSituation");

		/** CBE concept: Situation */
		public static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#Situation");

		/** CBE concept: Situation */
		public static final CUri SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#Situation");

		/** CBE concept: SituationCategoryEnumeration */
		public static final URI SITUATION_CATEGORY_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategoryEnumeration");

		/** CBE concept: SituationCategoryEnumeration */
		public static final CUri SITUATION_CATEGORY_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategoryEnumeration");

		/** CBE concept: SituationDispositionEnumeration */
		public static final URI SITUATION_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDispositionEnumeration");

		/** CBE concept: SituationDispositionEnumeration */
		public static final CUri SITUATION_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDispositionEnumeration");

		/** CBE concept: SituationQualifierEnumeration */
		public static final URI SITUATION_QUALIFIER_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifierEnumeration");

		/** CBE concept: SituationQualifierEnumeration */
		public static final CUri SITUATION_QUALIFIER_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifierEnumeration");

		/** CBE concept: SituationType */
		public static final URI SITUATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationType");

		/** CBE concept: SituationType */
		public static final CUri SITUATION_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationType");

		/** CBE concept: StartSituation */
		public static final URI START_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#StartSituation");

		/** CBE concept: StartSituation */
		public static final CUri START_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#StartSituation");

		/** CBE concept: StopSituation */
		public static final URI STOP_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#StopSituation");

		/** CBE concept: StopSituation */
		public static final CUri STOP_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#StopSituation");

		/** CBE concept: SuccessDispositionEnumeration */
		public static final URI SUCCESS_DISPOSITION_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDispositionEnumeration");

		/** CBE concept: SuccessDispositionEnumeration */
		public static final CUri SUCCESS_DISPOSITION_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDispositionEnumeration");
	}

	/**
	 * URIs and CURIs for all the ontology instances within the CBE
	 * namespace.
	 */
	public static interface Instances {

		/** CBE concept: Availabilitydisposition_AVAILABLE */
		public static final URI AVAILABILITY_DISPOSITION_A_V_A_I_L_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDisposition-AVAILABLE");

		/** CBE concept: Availabilitydisposition_AVAILABLE */
		public static final CUri AVAILABILITY_DISPOSITION_A_V_A_I_L_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDisposition-AVAILABLE");

		/** CBE concept: Availabilitydisposition_UNAVAILABLE */
		public static final URI AVAILABILITY_DISPOSITION_U_N_A_V_A_I_L_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDisposition-UNAVAILABLE");

		/** CBE concept: Availabilitydisposition_UNAVAILABLE */
		public static final CUri AVAILABILITY_DISPOSITION_U_N_A_V_A_I_L_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailabilityDisposition-UNAVAILABLE");

		/** CBE concept: Dependencydisposition_MET */
		public static final URI DEPENDENCY_DISPOSITION_M_E_T_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDisposition-MET");

		/** CBE concept: Dependencydisposition_MET */
		public static final CUri DEPENDENCY_DISPOSITION_M_E_T_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDisposition-MET");

		/** CBE concept: Dependencydisposition_NOT_MET */
		public static final URI DEPENDENCY_DISPOSITION_N_O_T_M_E_T_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDisposition-NOT-MET");

		/** CBE concept: Dependencydisposition_NOT_MET */
		public static final CUri DEPENDENCY_DISPOSITION_N_O_T_M_E_T_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencyDisposition-NOT-MET");

		/** CBE concept: Featuredisposition_AVAILABLE */
		public static final URI FEATURE_DISPOSITION_A_V_A_I_L_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDisposition-AVAILABLE");

		/** CBE concept: Featuredisposition_AVAILABLE */
		public static final CUri FEATURE_DISPOSITION_A_V_A_I_L_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDisposition-AVAILABLE");

		/** CBE concept: Featuredisposition_NOT_AVAILABLE */
		public static final URI FEATURE_DISPOSITION_N_O_T_A_V_A_I_L_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDisposition-NOT-AVAILABLE");

		/** CBE concept: Featuredisposition_NOT_AVAILABLE */
		public static final CUri FEATURE_DISPOSITION_N_O_T_A_V_A_I_L_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureDisposition-NOT-AVAILABLE");

		/** CBE concept: Operationdisposition_NONSTARTABLE */
		public static final URI OPERATION_DISPOSITION_N_O_N_S_T_A_R_T_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDisposition-NONSTARTABLE");

		/** CBE concept: Operationdisposition_NONSTARTABLE */
		public static final CUri OPERATION_DISPOSITION_N_O_N_S_T_A_R_T_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDisposition-NONSTARTABLE");

		/** CBE concept: Operationdisposition_STARTABLE */
		public static final URI OPERATION_DISPOSITION_S_T_A_R_T_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDisposition-STARTABLE");

		/** CBE concept: Operationdisposition_STARTABLE */
		public static final CUri OPERATION_DISPOSITION_S_T_A_R_T_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#OperationDisposition-STARTABLE");

		/** CBE concept: Processingdisposition_FUNCTION_BLOCK */
		public static final URI PROCESSING_DISPOSITION_F_U_N_C_T_I_O_N_B_L_O_C_K_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-FUNCTION-BLOCK");

		/** CBE concept: Processingdisposition_FUNCTION_BLOCK */
		public static final CUri PROCESSING_DISPOSITION_F_U_N_C_T_I_O_N_B_L_O_C_K_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-FUNCTION-BLOCK");

		/** CBE concept: Processingdisposition_FUNCTION_PROCESS */
		public static final URI PROCESSING_DISPOSITION_F_U_N_C_T_I_O_N_P_R_O_C_E_S_S_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-FUNCTION-PROCESS");

		/** CBE concept: Processingdisposition_FUNCTION_PROCESS */
		public static final CUri PROCESSING_DISPOSITION_F_U_N_C_T_I_O_N_P_R_O_C_E_S_S_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-FUNCTION-PROCESS");

		/** CBE concept: Processingdisposition_MGMTTASK_BLOCKED */
		public static final URI PROCESSING_DISPOSITION_M_G_M_T_T_A_S_K_B_L_O_C_K_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-MGMTTASK-BLOCKED");

		/** CBE concept: Processingdisposition_MGMTTASK_BLOCKED */
		public static final CUri PROCESSING_DISPOSITION_M_G_M_T_T_A_S_K_B_L_O_C_K_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-MGMTTASK-BLOCKED");

		/** CBE concept: Processingdisposition_MGMTTASK_PROCESS */
		public static final URI PROCESSING_DISPOSITION_M_G_M_T_T_A_S_K_P_R_O_C_E_S_S_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-MGMTTASK-PROCESS");

		/** CBE concept: Processingdisposition_MGMTTASK_PROCESS */
		public static final CUri PROCESSING_DISPOSITION_M_G_M_T_T_A_S_K_P_R_O_C_E_S_S_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ProcessingDisposition-MGMTTASK-PROCESS");

		/** CBE concept: Reasoningscope_EXTERNAL */
		public static final URI REASONING_SCOPE_E_X_T_E_R_N_A_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScope-EXTERNAL");

		/** CBE concept: Reasoningscope_EXTERNAL */
		public static final CUri REASONING_SCOPE_E_X_T_E_R_N_A_L_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScope-EXTERNAL");

		/** CBE concept: Reasoningscope_INTERNAL */
		public static final URI REASONING_SCOPE_I_N_T_E_R_N_A_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScope-INTERNAL");

		/** CBE concept: Reasoningscope_INTERNAL */
		public static final CUri REASONING_SCOPE_I_N_T_E_R_N_A_L_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReasoningScope-INTERNAL");

		/** CBE concept: Reportcategory_HEARTBEAT */
		public static final URI REPORT_CATEGORY_H_E_A_R_T_B_E_A_T_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-HEARTBEAT");

		/** CBE concept: Reportcategory_HEARTBEAT */
		public static final CUri REPORT_CATEGORY_H_E_A_R_T_B_E_A_T_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-HEARTBEAT");

		/** CBE concept: Reportcategory_PERFORMANCE */
		public static final URI REPORT_CATEGORY_P_E_R_F_O_R_M_A_N_C_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-PERFORMANCE");

		/** CBE concept: Reportcategory_PERFORMANCE */
		public static final CUri REPORT_CATEGORY_P_E_R_F_O_R_M_A_N_C_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-PERFORMANCE");

		/** CBE concept: Reportcategory_SECURITY */
		public static final URI REPORT_CATEGORY_S_E_C_U_R_I_T_Y_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-SECURITY");

		/** CBE concept: Reportcategory_SECURITY */
		public static final CUri REPORT_CATEGORY_S_E_C_U_R_I_T_Y_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-SECURITY");

		/** CBE concept: Reportcategory_STATUS */
		public static final URI REPORT_CATEGORY_S_T_A_T_U_S_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-STATUS");

		/** CBE concept: Reportcategory_STATUS */
		public static final CUri REPORT_CATEGORY_S_T_A_T_U_S_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportCategory-STATUS");

		/** CBE concept: Situationcategory_AvailableSituation */
		public static final URI SITUATION_CATEGORY_AVAILABLE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-AvailableSituation");

		/** CBE concept: Situationcategory_AvailableSituation */
		public static final CUri SITUATION_CATEGORY_AVAILABLE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-AvailableSituation");

		/** CBE concept: Situationcategory_ConfigureSituation */
		public static final URI SITUATION_CATEGORY_CONFIGURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ConfigureSituation");

		/** CBE concept: Situationcategory_ConfigureSituation */
		public static final CUri SITUATION_CATEGORY_CONFIGURE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ConfigureSituation");

		/** CBE concept: Situationcategory_ConnectSituation */
		public static final URI SITUATION_CATEGORY_CONNECT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ConnectSituation");

		/** CBE concept: Situationcategory_ConnectSituation */
		public static final CUri SITUATION_CATEGORY_CONNECT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ConnectSituation");

		/** CBE concept: Situationcategory_CreateSituation */
		public static final URI SITUATION_CATEGORY_CREATE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-CreateSituation");

		/** CBE concept: Situationcategory_CreateSituation */
		public static final CUri SITUATION_CATEGORY_CREATE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-CreateSituation");

		/** CBE concept: Situationcategory_DependencySituation */
		public static final URI SITUATION_CATEGORY_DEPENDENCY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-DependencySituation");

		/** CBE concept: Situationcategory_DependencySituation */
		public static final CUri SITUATION_CATEGORY_DEPENDENCY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-DependencySituation");

		/** CBE concept: Situationcategory_DestroySituation */
		public static final URI SITUATION_CATEGORY_DESTROY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-DestroySituation");

		/** CBE concept: Situationcategory_DestroySituation */
		public static final CUri SITUATION_CATEGORY_DESTROY_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-DestroySituation");

		/** CBE concept: Situationcategory_FeatureSituation */
		public static final URI SITUATION_CATEGORY_FEATURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-FeatureSituation");

		/** CBE concept: Situationcategory_FeatureSituation */
		public static final CUri SITUATION_CATEGORY_FEATURE_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-FeatureSituation");

		/** CBE concept: Situationcategory_OtherSituation */
		public static final URI SITUATION_CATEGORY_OTHER_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-OtherSituation");

		/** CBE concept: Situationcategory_OtherSituation */
		public static final CUri SITUATION_CATEGORY_OTHER_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-OtherSituation");

		/** CBE concept: Situationcategory_ReportSituation */
		public static final URI SITUATION_CATEGORY_REPORT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ReportSituation");

		/** CBE concept: Situationcategory_ReportSituation */
		public static final CUri SITUATION_CATEGORY_REPORT_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-ReportSituation");

		/** CBE concept: Situationcategory_RequestSituation */
		public static final URI SITUATION_CATEGORY_REQUEST_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-RequestSituation");

		/** CBE concept: Situationcategory_RequestSituation */
		public static final CUri SITUATION_CATEGORY_REQUEST_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-RequestSituation");

		/** CBE concept: Situationcategory_StartSituation */
		public static final URI SITUATION_CATEGORY_START_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-StartSituation");

		/** CBE concept: Situationcategory_StartSituation */
		public static final CUri SITUATION_CATEGORY_START_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-StartSituation");

		/** CBE concept: Situationcategory_StopSituation */
		public static final URI SITUATION_CATEGORY_STOP_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-StopSituation");

		/** CBE concept: Situationcategory_StopSituation */
		public static final CUri SITUATION_CATEGORY_STOP_SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationCategory-StopSituation");

		/** CBE concept: Situationdisposition_AVAILABLE */
		public static final URI SITUATION_DISPOSITION_A_V_A_I_L_A_B_L_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-AVAILABLE");

		/** CBE concept: Situationdisposition_AVAILABLE */
		public static final CUri SITUATION_DISPOSITION_A_V_A_I_L_A_B_L_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-AVAILABLE");

		/** CBE concept: Situationdisposition_CLOSED */
		public static final URI SITUATION_DISPOSITION_C_L_O_S_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-CLOSED");

		/** CBE concept: Situationdisposition_CLOSED */
		public static final CUri SITUATION_DISPOSITION_C_L_O_S_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-CLOSED");

		/** CBE concept: Situationdisposition_FREED */
		public static final URI SITUATION_DISPOSITION_F_R_E_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-FREED");

		/** CBE concept: Situationdisposition_FREED */
		public static final CUri SITUATION_DISPOSITION_F_R_E_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-FREED");

		/** CBE concept: Situationdisposition_INUSE */
		public static final URI SITUATION_DISPOSITION_I_N_U_S_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-INUSE");

		/** CBE concept: Situationdisposition_INUSE */
		public static final CUri SITUATION_DISPOSITION_I_N_U_S_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationDisposition-INUSE");

		/** CBE concept: Situationqualifier_ABORT_INITIATED */
		public static final URI SITUATION_QUALIFIER_A_B_O_R_T_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-ABORT-INITIATED");

		/** CBE concept: Situationqualifier_ABORT_INITIATED */
		public static final CUri SITUATION_QUALIFIER_A_B_O_R_T_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-ABORT-INITIATED");

		/** CBE concept: Situationqualifier_PAUSE_INITIATED */
		public static final URI SITUATION_QUALIFIER_P_A_U_S_E_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-PAUSE-INITIATED");

		/** CBE concept: Situationqualifier_PAUSE_INITIATED */
		public static final CUri SITUATION_QUALIFIER_P_A_U_S_E_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-PAUSE-INITIATED");

		/** CBE concept: Situationqualifier_REQUEST_COMPLETED */
		public static final URI SITUATION_QUALIFIER_R_E_Q_U_E_S_T_C_O_M_P_L_E_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-REQUEST-COMPLETED");

		/** CBE concept: Situationqualifier_REQUEST_COMPLETED */
		public static final CUri SITUATION_QUALIFIER_R_E_Q_U_E_S_T_C_O_M_P_L_E_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-REQUEST-COMPLETED");

		/** CBE concept: Situationqualifier_REQUEST_INITIATED */
		public static final URI SITUATION_QUALIFIER_R_E_Q_U_E_S_T_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-REQUEST-INITIATED");

		/** CBE concept: Situationqualifier_REQUEST_INITIATED */
		public static final CUri SITUATION_QUALIFIER_R_E_Q_U_E_S_T_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-REQUEST-INITIATED");

		/** CBE concept: Situationqualifier_RESTART_INITIATED */
		public static final URI SITUATION_QUALIFIER_R_E_S_T_A_R_T_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-RESTART-INITIATED");

		/** CBE concept: Situationqualifier_RESTART_INITIATED */
		public static final CUri SITUATION_QUALIFIER_R_E_S_T_A_R_T_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-RESTART-INITIATED");

		/** CBE concept: Situationqualifier_START_COMPLETED */
		public static final URI SITUATION_QUALIFIER_S_T_A_R_T_C_O_M_P_L_E_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-START-COMPLETED");

		/** CBE concept: Situationqualifier_START_COMPLETED */
		public static final CUri SITUATION_QUALIFIER_S_T_A_R_T_C_O_M_P_L_E_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-START-COMPLETED");

		/** CBE concept: Situationqualifier_START_INITIATED */
		public static final URI SITUATION_QUALIFIER_S_T_A_R_T_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-START-INITIATED");

		/** CBE concept: Situationqualifier_START_INITIATED */
		public static final CUri SITUATION_QUALIFIER_S_T_A_R_T_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-START-INITIATED");

		/** CBE concept: Situationqualifier_STOP_COMPLETED */
		public static final URI SITUATION_QUALIFIER_S_T_O_P_C_O_M_P_L_E_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-STOP-COMPLETED");

		/** CBE concept: Situationqualifier_STOP_COMPLETED */
		public static final CUri SITUATION_QUALIFIER_S_T_O_P_C_O_M_P_L_E_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-STOP-COMPLETED");

		/** CBE concept: Situationqualifier_STOP_INITIATED */
		public static final URI SITUATION_QUALIFIER_S_T_O_P_I_N_I_T_I_A_T_E_D_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-STOP-INITIATED");

		/** CBE concept: Situationqualifier_STOP_INITIATED */
		public static final CUri SITUATION_QUALIFIER_S_T_O_P_I_N_I_T_I_A_T_E_D_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationQualifier-STOP-INITIATED");

		/** CBE concept: Successdisposition_SUCCESSFUL */
		public static final URI SUCCESS_DISPOSITION_S_U_C_C_E_S_S_F_U_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDisposition-SUCCESSFUL");

		/** CBE concept: Successdisposition_SUCCESSFUL */
		public static final CUri SUCCESS_DISPOSITION_S_U_C_C_E_S_S_F_U_L_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDisposition-SUCCESSFUL");

		/** CBE concept: Successdisposition_UNSUCCESSFUL */
		public static final URI SUCCESS_DISPOSITION_U_N_S_U_C_C_E_S_S_F_U_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDisposition-UNSUCCESSFUL");

		/** CBE concept: Successdisposition_UNSUCCESSFUL */
		public static final CUri SUCCESS_DISPOSITION_U_N_S_U_C_C_E_S_S_F_U_L_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#SuccessDisposition-UNSUCCESSFUL");
	}

	/**
	 * URIs and CURIs for all the ontology properties within the CBE
	 * namespace.
	 */
	public static interface Properties {

		/** CBE concept: accessServiceId */
		public static final URI ACCESS_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#accessServiceId");

		/** CBE concept: accessServiceId */
		public static final CUri ACCESS_SERVICE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#accessServiceId");

		/** CBE concept: application */
		public static final URI APPLICATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#application");

		/** CBE concept: application */
		public static final CUri APPLICATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#application");

		/** CBE concept: applicationId */
		public static final URI APPLICATION_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationId");

		/** CBE concept: applicationId */
		public static final CUri APPLICATION_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationId");

		/** CBE concept: applicationSuiteId */
		public static final URI APPLICATION_SUITE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationSuiteId");

		/** CBE concept: applicationSuiteId */
		public static final CUri APPLICATION_SUITE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationSuiteId");

		/** CBE concept: availabilityDisposition */
		public static final URI AVAILABILITY_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#availabilityDisposition");

		/** CBE concept: availabilityDisposition */
		public static final CUri AVAILABILITY_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#availabilityDisposition");

		/** CBE concept: categoryName */
		public static final URI CATEGORY_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#categoryName");

		/** CBE concept: categoryName */
		public static final CUri CATEGORY_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#categoryName");

		/** CBE concept: channelId */
		public static final URI CHANNEL_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#channelId");

		/** CBE concept: channelId */
		public static final CUri CHANNEL_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#channelId");

		/** CBE concept: component */
		public static final URI COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#component");

		/** CBE concept: component */
		public static final CUri COMPONENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#component");

		/** CBE concept: componentIdType */
		public static final URI COMPONENT_ID_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentIdType");

		/** CBE concept: componentIdType */
		public static final CUri COMPONENT_ID_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentIdType");

		/** CBE concept: componentType */
		public static final URI COMPONENT_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentType");

		/** CBE concept: componentType */
		public static final CUri COMPONENT_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentType");

		/** CBE concept: createdTime */
		public static final URI CREATED_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#createdTime");

		/** CBE concept: createdTime */
		public static final CUri CREATED_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#createdTime");

		/** CBE concept: dependencyDisposition */
		public static final URI DEPENDENCY_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#dependencyDisposition");

		/** CBE concept: dependencyDisposition */
		public static final CUri DEPENDENCY_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#dependencyDisposition");

		/** CBE concept: elapsedTime */
		public static final URI ELAPSED_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime");

		/** CBE concept: elapsedTime */
		public static final CUri ELAPSED_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime");

		/** CBE concept: endpointId */
		public static final URI ENDPOINT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#endpointId");

		/** CBE concept: endpointId */
		public static final CUri ENDPOINT_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#endpointId");

		/** CBE concept: errorMsg */
		public static final URI ERROR_MSG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#errorMsg");

		/** CBE concept: errorMsg */
		public static final CUri ERROR_MSG_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#errorMsg");

		/** CBE concept: executionEnvironment */
		public static final URI EXECUTION_ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#executionEnvironment");

		/** CBE concept: executionEnvironment */
		public static final CUri EXECUTION_ENVIRONMENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#executionEnvironment");

		/** CBE concept: featureDisposition */
		public static final URI FEATURE_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#featureDisposition");

		/** CBE concept: featureDisposition */
		public static final CUri FEATURE_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#featureDisposition");

		/** CBE concept: globalInstanceId */
		public static final URI GLOBAL_INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId");

		/** CBE concept: globalInstanceId */
		public static final CUri GLOBAL_INSTANCE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId");

		/** CBE concept: instanceId */
		public static final URI INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#instanceId");

		/** CBE concept: instanceId */
		public static final CUri INSTANCE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#instanceId");

		/** CBE concept: localInstanceId */
		public static final URI LOCAL_INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId");

		/** CBE concept: localInstanceId */
		public static final CUri LOCAL_INSTANCE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId");

		/** CBE concept: location */
		public static final URI LOCATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#location");

		/** CBE concept: location */
		public static final CUri LOCATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#location");

		/** CBE concept: locationType */
		public static final URI LOCATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#locationType");

		/** CBE concept: locationType */
		public static final CUri LOCATION_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#locationType");

		/** CBE concept: msg */
		public static final URI MSG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#msg");

		/** CBE concept: msg */
		public static final CUri MSG_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#msg");

		/** CBE concept: operationDisposition */
		public static final URI OPERATION_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#operationDisposition");

		/** CBE concept: operationDisposition */
		public static final CUri OPERATION_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#operationDisposition");

		/** CBE concept: organizationId */
		public static final URI ORGANIZATION_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#organizationId");

		/** CBE concept: organizationId */
		public static final CUri ORGANIZATION_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#organizationId");

		/** CBE concept: priority */
		public static final URI PRIORITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#priority");

		/** CBE concept: priority */
		public static final CUri PRIORITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#priority");

		/** CBE concept: processingDisposition */
		public static final URI PROCESSING_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#processingDisposition");

		/** CBE concept: processingDisposition */
		public static final CUri PROCESSING_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#processingDisposition");

		/** CBE concept: processId */
		public static final URI PROCESS_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#processId");

		/** CBE concept: processId */
		public static final CUri PROCESS_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#processId");

		/** CBE concept: reasoningScope */
		public static final URI REASONING_SCOPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reasoningScope");

		/** CBE concept: reasoningScope */
		public static final CUri REASONING_SCOPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#reasoningScope");

		/** CBE concept: repeatCount */
		public static final URI REPEAT_COUNT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount");

		/** CBE concept: repeatCount */
		public static final CUri REPEAT_COUNT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount");

		/** CBE concept: reporterComponentId */
		public static final URI REPORTER_COMPONENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId");

		/** CBE concept: reporterComponentId */
		public static final CUri REPORTER_COMPONENT_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId");

		/** CBE concept: reportCategory */
		public static final URI REPORT_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reportCategory");

		/** CBE concept: reportCategory */
		public static final CUri REPORT_CATEGORY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#reportCategory");

		/** CBE concept: responseTime */
		public static final URI RESPONSE_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#responseTime");

		/** CBE concept: responseTime */
		public static final CUri RESPONSE_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#responseTime");

		/** CBE concept: roleId */
		public static final URI ROLE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#roleId");

		/** CBE concept: roleId */
		public static final CUri ROLE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#roleId");

		/** CBE concept: sequenceNumber */
		public static final URI SEQUENCE_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber");

		/** CBE concept: sequenceNumber */
		public static final CUri SEQUENCE_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber");

		/** CBE concept: severity */
		public static final URI SEVERITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#severity");

		/** CBE concept: severity */
		public static final CUri SEVERITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#severity");

		/** CBE concept: situation */
		public static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situation");

		/** CBE concept: situation */
		public static final CUri SITUATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#situation");

		/** CBE concept: situationDisposition */
		public static final URI SITUATION_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationDisposition");

		/** CBE concept: situationDisposition */
		public static final CUri SITUATION_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationDisposition");

		/** CBE concept: situationQualifier */
		public static final URI SITUATION_QUALIFIER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationQualifier");

		/** CBE concept: situationQualifier */
		public static final CUri SITUATION_QUALIFIER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationQualifier");

		/** CBE concept: situationType */
		public static final URI SITUATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationType");

		/** CBE concept: situationType */
		public static final CUri SITUATION_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationType");

		/** CBE concept: sourceComponentId */
		public static final URI SOURCE_COMPONENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId");

		/** CBE concept: sourceComponentId */
		public static final CUri SOURCE_COMPONENT_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId");

		/** CBE concept: subscribableServiceId */
		public static final URI SUBSCRIBABLE_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#subscribableServiceId");

		/** CBE concept: subscribableServiceId */
		public static final CUri SUBSCRIBABLE_SERVICE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#subscribableServiceId");

		/** CBE concept: subComponent */
		public static final URI SUB_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#subComponent");

		/** CBE concept: subComponent */
		public static final CUri SUB_COMPONENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#subComponent");

		/** CBE concept: successDisposition */
		public static final URI SUCCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition");

		/** CBE concept: successDisposition */
		public static final CUri SUCCESS_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition");

		/** CBE concept: sucessDisposition */
		public static final URI SUCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sucessDisposition");

		/** CBE concept: sucessDisposition */
		public static final CUri SUCESS_DISPOSITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#sucessDisposition");

		/** CBE concept: threadId */
		public static final URI THREAD_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#threadId");

		/** CBE concept: threadId */
		public static final CUri THREAD_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#threadId");

		/** CBE concept: userId */
		public static final URI USER_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#userId");

		/** CBE concept: userId */
		public static final CUri USER_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#userId");

		/** CBE concept: version */
		public static final URI VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#version");

		/** CBE concept: version */
		public static final CUri VERSION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#version");

		/** CBE concept: webServiceId */
		public static final URI WEB_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#webServiceId");

		/** CBE concept: webServiceId */
		public static final CUri WEB_SERVICE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/cbe#webServiceId");
	}

	/**
	 * String values of the enumeration instances within the CBE
	 * namespace.
	 */

	public static interface Enumerations {

		/**
		 * Plain string form of the individual whose fragment is AvailabilityDisposition-AVAILABLE,
		 * that is, the text after the first hyphen. The constant names here join the words
		 * (AVAILABILITYDISPOSITION), while the matching Instances names split them and spell the
		 * value letter by letter, so a text search for one name will not find the other. Because
		 * this is a String compile-time constant, javac copies the literal into every class that
		 * reads it. Editing the value here changes nothing in those classes until they are
		 * recompiled too.
		 */
		public static final String AVAILABILITYDISPOSITION_AVAILABLE = "AVAILABLE";

		/**
		 * Negative member of the availability enumeration, paired with the
		 * AvailabilityDisposition-UNAVAILABLE individual. Compare it with equals, not with a
		 * suffix or substring test: "UNAVAILABLE".endsWith("AVAILABLE") is true, so a check
		 * written for the positive value would also accept this one. The feature enumeration
		 * spells its negative differently ("NOT AVAILABLE"), so the two negatives cannot be
		 * swapped in comparisons even though both positives read "AVAILABLE".
		 */
		public static final String AVAILABILITYDISPOSITION_UNAVAILABLE = "UNAVAILABLE";

		/**
		 * Value "MET", paired with the DependencyDisposition-MET individual. It is also the last
		 * word of the NOT MET constant below, so "NOT MET".endsWith(MET) and "NOT
		 * MET".contains(MET) are both true. Only an exact equals comparison separates the two
		 * dependency dispositions.
		 */
		public static final String DEPENDENCYDISPOSITION_MET = "MET";

		/**
		 * The stored text has a space, while the individual's fragment is
		 * DependencyDisposition-NOT-MET and the Java name uses an underscore. Deriving this string
		 * from the fragment takes two steps: drop everything up to the first hyphen, giving
		 * "NOT-MET", then replace the remaining hyphen with a space, giving "NOT MET". Skipping
		 * the second step leaves "NOT-MET", which equals no constant here.
		 */
		public static final String DEPENDENCYDISPOSITION_NOT_MET = "NOT MET";

		/**
		 * Same literal as AVAILABILITYDISPOSITION_AVAILABLE and SITUATIONDISPOSITION_AVAILABLE.
		 * Identical string literals are interned by the JVM, so FEATUREDISPOSITION_AVAILABLE ==
		 * AVAILABILITYDISPOSITION_AVAILABLE is true and equals is true as well. Neither comparison
		 * can tell which enumeration a received "AVAILABLE" belongs to, so a caller needs separate
		 * context to decide. A map keyed by these strings keeps only one entry for the three
		 * names.
		 */
		public static final String FEATUREDISPOSITION_AVAILABLE = "AVAILABLE";

		/**
		 * Written with a space, paired with the FeatureDisposition-NOT-AVAILABLE individual, whose
		 * fragment uses hyphens. Applying the prefix-drop and hyphen-to-space steps to that
		 * fragment gives "NOT-AVAILABLE" and then "NOT AVAILABLE", which matches. The availability
		 * enumeration expresses its negative as the single word UNAVAILABLE, so code cannot reuse
		 * one negative value for both enumerations.
		 */
		public static final String FEATUREDISPOSITION_NOT_AVAILABLE = "NOT AVAILABLE";

		/**
		 * A single word with no separator, paired with the OperationDisposition-NONSTARTABLE
		 * individual. The text after the first hyphen of the fragment is already the stored value,
		 * so no character replacement is needed for it. It ends with the STARTABLE value below:
		 * "NONSTARTABLE".endsWith("STARTABLE") is true.
		 */
		public static final String OPERATIONDISPOSITION_NONSTARTABLE = "NONSTARTABLE";

		/**
		 * Positive member of the operation enumeration, paired with
		 * OperationDisposition-STARTABLE. Because NONSTARTABLE contains this text, a test such as
		 * value.contains(STARTABLE) also accepts the negative. Only equals distinguishes the two
		 * operation dispositions.
		 */
		public static final String OPERATIONDISPOSITION_STARTABLE = "STARTABLE";

		/**
		 * Uses an underscore, while the individual's fragment is
		 * ProcessingDisposition-FUNCTION-BLOCK. Negative forms such as "NOT MET" use a space
		 * instead. Example: applying the hyphen-to-space rule that works for "NOT-MET" to
		 * "FUNCTION-BLOCK" yields "FUNCTION BLOCK", which equals none of the four processing
		 * constants. Code that maps fragments to these strings therefore needs the underscore rule
		 * for this enumeration.
		 */
		public static final String PROCESSINGDISPOSITION_FUNCTION_BLOCK = "FUNCTION_BLOCK";

		/**
		 * Paired with ProcessingDisposition-FUNCTION-PROCESS; the fragment's second hyphen becomes
		 * an underscore here. It shares the FUNCTION_ prefix with FUNCTION_BLOCK and the _PROCESS
		 * suffix with MGMTTASK_PROCESS, so neither a startsWith nor an endsWith test alone picks
		 * out this member.
		 */
		public static final String PROCESSINGDISPOSITION_FUNCTION_PROCESS = "FUNCTION_PROCESS";

		/**
		 * Paired with ProcessingDisposition-MGMTTASK-BLOCKED. The last word is BLOCKED, while the
		 * function counterpart ends in BLOCK. "MGMTTASK_BLOCKED".contains("BLOCK") is true, so a
		 * substring test for the function value would also match this one. Splitting on the
		 * underscore gives two tokens, MGMTTASK and BLOCKED.
		 */
		public static final String PROCESSINGDISPOSITION_MGMTTASK_BLOCKED = "MGMTTASK_BLOCKED";

		/**
		 * Last of the four processing values, paired with ProcessingDisposition-MGMTTASK-PROCESS.
		 * Splitting on the underscore gives the first token MGMTTASK, which separates this pair
		 * from the FUNCTION pair. The second token PROCESS also appears in FUNCTION_PROCESS, so
		 * both tokens are needed to identify the member.
		 */
		public static final String PROCESSINGDISPOSITION_MGMTTASK_PROCESS = "MGMTTASK_PROCESS";

		/**
		 * Paired with the ReasoningScope-EXTERNAL individual. The value is a single upper-case
		 * word with no separator, so the text after the first hyphen of the fragment equals it
		 * directly. Together with INTERNAL it forms the two-member reasoning scope enumeration.
		 */
		public static final String REASONINGSCOPE_EXTERNAL = "EXTERNAL";

		/**
		 * Paired with ReasoningScope-INTERNAL. The two reasoning scope values share the suffix
		 * "TERNAL" and differ only in their first two letters. As with the other constants here,
		 * matching is case-sensitive: "internal".equals(REASONINGSCOPE_INTERNAL) is false, while
		 * equalsIgnoreCase would accept it.
		 */
		public static final String REASONINGSCOPE_INTERNAL = "INTERNAL";

		/**
		 * First of four report category values, paired with ReportCategory-HEARTBEAT. Each of the
		 * four is a single upper-case word. For this group, stripping the fragment through its
		 * first hyphen already gives the stored value, with no further character changes.
		 */
		public static final String REPORTCATEGORY_HEARTBEAT = "HEARTBEAT";

		/**
		 * Paired with ReportCategory-PERFORMANCE. Being a compile-time String constant, it can be
		 * used as a case label in a switch on a String, together with the other report category
		 * constants. Such a switch compares with equals, so the usual case sensitivity applies.
		 */
		public static final String REPORTCATEGORY_PERFORMANCE = "PERFORMANCE";

		/**
		 * Paired with ReportCategory-SECURITY. None of the four report category words is a prefix,
		 * suffix or substring of another, so for this group a contains test would not confuse
		 * members. Exact equals is still what the other groups require, so it is the consistent
		 * choice here too.
		 */
		public static final String REPORTCATEGORY_SECURITY = "SECURITY";

		/**
		 * Last report category value, paired with ReportCategory-STATUS. The matching individual
		 * constants appear in Instances in the same order as these four strings: HEARTBEAT,
		 * PERFORMANCE, SECURITY, STATUS.
		 */
		public static final String REPORTCATEGORY_STATUS = "STATUS";

		/**
		 * Unlike the upper-case values above, the situation category strings are in mixed case and
		 * equal the local names of the situation classes. This one equals the fragment of
		 * Classes.AVAILABLE_SITUATION_URI and the text after the first hyphen in
		 * SituationCategory-AvailableSituation. The Java name upper-cases it and drops the word
		 * break, so the name cannot be turned back into the value by case conversion alone.
		 */
		public static final String SITUATIONCATEGORY_AVAILABLESITUATION = "AvailableSituation";

		/**
		 * Equals the fragment of Classes.CONFIGURE_SITUATION_URI and is paired with the
		 * SituationCategory-ConfigureSituation individual. Because the value keeps its capitals,
		 * comparison is case-sensitive:
		 * "configureSituation".equals(SITUATIONCATEGORY_CONFIGURESITUATION) is false.
		 */
		public static final String SITUATIONCATEGORY_CONFIGURESITUATION = "ConfigureSituation";

		/**
		 * Paired with SituationCategory-ConnectSituation and equal to the local name of
		 * Classes.CONNECT_SITUATION_URI. Example: for the instance fragment
		 * "SituationCategory-ConnectSituation", dropping the part up to and including the first
		 * hyphen leaves "ConnectSituation", which is this value exactly, with no hyphen
		 * replacement needed.
		 */
		public static final String SITUATIONCATEGORY_CONNECTSITUATION = "ConnectSituation";

		/**
		 * Paired with SituationCategory-CreateSituation and equal to the local name of
		 * Classes.CREATE_SITUATION_URI. Each of the twelve situation category values ends with
		 * "Situation", so endsWith("Situation") is true for all of them and selects no single
		 * member.
		 */
		public static final String SITUATIONCATEGORY_CREATESITUATION = "CreateSituation";

		/**
		 * Paired with SituationCategory-DependencySituation and equal to the fragment of
		 * Classes.DEPENDENCY_SITUATION_URI. Classes also defines the
		 * DependencyDispositionEnumeration class, whose values MET and NOT MET appear earlier in
		 * this interface as separate constants.
		 */
		public static final String SITUATIONCATEGORY_DEPENDENCYSITUATION = "DependencySituation";

		/**
		 * Paired with SituationCategory-DestroySituation and equal to the local name of
		 * Classes.DESTROY_SITUATION_URI. Since each situation category string equals a class local
		 * name, appending it to the namespace string gives the text of the matching Classes URI.
		 * Example: namespace plus DestroySituation reproduces DESTROY_SITUATION_URI.
		 */
		public static final String SITUATIONCATEGORY_DESTROYSITUATION = "DestroySituation";

		/**
		 * Paired with SituationCategory-FeatureSituation and equal to the fragment of
		 * Classes.FEATURE_SITUATION_URI. It differs from FEATUREDISPOSITION_AVAILABLE both in case
		 * and in content, so the two feature-related constants cannot be confused by equals.
		 */
		public static final String SITUATIONCATEGORY_FEATURESITUATION = "FeatureSituation";

		/**
		 * Paired with SituationCategory-OtherSituation and equal to the local name of
		 * Classes.OTHER_SITUATION_URI. Classes also defines RoutingSituation, which has no
		 * category string in this list. A lookup from situation class local names to these twelve
		 * values therefore finds no entry for it.
		 */
		public static final String SITUATIONCATEGORY_OTHERSITUATION = "OtherSituation";

		/**
		 * Paired with SituationCategory-ReportSituation and equal to the fragment of
		 * Classes.REPORT_SITUATION_URI. The four report category values HEARTBEAT, PERFORMANCE,
		 * SECURITY and STATUS are kept as a separate group of constants above.
		 */
		public static final String SITUATIONCATEGORY_REPORTSITUATION = "ReportSituation";

		/**
		 * Paired with SituationCategory-RequestSituation and equal to the local name of
		 * Classes.REQUEST_SITUATION_URI. The qualifiers REQUEST INITIATED and REQUEST COMPLETED
		 * below are separate upper-case strings and never equal this mixed-case value.
		 */
		public static final String SITUATIONCATEGORY_REQUESTSITUATION = "RequestSituation";

		/**
		 * Paired with SituationCategory-StartSituation and equal to the local name of
		 * Classes.START_SITUATION_URI. Related upper-case qualifier values, START INITIATED and
		 * START COMPLETED, follow below, but they belong to the qualifier group rather than to the
		 * category group.
		 */
		public static final String SITUATIONCATEGORY_STARTSITUATION = "StartSituation";

		/**
		 * Last situation category value, paired with SituationCategory-StopSituation and equal to
		 * the fragment of Classes.STOP_SITUATION_URI. The twelve category strings appear in the
		 * same alphabetical order as their Instances counterparts, from AvailableSituation to
		 * StopSituation.
		 */
		public static final String SITUATIONCATEGORY_STOPSITUATION = "StopSituation";

		/**
		 * Third constant whose value is "AVAILABLE", after the availability and feature
		 * dispositions. It is paired with SituationDisposition-AVAILABLE. Since the three share
		 * one interned literal, a received "AVAILABLE" resolves to the same reference for all
		 * three names, and the enumeration has to be known from where the value was read.
		 */
		public static final String SITUATIONDISPOSITION_AVAILABLE = "AVAILABLE";

		/**
		 * Paired with the SituationDisposition-CLOSED individual. It is a single word, so the text
		 * after the first hyphen of the fragment is the value unchanged. It is one of the four
		 * situation disposition strings, together with AVAILABLE, FREED and INUSE.
		 */
		public static final String SITUATIONDISPOSITION_CLOSED = "CLOSED";

		/**
		 * Paired with SituationDisposition-FREED. Like the other situation dispositions, it is
		 * upper case, so lower-case or mixed-case input fails an equals comparison against it.
		 */
		public static final String SITUATIONDISPOSITION_FREED = "FREED";

		/**
		 * Written as one word with no separator, matching the SituationDisposition-INUSE fragment
		 * after its first hyphen. Input spelled "IN USE" or "IN_USE" does not equal this value; no
		 * normalization is applied anywhere in this interface.
		 */
		public static final String SITUATIONDISPOSITION_INUSE = "INUSE";

		/**
		 * First of nine situation qualifier values, each two upper-case words separated by a
		 * space. It is paired with SituationQualifier-ABORT-INITIATED. Example: dropping the
		 * prefix through the first hyphen gives "ABORT-INITIATED", and replacing the remaining
		 * hyphen with a space gives "ABORT INITIATED", this value.
		 */
		public static final String SITUATIONQUALIFIER_ABORT_INITIATED = "ABORT INITIATED";

		/**
		 * Paired with SituationQualifier-PAUSE-INITIATED. Splitting any qualifier value on its
		 * space yields an action word and a phase word; here they are PAUSE and INITIATED. PAUSE,
		 * ABORT and RESTART occur only with INITIATED in this list, while REQUEST, START and STOP
		 * occur with both INITIATED and COMPLETED.
		 */
		public static final String SITUATIONQUALIFIER_PAUSE_INITIATED = "PAUSE INITIATED";

		/**
		 * Paired with SituationQualifier-REQUEST-COMPLETED. It shares the action word REQUEST with
		 * the next constant and differs only in the phase word. A startsWith("REQUEST") test
		 * therefore matches both qualifiers.
		 */
		public static final String SITUATIONQUALIFIER_REQUEST_COMPLETED = "REQUEST COMPLETED";

		/**
		 * Paired with SituationQualifier-REQUEST-INITIATED. The Java name joins the words with an
		 * underscore, the fragment with a hyphen and the value with a space. Code that builds or
		 * parses one form from another has to convert the separator at each step.
		 */
		public static final String SITUATIONQUALIFIER_REQUEST_INITIATED = "REQUEST INITIATED";

		/**
		 * Paired with SituationQualifier-RESTART-INITIATED. Avoid suffix tests on the qualifiers:
		 * "RESTART INITIATED".endsWith("START INITIATED") is true, so a check meant for
		 * SITUATIONQUALIFIER_START_INITIATED would also accept this value. Exact equals keeps the
		 * two apart.
		 */
		public static final String SITUATIONQUALIFIER_RESTART_INITIATED = "RESTART INITIATED";

		/**
		 * Paired with SituationQualifier-START-COMPLETED. Example of the fragment-to-value steps
		 * for this member: "SituationQualifier-START-COMPLETED" becomes "START-COMPLETED" after
		 * dropping the prefix, then "START COMPLETED" after replacing the hyphen with a space.
		 */
		public static final String SITUATIONQUALIFIER_START_COMPLETED = "START COMPLETED";

		/**
		 * Paired with SituationQualifier-START-INITIATED. Its text is the tail of RESTART
		 * INITIATED, so contains and endsWith comparisons against it also succeed for the restart
		 * qualifier.
		 */
		public static final String SITUATIONQUALIFIER_START_INITIATED = "START INITIATED";

		/**
		 * Paired with SituationQualifier-STOP-COMPLETED. The action word STOP is not a substring
		 * of any other qualifier's action word, but the phase word COMPLETED is shared with the
		 * request and start qualifiers.
		 */
		public static final String SITUATIONQUALIFIER_STOP_COMPLETED = "STOP COMPLETED";

		/**
		 * Last qualifier value, paired with SituationQualifier-STOP-INITIATED. The nine qualifier
		 * strings follow the same alphabetical order as their Instances counterparts, from ABORT
		 * INITIATED to STOP INITIATED.
		 */
		public static final String SITUATIONQUALIFIER_STOP_INITIATED = "STOP INITIATED";

		/**
		 * Paired with the SuccessDisposition-SUCCESSFUL individual. It is the tail of
		 * UNSUCCESSFUL, so "UNSUCCESSFUL".contains(SUCCESSDISPOSITION_SUCCESSFUL) and endsWith are
		 * both true. Only equals tells a successful result from an unsuccessful one.
		 */
		public static final String SUCCESSDISPOSITION_SUCCESSFUL = "SUCCESSFUL";

		/**
		 * Negative success value, paired with SuccessDisposition-UNSUCCESSFUL. It is a single word
		 * with no separator, so the text after the first hyphen of the fragment is already this
		 * value. Like every constant here it is a compile-time String constant, so callers that
		 * inline it keep the old text until they are recompiled after a change.
		 */
		public static final String SUCCESSDISPOSITION_UNSUCCESSFUL = "UNSUCCESSFUL";
	}
}
