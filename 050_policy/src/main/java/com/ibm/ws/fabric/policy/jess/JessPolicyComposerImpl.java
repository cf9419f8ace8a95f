package com.ibm.ws.fabric.policy.jess;

import com.ibm.ws.fabric.policy.compose.PolicyComposerImpl;
import com.ibm.ws.fabric.policy.compose.PolicyFilter;
import com.ibm.ws.fabric.policy.compose.StablePortion;
import com.ibm.ws.fabric.policy.compose.SystemOfRules;
import com.ibm.ws.fabric.policy.compose.TypeHierarchy;

/**
 * The policy composer over the rule engine: supplies the rule-engine variant of each policy
 * component. JessStablePortion and JessPolicyFilter cast to these types, so the four must change
 * together.
 */
public class JessPolicyComposerImpl extends PolicyComposerImpl {

    @Override
    protected TypeHierarchy createTypeHierarchy() {
        return new JessTypeHierarchy();
    }

    @Override
    protected SystemOfRules createSystemOfRules() {
        return new JessSystemOfRules();
    }

    @Override
    protected StablePortion createStablePortion() {
        return new JessStablePortion();
    }

    @Override
    protected PolicyFilter createPolicyFilter(StablePortion stable) {
        return new JessPolicyFilter(stable);
    }
}
