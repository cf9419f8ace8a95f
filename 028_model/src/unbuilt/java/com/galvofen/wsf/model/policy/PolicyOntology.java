/*
 * Collects the policy ontology's namespace and its class and property identifiers as java.net.URI
 * constants, which are implicitly public static final. Code can then refer to ontology terms
 * without building URIs from strings, and class and property terms sit in separate nested
 * interfaces.
 */
package com.galvofen.wsf.model.policy;

import java.net.URI;

/**
 * generated constant class for ontology policy.
 *
 */
public interface PolicyOntology {
    /**
     * Each constant below repeats this namespace text in its own literal rather than resolving
     * against this URI; a malformed literal would make URI.create throw while the interface
     * initialises.
     */
    URI ONTOLOGY_NS_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#");

    interface Classes {
        /**
         * Classes.POLICY_CONDITION_URI ends in PolicyCondition while
         * Properties.POLICY_CONDITION_URI ends in policyCondition; the nested interfaces keep the
         * two identical names apart.
         */
        URI POLICY_CONDITION_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#PolicyCondition"); 
        URI POLICY_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#Policy"); 
    }

    interface Properties {
        URI AUTHOR_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#author"); 
        URI CONDITION_GRAMMER_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionGrammer"); 
        URI CONDITION_REFERS_TO_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo"); 
        URI CONDITION_STATEMENT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionStatement"); 
        URI EFFECTIVE_DATE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate"); 
        URI ENVIRONMENT_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#environment"); 
        URI EXPIRATION_DATE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#expirationDate"); 
        URI POLICY_ASSERTION_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion"); 
        URI POLICY_CONDITION_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition"); 
        URI POLICY_TARGET_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#policyTarget"); 
        URI PRIORITY_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#priority"); 
        URI PUBLISHER_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#publisher"); 
        URI VISIBILITY_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#visibility"); 
        URI VISIBLE_BY_ROLE_URI=URI.create("http://www.zalrodex.com/2005/10/catalog/policy#visibleByRole"); 
    }

}
