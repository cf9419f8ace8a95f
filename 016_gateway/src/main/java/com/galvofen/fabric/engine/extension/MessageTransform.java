package com.galvofen.fabric.engine.extension;

import com.galvofen.fabric.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Changes to make to a SOAP message.
 */
public interface MessageTransform {

    /**
     * Adds an element to the SOAP header.
     */
    void appendHeaderElement(XmlElement element);

    /**
     * Changes the elements with the given name.
     */
    void registerModifier(QName name, ElementModifier modifier);

    /**
     * Removes the elements with the given name that the filter rejects.
     */
    void registerFilter(QName name, ElementFilter filter);
}
