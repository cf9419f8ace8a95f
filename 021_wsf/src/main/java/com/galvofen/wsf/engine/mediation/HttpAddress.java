/*
 * An HTTP Address: the protocol goes to the superclass, and the URL stays null until setHttpUrl is
 * called.
 */
package com.galvofen.wsf.engine.mediation;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An endpoint reached by HTTP at a URL.
 */
public class HttpAddress extends Address {

    private static final long serialVersionUID = 4019284305547706618L;

    private String _httpUrl;

    public HttpAddress(MessageProtocol protocol) {
        super(protocol);
    }

    public String getHttpUrl() {
        return _httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        _httpUrl = httpUrl;
    }

    /**
     * The protocol is parsed again from its stored name by getMessageProtocol.
     */
    public String toString() {
        return new ToStringBuilder(this).append("url", _httpUrl)
            .append("protocol", getMessageProtocol()).toString();
    }
}
