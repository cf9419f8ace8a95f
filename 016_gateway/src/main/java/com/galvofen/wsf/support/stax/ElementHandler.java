package com.galvofen.wsf.support.stax;

import com.galvofen.fabric.xml.XmlElement;

/**
 * Receives the elements an {@link XMLStreamParser} was asked to look for.
 */
public interface ElementHandler {

    /**
     * @param element the element found, read with its whole content
     * @return true to stop parsing the rest of the document, false to go on
     */
    boolean onElement(XmlElement element) throws ElementHandlerException;
}
