package com.galvofen.fabric.xml.soap11;

import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlNode;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The Body of a SOAP 1.1 envelope; its body elements are written in the order they were added.
 */
public class SOAPBody implements XmlNode {

    private final XmlElement _body;

    SOAPBody(XmlElement body) {
        _body = body;
    }

    public void addBodyElement(XmlElement element) {
        _body.addChildElement(element);
    }

    public void write(XMLStreamWriter writer) throws XMLStreamException {
        _body.write(writer);
    }
}
