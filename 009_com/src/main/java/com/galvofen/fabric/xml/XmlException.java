package com.galvofen.fabric.xml;

/**
 * Signals that XML could not be read into, or written from, an object.
 */
public class XmlException extends Exception {

    private static final long serialVersionUID = 1L;

    public XmlException(String message) {
        super(message);
    }

    public XmlException(String message, Throwable cause) {
        super(message, cause);
    }

    public XmlException(Throwable cause) {
        super(cause);
    }
}
