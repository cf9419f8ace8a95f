package com.galvofen.fabric.engine.gateway.policy;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Base of the writers that copy or produce XML with StAX. Factories not given are made with the
 * StAX defaults; a writer made here repairs namespaces, so a prefix written with its namespace
 * is declared where it is not yet bound.
 */
public class StaxWriter {

    private final XMLInputFactory _xmlInputFactory;
    private final XMLOutputFactory _xmlOutputFactory;

    public StaxWriter(XMLInputFactory xmlInputFactory, XMLOutputFactory xmlOutputFactory) {
        _xmlInputFactory = xmlInputFactory != null ? xmlInputFactory : XMLInputFactory.newInstance();
        if (xmlOutputFactory != null) {
            _xmlOutputFactory = xmlOutputFactory;
        } else {
            _xmlOutputFactory = XMLOutputFactory.newInstance();
            _xmlOutputFactory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
        }
    }

    public XMLInputFactory getXMLInputFactory() {
        return _xmlInputFactory;
    }

    public XMLOutputFactory getXMLOutputFactory() {
        return _xmlOutputFactory;
    }

    protected XMLStreamReader createReader(InputStream in) throws XMLStreamException {
        return _xmlInputFactory.createXMLStreamReader(in);
    }

    /**
     * @return a writer that writes UTF-8 to the stream
     */
    protected XMLStreamWriter createWriter(OutputStream out) throws XMLStreamException {
        return _xmlOutputFactory.createXMLStreamWriter(out, "UTF-8");
    }

    /**
     * Copies the start element the reader stands on to the writer, with the namespaces it declares
     * and its attributes.
     */
    protected void writeStartElement(XMLStreamReader reader, XMLStreamWriter writer) throws XMLStreamException {
        String ns = reader.getNamespaceURI();
        if (ns == null || ns.length() == 0) {
            writer.writeStartElement(reader.getLocalName());
        } else {
            String prefix = reader.getPrefix();
            writer.writeStartElement(prefix == null ? "" : prefix, reader.getLocalName(), ns);
        }
        for (int i = 0; i < reader.getNamespaceCount(); i++) {
            String prefix = reader.getNamespacePrefix(i);
            String uri = reader.getNamespaceURI(i);
            if (prefix == null || prefix.length() == 0) {
                writer.writeDefaultNamespace(uri == null ? "" : uri);
            } else {
                writer.writeNamespace(prefix, uri);
            }
        }
        for (int i = 0; i < reader.getAttributeCount(); i++) {
            String attrNs = reader.getAttributeNamespace(i);
            if (attrNs == null || attrNs.length() == 0) {
                writer.writeAttribute(reader.getAttributeLocalName(i), reader.getAttributeValue(i));
            } else {
                writer.writeAttribute(reader.getAttributePrefix(i), attrNs,
                        reader.getAttributeLocalName(i), reader.getAttributeValue(i));
            }
        }
    }
}
