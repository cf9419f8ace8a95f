package com.galvofen.wsf.support.stax;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Streams through a document and hands each element that has a handler, read into an
 * {@link XmlElement}, to that handler. Elements without a handler are only passed over.
 */
public class XMLStreamParser {

    private final XmlDocumentFactory _xmlFactory;
    private final Map _handlers = new HashMap();

    XMLStreamParser(XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
    }

    /**
     * Sets the handler of the elements with the given name; a later call for the same name
     * replaces it.
     */
    public void setElementHandler(QName name, ElementHandler handler) {
        _handlers.put(name, handler);
    }

    /**
     * Parses the stream up to the end of the document, or until a handler asks to stop. The
     * stream is not closed. An {@link ElementHandlerException} is thrown as the nested exception
     * of an XMLStreamException.
     */
    public void parse(InputStream in) throws XMLStreamException {
        XMLStreamReader reader = _xmlFactory.getInputFactory().createXMLStreamReader(in);
        try {
            while (reader.hasNext()) {
                if (reader.next() != XMLStreamReader.START_ELEMENT) {
                    continue;
                }
                ElementHandler handler = (ElementHandler) _handlers.get(reader.getName());
                if (handler == null) {
                    continue;
                }
                XmlElement element;
                try {
                    element = _xmlFactory.parseElement(reader);
                } catch (XmlException ex) {
                    throw new XMLStreamException("Cannot read element " + reader.getName(), ex);
                }
                try {
                    if (handler.onElement(element)) {
                        return;
                    }
                } catch (ElementHandlerException ex) {
                    throw new XMLStreamException(ex.getMessage(), ex);
                }
            }
        } finally {
            reader.close();
        }
    }
}
