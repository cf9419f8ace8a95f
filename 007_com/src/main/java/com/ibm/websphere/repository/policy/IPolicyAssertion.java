/*
 * Typed view of a stored policy assertion. Each flag has a getter and a setter annotated with the
 * same property URI, so both act on one stored value. The annotations are kept at run time, so the
 * binding can be read by reflection.
 */
package com.ibm.websphere.repository.policy;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A policy assertion, with the WS-Policy ignorable and optional flags.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyAssertion")
public interface IPolicyAssertion extends IThing {

    /**
     * The return type is a primitive boolean, so an unset flag cannot be reported as null.
     */
    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#wspIgnorable")
    boolean isWspIgnorable();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#wspIgnorable")
    void setWspIgnorable(boolean value);

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#wspOptional")
    boolean isWspOptional();

    @OntologyProperty(uri="http://www.ibm.com/xmlns/prod/websphere/repository/policy#wspOptional")
    void setWspOptional(boolean value);
}
