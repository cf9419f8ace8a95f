package com.galvofen.fabric.xml.soap11;

import com.galvofen.fabric.xml.XmlDocumentFactory;

/**
 * Creates the parts of a SOAP 1.1 message on top of an XML document factory.
 */
public class SOAPElementFactory {

    private final XmlDocumentFactory _xmlFactory;

    public SOAPElementFactory(XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
    }

    public SOAPEnvelope createEnvelope() {
        return new SOAPEnvelope();
    }

    public SOAPBody createBody() {
        return new SOAPBody(_xmlFactory.createElement(SOAPConstants.BODY_NAME));
    }
}
