package com.galvofen.fabric.engine.extension;

import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.ContextException;

import javax.xml.namespace.QName;

/**
 * Plug-in that fills the context of a request, from a SOAP header element or from the message
 * itself.
 */
public interface ContextBuilder {

    /**
     * @return the header element the builder is called with, or null to be called once per
     *         request without an element
     */
    QName getTriggerElementInHeader();

    /**
     * @param element the trigger element found in the header; null for a builder without trigger
     * @param session the request whose context is built
     */
    void buildContext(XmlElement element, SessionAccess session) throws ContextException;
}
