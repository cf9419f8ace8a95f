package com.galvofen.wsf.support.stax;

import com.galvofen.fabric.xml.XmlDocumentFactory;

/**
 * Makes {@link XMLStreamParser}s; a parser holds handlers for one document, so each document gets
 * a new one.
 */
public class XMLStreamParserFactory {

    private XmlDocumentFactory _xmlFactory = new XmlDocumentFactory();

    public XMLStreamParser newInstance() {
        return new XMLStreamParser(_xmlFactory);
    }

    /**
     * The factory that the found elements are read with; by default one of its own.
     */
    public void setXmlDocumentFactory(XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
    }
}
