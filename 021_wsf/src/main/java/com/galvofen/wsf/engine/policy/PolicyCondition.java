/*
 * Pairs a target URI with a type URI as a value with no setters. Two conditions are equal when
 * both URIs are equal, and nulls are allowed because the comparisons go through ObjectUtils. This
 * makes conditions fit for hash sets such as the condition set of PolicyRule.
 */
package com.galvofen.wsf.engine.policy;

import org.apache.commons.lang.ObjectUtils;

/**
 * A condition of a policy rule: an instance (target) of a type, both given by URI.
 */
public class PolicyCondition {

    private final String _targetUri;

    private final String _typeUri;

    public PolicyCondition(String targetUri, String typeUri) {
        _targetUri = targetUri;
        _typeUri = typeUri;
    }

    public String getTargetUri() {
        return _targetUri;
    }

    public String getTypeUri() {
        return _typeUri;
    }

    public boolean equals(Object obj) {
        if (obj instanceof PolicyCondition) {
            PolicyCondition other = (PolicyCondition) obj;
            return ObjectUtils.equals(_targetUri, other._targetUri)
                && ObjectUtils.equals(_typeUri, other._typeUri);
        }
        return false;
    }

    public int hashCode() {
        // A null URI hashes as 0. Equal target and type strings cancel under XOR, so the hash is 0
        // in that case.
        return ObjectUtils.hashCode(_targetUri) ^ ObjectUtils.hashCode(_typeUri);
    }

    public String toString() {
        return new StringBuffer().append("PolicyCondition[target=").append(_targetUri)
            .append(", type=").append(_typeUri).append("]").toString();
    }
}
