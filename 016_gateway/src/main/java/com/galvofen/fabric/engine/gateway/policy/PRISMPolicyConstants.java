package com.galvofen.fabric.engine.gateway.policy;

/**
 * The namespace of the engine's policy documents.
 */
public interface PRISMPolicyConstants {

    String NS_PRISM_POLICY = "http://www.zalrodex.com/2006/01/prism-policy";

    String PREFIX_PRISM_POLICY = "wpp";
}
