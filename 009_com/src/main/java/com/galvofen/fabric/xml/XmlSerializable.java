package com.galvofen.fabric.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * An object with an XML form: it reads itself from an element or a stream and writes itself into
 * an element or to a stream.
 */
public interface XmlSerializable {

    /**
     * Reads the object from the element the reader stands on; the reader is left on that
     * element's end.
     */
    void read(XMLStreamReader reader) throws XmlException, XMLStreamException;

    void read(XmlElement element) throws XmlException;

    void write(XMLStreamWriter writer) throws XmlException, XMLStreamException;

    /**
     * Writes the object into the given element, which gets the object's element name.
     */
    void write(XmlElement element) throws XmlException;

}
