/*
 * Clears the policy visibility property from policy instances. It gives VisibilityRule a filter on
 * WSF_CLASS_INSTANCE_OF equal to POLICY, plus the policy visibility URI, and the inherited
 * VisibilityTransform does the clearing.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.support.uri.CUri;

public final class PolicyVisibilityRule extends VisibilityRule {
    
    private static final CUri POLICY = PolicyOntology.Classes.POLICY_CURI;
    private static final CUri VISIBILITY = CUri.create("http://www.zalrodex.com/2005/10/catalog/policy#visibility");
    
    private static final SubjectFilter FILTER = new SubjectFilter();
    static {
        // WSF_CLASS_INSTANCE_OF is inherited from VisibilityRule.
        FILTER.addConstraint(WSF_CLASS_INSTANCE_OF, Utils.asTlv(POLICY));
    }

    public static PolicyVisibilityRule create() {
        return new PolicyVisibilityRule();
    }

    private PolicyVisibilityRule() {
        super(FILTER, VISIBILITY);
    }
}
