package com.galvofen.fabric.engine.extension;

import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.policy.Policy;

/**
 * Plug-in that checks a request against the policy in force before it is routed.
 */
public interface RequestGuard {

    /**
     * @throws ContextException if the request does not meet the policy
     */
    void checkRequest(Policy policy, SessionAccess session) throws ContextException;
}
