package com.galvofen.wsf.engine.mediation;

import java.io.Serializable;

/**
 * Where and how an endpoint is reached. The subclass says the transport; the message protocol
 * says the form of the messages it takes.
 */
public abstract class Address implements Serializable {

    private static final long serialVersionUID = -8243617019520813702L;

    /**
     * The protocol's name, which (unlike the protocol) is serializable.
     */
    private final String _protocolName;

    protected Address(MessageProtocol protocol) {
        _protocolName = (protocol == null ? null : protocol.toString());
    }

    /**
     * @return the message protocol, or null when the address does not name one.
     */
    public MessageProtocol getMessageProtocol() {
        return (_protocolName == null ? null : MessageProtocol.parse(_protocolName));
    }
}
