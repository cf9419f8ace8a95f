/*
 * Typed view of a policy reference. As a subtype of IPolicyExpression it keeps nested expressions,
 * assertions and the XML fragment. It adds the URI of the referred policy, a digest, and the
 * digest algorithm as a URI.
 */
package com.ibm.websphere.repository.policy;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * A policy expression that refers to a policy by URI, with the digest of the referred policy.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyReference")
public interface IPolicyReference extends IPolicyExpression {

    /**
     * Declared as Object, so this interface fixes no Java type for the digest value.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#digest")
    Object getDigest();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#digest")
    void setDigest(Object value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#digestAlgorithm")
    URI getDigestAlgorithm();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#digestAlgorithm")
    void setDigestAlgorithm(URI value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyReferenceURI")
    URI getPolicyReferenceURI();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyReferenceURI")
    void setPolicyReferenceURI(URI value);
}
