/*
 * Wraps a persisted environment, exposing its stereotype and giving it its own instance namespace.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.IEnvironment;

import java.net.URI;

public class Environment extends BaseGovernanceObject {
    /**
     * Replaces the base constant for environments. getInstanceNamespace is overridden, so calls
     * through a BaseGovernanceObject reference also return this URI.
     */
    public static final URI INSTANCE_NS_URI = URI.create("http://fabric/governance/environment-inst#");

    private IEnvironment getDelegate() {
        return (IEnvironment) getPersisted();
    }
    public URI getInstanceNamespace() {
        return INSTANCE_NS_URI;
    }

    public String getStereotype() {
        return getDelegate().getEnvironmentStereotype();
    }

    public void setStereotype(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setEnvironmentStereotype(val);
    }
}
