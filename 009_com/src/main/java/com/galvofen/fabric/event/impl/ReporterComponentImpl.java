/*
 * Concrete component for the ReporterComponent element. All reading, validation and writing come
 * from ComponentImpl, and this class supplies only the local name that ComponentImpl checks on
 * read and emits on write.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class ReporterComponentImpl extends ComponentImpl {

    ReporterComponentImpl(XmlDocumentFactory factory, String resourceId) {
        super(factory, resourceId);
    }

    ReporterComponentImpl(XmlDocumentFactory factory, XmlElement element)
            throws XmlException {
        super(factory, element);
    }

    ReporterComponentImpl(XmlDocumentFactory factory, XMLStreamReader reader)
            throws XmlException, XMLStreamException {
        super(factory, reader);
    }

    protected String getComponentSubTypeName() {
        return REPORTER_COMPONENT;
    }
    
}
