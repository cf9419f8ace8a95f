/*
 * Resolves UDDI addresses to HTTP endpoint URLs by building a lookup request from the address and
 * asking the UDDI client facade for the binding's access point; any other address goes through the
 * parent invoker's resolution.
 */
package com.galvofen.fabric.engine.gateway.uddi;

import com.galvofen.fabric.engine.gateway.GatewayException;
import com.galvofen.fabric.engine.gateway.http.SoapHttpInvoker;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.UddiAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends the standard HTTP invoker to resolve SOAP addresses from
 * UDDI.
 *
 */
public class UddiSoapHttpInvoker extends SoapHttpInvoker {
    private static final Log LOG = LogFactory.getLog(UddiSoapHttpInvoker.class);
    /**
     * The facade keeps no per-request state, so one instance serves every lookup made by this
     * invoker.
     */
    private final UddiClientFacade _uddiClient = new UddiClientFacade();

    @Override
    protected String getHttpUrlFromAddress(Address addr) throws GatewayException {
        if (!(addr instanceof UddiAddress)) {
            return super.getHttpUrlFromAddress(addr);
        }

        UddiAddress uddiAddr = (UddiAddress) addr;
        UddiRequest req = new UddiRequest();
        req.setBindingKey(uddiAddr.getBindingKey());
        req.setRegistryUrl(uddiAddr.getInquiryUrl());
        if (uddiAddr.getUddiVersion() != null) {
            req.setVersion(uddiAddr.getUddiVersion());
        }
        else {
            // Version 2 is the only slot in the facade's client table that holds a client.
            req.setVersion(2); //default to UDDI v2
        }
        try {
            // This is null when the registry reports the binding key as invalid, and that null is
            // returned unchanged.
            String accessPoint = _uddiClient.getAccessPointUsingBindingKey(req);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Access point for " + uddiAddr.getBindingKey() + ": " + accessPoint);
            }
            return accessPoint;
        }
        catch (UddiException ex) {
            // Registry-unavailable errors are subclasses of UddiException, so they are wrapped
            // here too.
            throw new GatewayException("UDDI lookup failed", ex);
        }
    }
}
