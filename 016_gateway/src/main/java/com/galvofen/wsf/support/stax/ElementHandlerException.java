package com.galvofen.wsf.support.stax;

/**
 * Thrown by an {@link ElementHandler}; the parser passes it on as the nested exception of an
 * XMLStreamException.
 */
public class ElementHandlerException extends Exception {

    private static final long serialVersionUID = 1L;

    public ElementHandlerException(String message) {
        super(message);
    }

    public ElementHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
