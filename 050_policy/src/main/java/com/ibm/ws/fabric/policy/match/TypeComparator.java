package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.PolicyAssertion;

/**
 * The default comparator: a candidate assertion of the ideal's type conforms fully, whatever its
 * properties; any other does not.
 */
public class TypeComparator implements AssertionComparator {

    public Score scoreConformity(PolicyAssertion ideal, PolicyAssertion candidate, ValueResolver resolver) {
        if (ideal.getTypeUri() != null && ideal.getTypeUri().equals(candidate.getTypeUri())) {
            return BEST_SCORE;
        }
        return WORST_SCORE;
    }
}
