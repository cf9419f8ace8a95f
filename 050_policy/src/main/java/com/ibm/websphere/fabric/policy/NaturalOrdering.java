package com.ibm.websphere.fabric.policy;

import java.util.List;

/**
 * The order of the context dimensions, from the most general to the most specific. A policy
 * targeted at a later dimension overrides the assertions of a policy targeted at an earlier one.
 */
public interface NaturalOrdering {

    /**
     * @return the dimension (type) URIs, most general first
     */
    List<String> getDimensions();
}
