/*
 * Represents a situation category as a chain of nested elements. An element's qualified name is
 * the category itself, and its first child element, if present, is the parent category, which is
 * read and written recursively. Each read and write calls validate, which requires a namespace on
 * the category name. A category element that wraps one other element reads as a category whose
 * parent has no parent.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.EventConstants;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.SituationCategory;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>Implementation of a SituationCategory.</p>
 * 
 */
public class SituationCategoryImpl extends AbstractXmlSerializable
        implements SituationCategory, EventConstants {

    /**
     * The category's identity; its prefix is also used when writing to a stream.
     */
    private QName _name;
    /**
     * Null at the root of the chain; in XML the parent is nested inside its child category.
     */
    private SituationCategoryImpl _parent;

    SituationCategoryImpl(XmlDocumentFactory factory, QName name,
            SituationCategoryImpl parent) {
        super(factory);
        _name = name;
        _parent = parent;
    }

    SituationCategoryImpl(XmlDocumentFactory factory, XmlElement element)
            throws XmlException {
        super(factory);
        read(element);
    }

    SituationCategoryImpl(XmlDocumentFactory factory, XMLStreamReader reader)
            throws XmlException, XMLStreamException {
        super(factory);
        read(reader);
    }

    public QName getName() {
        return _name;
    }

    public SituationCategory getParentCategory() {
        return _parent;
    }

    /**
     * A name with an empty namespace URI, such as an element written without any namespace, is
     * rejected with EventException.
     */
    void validate() throws EventException {
        String localName = getName().getLocalPart();
        String namespace = getName().getNamespaceURI();
        if (namespace == null || namespace.length() == 0) {
            throw new EventException("SituationCategory types must "
                    + "specify a namespace URI");
        }
        if (localName == null) {
            throw new EventException("SituationCategory types must "
                    + "specify a local name");
        }
    }

    /**
     * Only the first child becomes the parent and any further children are ignored; the recursion
     * goes as deep as the chain is long.
     */
    public void read(XmlElement element) throws XmlException {
        _name = element.getName();
        validate();
        XmlElement parentElement = element.getFirstChildElement();
        if (parentElement != null) {
            _parent = new SituationCategoryImpl(getXmlDocumentFactory(),
                    parentElement);
        }
    }

    /**
     * The current start element's name becomes the category. The first nested start element, if
     * any, is read as the parent and ends the loop; otherwise the loop stops at this element's end
     * tag.
     */
    public void read(XMLStreamReader reader) throws XmlException,
            XMLStreamException {
        _name = reader.getName();
        validate();
        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT) {
                _parent = new SituationCategoryImpl(getXmlDocumentFactory(),
                        reader);
                break;
            } else if (event == XMLStreamReader.END_ELEMENT) {
                if (reader.getName().equals(_name)) { // done
                    break;
                }
            }
        }
    }

    public void write(XmlElement element) throws XmlException {
        validate();
        element.setName(getName());
        if (_parent != null) {
            XmlElement parentElement = getXmlDocumentFactory()
                    .createElement();
            _parent.write(parentElement);
            element.addChildElement(parentElement);
        }
    }

    /**
     * The parent is written inside this element before its end tag, so the nesting matches what
     * read expects.
     */
    public void write(XMLStreamWriter writer) throws XmlException,
            XMLStreamException {
        validate();
        String prefix = getName().getPrefix();
        String localName = getName().getLocalPart();
        String namespace = getName().getNamespaceURI();

        if (prefix == null) {
            writer.writeStartElement(namespace, localName);
            if (!NS_MUWS2.equals(namespace)) { // not in muws2 by convention
                writer.writeDefaultNamespace(namespace);
            }
        } else {
            writer.writeStartElement(prefix, localName, namespace);
            if (!NS_MUWS2.equals(namespace)) { // not in muws2 by convention
                writer.writeNamespace(prefix, namespace);
            }
        }

        if (_parent != null) {
            _parent.write(writer);
        }

        writer.writeEndElement();
    }

}
