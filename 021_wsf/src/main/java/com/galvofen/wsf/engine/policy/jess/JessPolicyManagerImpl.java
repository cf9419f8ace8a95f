/*
 * Factory overrides that give the policy manager Jess-specific type hierarchy, rule system, stable
 * portion and filter. JessStablePortion and JessPolicyFilter cast to one another's Jess types, so
 * these four must be used together.
 */
package com.galvofen.wsf.engine.policy.jess;

import com.galvofen.wsf.engine.policy.impl.PolicyFilter;
import com.galvofen.wsf.engine.policy.impl.PolicyManagerImpl;
import com.galvofen.wsf.engine.policy.impl.StablePortion;
import com.galvofen.wsf.engine.policy.impl.SystemOfRules;
import com.galvofen.wsf.engine.policy.impl.TypeHierarchy;

public class JessPolicyManagerImpl extends PolicyManagerImpl {

    protected TypeHierarchy createTypeHierarchy() {
        return new JessTypeHierarchy();
    }

    protected SystemOfRules createSystemOfRules() {
        return new JessSystemOfRules();
    }

    protected StablePortion createStablePortion() {
        return new JessStablePortion();
    }

    /**
     * The filter casts the given stable portion to JessStablePortion, so it must come from
     * createStablePortion above.
     */
    protected PolicyFilter getPolicyBuilder(final StablePortion stable) {
        return new JessPolicyFilter(stable);
    }
}
