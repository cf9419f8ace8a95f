package com.galvofen.fabric.xml.soap11;

import com.galvofen.fabric.xml.XmlException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A SOAP 1.1 envelope holding a body and no header.
 */
public class SOAPEnvelope implements SOAPConstants {

    private SOAPBody _body;

    SOAPEnvelope() {
    }

    /**
     * Replaces the body written inside the envelope.
     */
    public void setBody(SOAPBody body) {
        _body = body;
    }

    /**
     * Writes the Envelope element, which declares the envelope namespace, and the body inside it.
     */
    public void write(XMLStreamWriter writer) throws XmlException, XMLStreamException {
        if (_body == null) {
            throw new XmlException("SOAP envelope has no body");
        }
        writer.writeStartElement(PREFIX_SOAP_ENVELOPE, ENVELOPE_NAME.getLocalPart(), NS_SOAP_ENVELOPE);
        writer.writeNamespace(PREFIX_SOAP_ENVELOPE, NS_SOAP_ENVELOPE);
        writer.setPrefix(PREFIX_SOAP_ENVELOPE, NS_SOAP_ENVELOPE);
        _body.write(writer);
        writer.writeEndElement();
    }
}
