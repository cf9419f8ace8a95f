/*
 * Stand-in for the SCA runtime's asynchronous interaction header (process server SPI): the
 * members the program calls, plus the ticket setter of the stand-in host.
 */
package com.ibm.wsspi.sca.headers;

import com.ibm.websphere.sca.Ticket;

/**
 * The ticket of an asynchronous interaction and the callback its response goes to.
 */
public class AsyncInteractionHeader {

    public static final String HEADER_NAME = "AsyncInteractionHeader";

    private Ticket _ticket;
    private Object _callbackProxy;

    public Ticket getTicket() {
        return _ticket;
    }

    public void setTicket(Ticket ticket) {
        _ticket = ticket;
    }

    public Object getCallbackProxy() {
        return _callbackProxy;
    }

    public void setCallbackProxy(Object callbackProxy) {
        _callbackProxy = callbackProxy;
    }
}
