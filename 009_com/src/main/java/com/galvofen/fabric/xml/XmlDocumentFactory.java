package com.galvofen.fabric.xml;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Creates elements and parses them from StAX readers; holds the StAX factories that readers and
 * writers of these elements are made with. One instance is shared (a Spring bean).
 */
public class XmlDocumentFactory {

    private XMLInputFactory _inputFactory;
    private XMLOutputFactory _outputFactory;

    public XmlDocumentFactory() {
        this(XMLInputFactory.newInstance(), XMLOutputFactory.newInstance());
    }

    public XmlDocumentFactory(XMLInputFactory inputFactory, XMLOutputFactory outputFactory) {
        _inputFactory = inputFactory;
        _outputFactory = outputFactory;
        _inputFactory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
    }

    /**
     * Creates an element without a name; the code that fills it names it.
     */
    public XmlElement createElement() {
        return new XmlElement(this);
    }

    public XmlElement createElement(QName name) {
        XmlElement element = new XmlElement(this);
        element.setName(name);
        return element;
    }

    /**
     * Reads the element the reader stands on (or the next one), with its attributes and content.
     * The reader is left on the element's end.
     */
    public XmlElement parseElement(XMLStreamReader reader) throws XmlException {
        XmlElement element = new XmlElement(this);
        try {
            element.read(reader);
        } catch (XMLStreamException e) {
            throw new XmlException(e);
        }
        return element;
    }

    public XMLInputFactory getInputFactory() {
        return _inputFactory;
    }

    public XMLOutputFactory getOutputFactory() {
        return _outputFactory;
    }
}
