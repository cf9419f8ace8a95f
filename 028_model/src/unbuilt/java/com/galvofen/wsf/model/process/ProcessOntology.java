/*
 * Exposes the process ontology's namespace plus nineteen class identifiers and fourteen property
 * identifiers as java.net.URI constants, grouped under the nested Classes and Properties
 * interfaces. Callers qualify each constant by its group, which matters because several names
 * occur in both.
 */
package com.galvofen.wsf.model.process;

import java.net.URI;

/**
 * generated constant class for ontology process.
 *
 */
public interface ProcessOntology {
    /**
     * Every term URI below starts with this exact string, followed by a local name after the hash.
     */
    URI ONTOLOGY_NS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#");

    /**
     * Class local names start with an upper-case letter, such as BusinessProcess, and property
     * local names with lower case, such as businessProcess.
     */
    interface Classes {
        /**
         * BUSINESS_MEASURE_URI, BUSINESS_PROCESS_SUITE_URI, BUSINESS_PROCESS_URI,
         * BUSINESS_SERVICES_NETWORK_URI and FLOW_OBJECT_URI also appear in Properties, so a
         * reference must say Classes or Properties to pick between them.
         */
        URI BUSINESS_ECOSYSTEM_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#BusinessEcosystem"); 
        URI BUSINESS_MEASURE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#BusinessMeasure"); 
        URI BUSINESS_PROCESS_SUITE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#BusinessProcessSuite"); 
        URI BUSINESS_PROCESS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#BusinessProcess"); 
        URI BUSINESS_SERVICES_NETWORK_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#BusinessServicesNetwork"); 
        URI CONTROL_STRUCTURE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#ControlStructure"); 
        URI DECISION_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Decision"); 
        URI DO_WHILE_LOOP_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#DoWhileLoop"); 
        URI EVENT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Event"); 
        URI FLOW_OBJECT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#FlowObject"); 
        URI FORK_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Fork"); 
        URI FOR_LOOP_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#ForLoop"); 
        URI JOIN_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Join"); 
        URI MERGE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Merge"); 
        URI PROCESS_ELEMENT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#ProcessElement"); 
        /**
         * The class constant is SUBPROCESS_URI with local name Subprocess, whereas the property
         * constant is SUB_PROCESS_URI with local name subProcess, so these two names differ by
         * more than case.
         */
        URI SUBPROCESS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Subprocess"); 
        URI SYNCHRONIZATION_POINT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#SynchronizationPoint"); 
        URI TASK_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#Task"); 
        URI WHILE_LOOP_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#WhileLoop"); 
    }

    interface Properties {
        /**
         * Properties.BUSINESS_MEASURE_URI ends in businessMeasure and differs from
         * Classes.BUSINESS_MEASURE_URI only in the case of the first letter; java.net.URI compares
         * fragments case-sensitively, so the two are unequal.
         */
        URI BUSINESS_MEASURE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#businessMeasure"); 
        URI BUSINESS_PROCESS_SUITE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#businessProcessSuite"); 
        URI BUSINESS_PROCESS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#businessProcess"); 
        URI BUSINESS_SERVICES_NETWORK_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#businessServicesNetwork"); 
        URI FLOW_OBJECT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#flowObject"); 
        URI INSTANTIATES_APPLICATION_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#instantiatesApplication"); 
        URI INSTANTIATES_SERVICE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#instantiatesService"); 
        URI INSTANTIATES_SUITE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#instantiatesSuite"); 
        /**
         * The four parent-prefixed properties, such as parentBusinessProcess, are separate URIs
         * from the unprefixed forms like businessProcess.
         */
        URI PARENT_BUSINESS_ECOSYSTEM_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#parentBusinessEcosystem"); 
        URI PARENT_BUSINESS_PROCESS_SUITE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcessSuite"); 
        URI PARENT_BUSINESS_PROCESS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess"); 
        URI PARENT_BUSINESS_SERVICES_NETWORK_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#parentBusinessServicesNetwork"); 
        URI PERFORMED_BY_ROLE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#performedByRole"); 
        URI SUB_PROCESS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/process#subProcess"); 
    }

}
