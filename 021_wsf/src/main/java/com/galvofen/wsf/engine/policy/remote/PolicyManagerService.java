package com.galvofen.wsf.engine.policy.remote;

import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.policy.BuildPolicyDocument;
import com.galvofen.wsf.engine.policy.CustomizePolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyListDocument;

/**
 * The policy manager as a document-style service.
 */
public interface PolicyManagerService {

    /**
     * @return one policy for each context of the request, in request order.
     */
    PolicyListDocument buildPolicy(BuildPolicyDocument buildPolicy)
            throws PolicyException, InvalidContextException;

    PolicyDocument customizePolicy(CustomizePolicyDocument customizePolicy) throws PolicyException;
}
