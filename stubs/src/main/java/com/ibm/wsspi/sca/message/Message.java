/*
 * Stand-in for the SCA runtime's message (process server SPI). No registry serves it: the members
 * the program calls, plus the setter the stand-in host (standin.sca.ScaHost) fills headers with.
 */
package com.ibm.wsspi.sca.message;

import java.util.HashMap;
import java.util.Map;

/**
 * An SCA message: named headers and a body.
 */
public class Message {

    private final Map _headers = new HashMap();
    private Object _body;

    public Object getHeader(String name) {
        return _headers.get(name);
    }

    /**
     * Host side: sets a header.
     */
    public void setHeader(String name, Object header) {
        _headers.put(name, header);
    }

    public Map getHeaders() {
        return _headers;
    }

    public Object getBody() {
        return _body;
    }

    public void setBody(Object body) {
        _body = body;
    }

    /**
     * The stand-in carries no SDO header element.
     *
     * @return null
     */
    public HeaderElement getHeaderElement() {
        return null;
    }

    /**
     * The stand-in carries no SDO body element.
     *
     * @return null
     */
    public BodyElement getBodyElement() {
        return null;
    }
}
