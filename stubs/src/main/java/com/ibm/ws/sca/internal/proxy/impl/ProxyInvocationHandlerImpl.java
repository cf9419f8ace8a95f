/*
 * Stand-in for the SCA runtime's dynamic reference proxy (process server internals): the members
 * the program calls. The proxy invokes the target that the stand-in host knows at the endpoint's
 * address (standin.sca.ScaHost).
 */
package com.ibm.ws.sca.internal.proxy.impl;

import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.scdl.Reference;

import java.util.Map;

import standin.sca.ScaHost;

public class ProxyInvocationHandlerImpl {

    private final EndpointReferenceType _target;

    public ProxyInvocationHandlerImpl(Reference reference, EndpointReferenceType target, Map headers) {
        _target = target;
    }

    /**
     * @return a service that invokes the target at the endpoint's address
     */
    public Object getProxy() {
        return ScaHost.proxyFor(_target.getAddress());
    }
}
