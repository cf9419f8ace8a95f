package com.galvofen.fabric.engine.gateway;

import java.util.Set;

/**
 * Protocol-specific extension of {@link GatewayComponent} for components of limited scope. Some components are only
 * relevant or functional for a specific message protocol format. This interface supports the notion of querying a given
 * component to determine which protocol(s) it can consume.
 *
 * @jmx.mbean description="Sub-component constrained to a specific protocol"
 */
public interface ProtocolSpecificComponent extends GatewayComponent {

    /**
     * Returns the (optional) list of supported {@link com.galvofen.wsf.engine.mediation.MessageProtocol}s. If no
     * explicit list is available, all possible values are considered valid. In all cases, a non-null object must be
     * returned.
     *
     * @return non-null collection of supported protocols
     * @jmx.managed-operation
     */
    public Set getSupportedProtocols();
}
