/*
 * Defines fixed java.net.URI identifiers for one vocabulary: a namespace URI, the class
 * identifiers in the nested Classes interface and the property identifiers in the nested
 * Properties interface. Each member URI is that namespace string with a name appended as the
 * fragment. There are no methods and no mutable state. Callers read the constants by qualified
 * name, for example CbeOntology.Classes.SITUATION_URI. Each nested interface is initialized
 * separately, on first access to one of its fields, because URI fields are not compile-time
 * constants.
 */
package com.galvofen.wsf.model.cbe;

import java.net.URI;

public interface CbeOntology {
   /**
    * The namespace ends with '#', so every member below is this exact string plus a fragment. For
    * example, Classes.COMMON_BASE_EVENT_URI.getFragment() returns "CommonBaseEvent". The members
    * repeat the full literal instead of being built from this field, so changing the namespace
    * means editing every string in both nested interfaces to match.
    */
   public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#");

   /**
    * Class identifiers use fragments that begin with an uppercase letter. Property identifiers use
    * lowercase ones, so an identifier's group can be told apart by the case of its fragment's
    * first letter. Interface fields are implicitly public, static and final, so the explicit
    * modifiers change nothing.
    */
   public interface Classes {
      /**
       * URI.create throws IllegalArgumentException on malformed syntax. Here that would happen
       * while Classes is being initialized. The first access to any constant in Classes would then
       * fail with ExceptionInInitializerError, and later accesses would fail with
       * NoClassDefFoundError. So a typo in any one literal breaks every constant in this group.
       */
      public static final URI AVAILABLE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#AvailableSituation");
      public static final URI COMMON_BASE_EVENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#CommonBaseEvent");
      public static final URI COMPONENT_IDENTIFICATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ComponentIdentification");
      public static final URI CONFIGURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConfigureSituation");
      public static final URI CONNECT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ConnectSituation");
      public static final URI CREATE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#CreateSituation");
      public static final URI DEPENDENCY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DependencySituation");
      public static final URI DESTROY_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#DestroySituation");
      public static final URI FEATURE_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#FeatureSituation");
      public static final URI OTHER_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#OtherSituation");
      public static final URI REPORT_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#ReportSituation");
      public static final URI REQUEST_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#RequestSituation");
      public static final URI ROUTING_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#RoutingSituation");
      /**
       * Properties also declares a SITUATION_TYPE_URI, with the fragment "situationType" instead
       * of "SituationType". URI.equals compares fragments case-sensitively, so the two constants
       * are not equal, and mixing them up gives silently different identifiers.
       */
      public static final URI SITUATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#SituationType");
      /**
       * The same name clash exists with Properties.SITUATION_URI, whose fragment is lowercase. A
       * class that implements both Classes and Properties cannot refer to SITUATION_URI or
       * SITUATION_TYPE_URI unqualified, because the reference is ambiguous and will not compile.
       */
      public static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#Situation");
      public static final URI START_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#StartSituation");
      public static final URI STOP_SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#StopSituation");
   }

   /**
    * Property identifiers live in their own nested interface, so names such as SITUATION_URI can
    * exist here and in Classes without conflict. Any failing URI.create here affects only this
    * interface's initialization, not that of Classes or the outer namespace field.
    */
   public interface Properties {
      public static final URI ACCESS_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#accessServiceId");
      public static final URI APPLICATION_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationId");
      public static final URI APPLICATION_SUITE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#applicationSuiteId");
      public static final URI APPLICATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#application");
      public static final URI AVAILABILITY_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#availabilityDisposition");
      public static final URI CATEGORY_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#categoryName");
      public static final URI CHANNEL_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#channelId");
      public static final URI COMPONENT_ID_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentIdType");
      public static final URI COMPONENT_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#componentType");
      public static final URI COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#component");
      public static final URI CREATED_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#createdTime");
      public static final URI DEPENDENCY_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#dependencyDisposition");
      public static final URI ELAPSED_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime");
      public static final URI ENDPOINT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#endpointId");
      public static final URI ERROR_MSG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#errorMsg");
      public static final URI EXECUTION_ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#executionEnvironment");
      public static final URI FEATURE_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#featureDisposition");
      public static final URI GLOBAL_INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId");
      public static final URI INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#instanceId");
      public static final URI LOCAL_INSTANCE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId");
      public static final URI LOCATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#locationType");
      public static final URI LOCATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#location");
      public static final URI MSG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#msg");
      public static final URI OPERATION_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#operationDisposition");
      public static final URI ORGANIZATION_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#organizationId");
      public static final URI PRIORITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#priority");
      public static final URI PROCESSING_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#processingDisposition");
      public static final URI PROCESS_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#processId");
      public static final URI REASONING_SCOPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reasoningScope");
      public static final URI REPEAT_COUNT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount");
      public static final URI REPORTER_COMPONENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId");
      public static final URI REPORT_CATEGORY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#reportCategory");
      public static final URI RESPONSE_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#responseTime");
      public static final URI ROLE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#roleId");
      public static final URI SEQUENCE_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber");
      public static final URI SEVERITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#severity");
      public static final URI SITUATION_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationDisposition");
      public static final URI SITUATION_QUALIFIER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationQualifier");
      public static final URI SITUATION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situationType");
      /**
       * This fragment is "situation", while Classes.SITUATION_URI ends in "Situation". Comparing
       * either one against a parsed URI succeeds only when the case matches exactly.
       */
      public static final URI SITUATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#situation");
      public static final URI SOURCE_COMPONENT_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId");
      public static final URI SUBSCRIBABLE_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#subscribableServiceId");
      public static final URI SUB_COMPONENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#subComponent");
      public static final URI SUCCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition");
      public static final URI SUCESS_DISPOSITION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#sucessDisposition");
      public static final URI THREAD_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#threadId");
      public static final URI USER_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#userId");
      public static final URI VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#version");
      /**
       * In both nested interfaces the constants are sorted alphabetically by constant name, with
       * '_' sorting after letters. For example, PROCESSING_DISPOSITION_URI comes before
       * PROCESS_ID_URI. Placing new entries the same way keeps each list scannable and makes
       * duplicates easy to spot.
       */
      public static final URI WEB_SERVICE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/cbe#webServiceId");
   }
}
