package com.ibm.websphere.repository.policy;

import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * The Policy ontology classes and properties.
 */
public interface PolicyOntology {

    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#");

    public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#");

    /**
     * The OWL of this ontology (policy.owl beside this interface), as the model store's ontology
     * bootstrapper loads it.
     */
    public static final WsfOntology ONTOLOGY = new WsfOntology(ONTOLOGY_NS_URI.toString(), null) { };

    public interface Classes {
        /**
         * A policy: a policy expression that holds policy assertions.
         */
        public static final URI POLICY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#Policy");

        public static final CUri POLICY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#Policy");
    }

    public interface Properties {
        /**
         * The policy expression a policy attachment attaches.
         */
        public static final URI ATTACHED_EXPRESSION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#attachedExpression");

        public static final CUri ATTACHED_EXPRESSION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#attachedExpression");

        /**
         * The policy assertions of a policy expression.
         */
        public static final URI POLICY_ASSERTION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion");

        public static final CUri POLICY_ASSERTION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion");
    }
}
