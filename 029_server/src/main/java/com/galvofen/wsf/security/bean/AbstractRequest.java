package com.galvofen.wsf.security.bean;

import java.io.Serializable;

/**
 * A request that a login module sends to the security service, serialized over a TCP socket.
 * Each request carries the protocol version of its sender; the service answers only its own.
 */
public abstract class AbstractRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The protocol version of these beans.
     */
    public static final int VERSION = 3;

    private int _version = VERSION;

    public int getVersion() {
        return _version;
    }

    public String toString() {
        return getClass().getName() + "(version=" + _version + ")";
    }
}
