/*
 * Holds the policy ontology's namespace, class and property identifiers as constants, each in two
 * forms: a java.net.URI and a CUri. The URI forms are built by appending a local name to the
 * namespace URI, while the CUri forms repeat the full literal string. Their values match the
 * ontology annotations on IPolicy and IPolicyCondition, so the two sets of strings must change
 * together.
 */
package com.galvofen.wsf.model.policy;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Ontology constants for the Policy Ontology
 *
 */
public interface PolicyOntology {

    /**
     * The URI constants below append a local name to this URI's string form, so "...policy#" plus
     * "Policy" gives "...policy#Policy". URI.create throws IllegalArgumentException on bad syntax,
     * which would fail interface initialization.
     */
    static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/policy#");

    /**
     * The CUri constants do not build on this value, so a namespace change must also be made in
     * each CUri literal.
     */
    static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#");

    static interface Classes {

        static final URI POLICY_URI = URI.create(ONTOLOGY_NS_URI + "Policy");

        static final CUri POLICY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#Policy");

        /**
         * Shares its simple name with Properties.POLICY_CONDITION_URI but ends in
         * "PolicyCondition", not "policyCondition", so always qualify it with the nested
         * interface.
         */
        static final URI POLICY_CONDITION_URI = URI.create(ONTOLOGY_NS_URI + "PolicyCondition");

        static final CUri POLICY_CONDITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#PolicyCondition");

    }

    static interface Properties {

        static final URI AUTHOR_ID_URI = URI.create(ONTOLOGY_NS_URI + "authorId");

        static final CUri AUTHOR_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#authorId");

        /**
         * The local name must match the "conditionGrammer" annotation string on IPolicyCondition
         * exactly.
         */
        static final URI CONDITION_GRAMMER_URI = URI.create(ONTOLOGY_NS_URI + "conditionGrammer");

        static final CUri CONDITION_GRAMMER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionGrammer");

        static final URI CONDITION_REFERS_TO_URI = URI.create(ONTOLOGY_NS_URI + "conditionRefersTo");

        static final CUri CONDITION_REFERS_TO_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionRefersTo");

        static final URI CONDITION_STATEMENT_URI = URI.create(ONTOLOGY_NS_URI + "conditionStatement");

        static final CUri CONDITION_STATEMENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#conditionStatement");

        static final URI EFFECTIVE_DATE_URI = URI.create(ONTOLOGY_NS_URI + "effectiveDate");

        static final CUri EFFECTIVE_DATE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate");

        static final URI EXPIRATION_DATE_URI = URI.create(ONTOLOGY_NS_URI + "expirationDate");

        static final CUri EXPIRATION_DATE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#expirationDate");

        static final URI POLICY_ASSERTION_URI = URI.create(ONTOLOGY_NS_URI + "policyAssertion");

        static final CUri POLICY_ASSERTION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion");

        static final URI POLICY_CONDITION_URI = URI.create(ONTOLOGY_NS_URI + "policyCondition");

        static final CUri POLICY_CONDITION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition");

        static final URI POLICY_TARGET_URI = URI.create(ONTOLOGY_NS_URI + "policyTarget");

        static final CUri POLICY_TARGET_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#policyTarget");

        static final URI PRIORITY_URI = URI.create(ONTOLOGY_NS_URI + "priority");

        static final CUri PRIORITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#priority");

        static final URI USES_VARIABLE_URI = URI.create(ONTOLOGY_NS_URI + "usesVariable");

        static final CUri USES_VARIABLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#usesVariable");

    }

}
