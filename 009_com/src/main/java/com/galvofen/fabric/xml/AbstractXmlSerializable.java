package com.galvofen.fabric.xml;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Base for objects with an XML form. Subclasses write themselves into an element; the stream
 * forms go through an element unless a subclass does them itself.
 */
public abstract class AbstractXmlSerializable implements XmlSerializable {

    private final XmlDocumentFactory _xmlDocumentFactory;

    protected AbstractXmlSerializable(XmlDocumentFactory xmlDocumentFactory) {
        _xmlDocumentFactory = xmlDocumentFactory;
    }

    public XmlDocumentFactory getXmlDocumentFactory() {
        return _xmlDocumentFactory;
    }

    public void read(XMLStreamReader reader) throws XmlException, XMLStreamException {
        read(getXmlDocumentFactory().parseElement(reader));
    }

    /**
     * Objects that are only ever written do not override this.
     */
    public void read(XmlElement element) throws XmlException {
        throw new XmlException(getClass().getName() + " cannot be read from XML");
    }

    public void write(XMLStreamWriter writer) throws XmlException, XMLStreamException {
        XmlElement element = getXmlDocumentFactory().createElement();
        write(element);
        element.write(writer);
    }

    public abstract void write(XmlElement element) throws XmlException;

    /**
     * Appends a child element with the given name and text to the parent.
     *
     * @return the new child
     */
    protected XmlElement createAndAppend(QName name, String value, XmlElement parent) {
        XmlElement child = getXmlDocumentFactory().createElement(name);
        child.setText(value);
        parent.addChildElement(child);
        return child;
    }

    /**
     * Writes the object into a new element and appends that to the parent.
     *
     * @return the new child
     */
    protected XmlElement writeAndAppend(XmlSerializable content, XmlElement parent) throws XmlException {
        XmlElement child = getXmlDocumentFactory().createElement();
        content.write(child);
        parent.addChildElement(child);
        return child;
    }

    /**
     * Moves the reader, which stands on an element's start, to that element's first child
     * element.
     *
     * @return true on the start of the first child element; false when the reader reached the
     * element's end instead
     */
    protected boolean nextChildElement(XMLStreamReader reader) throws XMLStreamException {
        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT) {
                return true;
            } else if (event == XMLStreamReader.END_ELEMENT) {
                return false;
            }
        }
        return false;
    }
}
