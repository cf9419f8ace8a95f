package com.galvofen.fabric.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A piece of XML content (an element or text) that can write itself to a stream.
 */
public interface XmlNode {

    void write(XMLStreamWriter writer) throws XMLStreamException;

}
