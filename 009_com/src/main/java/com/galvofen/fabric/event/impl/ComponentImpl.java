/*
 * Shared reading, validation and writing for the two component elements, which differ only in the
 * element local name that a subclass returns from getComponentSubTypeName. A component holds one
 * required resource identifier and any number of address elements. Each address is stored as the
 * inner element of its ComponentAddress wrapper, which is removed on read and added again on
 * write. Both read paths, from a DOM-like element or from a stream reader, end with validate, and
 * both write paths start with it, so a missing resource identifier raises EventException on read
 * and before anything is written.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.Component;
import com.galvofen.fabric.event.EventConstants;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.fabric.xml.XmlNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>Abstract base class for implementations of &lt;muws1:SourceComponent&gt;
 * and &lt;muws1:ReporterComponent&gt;.</p>
 * 
 */
public abstract class ComponentImpl extends AbstractXmlSerializable
        implements Component, EventConstants {

    /**
     * Required; if several ResourceId children appear, the last one read wins.
     */
    private String _resourceId;
    /**
     * Address elements without their wrapper; every constructor creates it before read runs,
     * because read adds to it.
     */
    private final ArrayList _componentAddresses;
    
    /**
     * Built without a prefix; QName.equals compares only the namespace URI and local part, so
     * children match whatever prefix the document binds.
     */
    static final QName RESOURCE_ID_QNAME = new QName(NS_MUWS1, RESOURCE_ID);
    static final QName COMPONENT_ADDRESS_QNAME = new QName(NS_MUWS1,
            COMPONENT_ADDRESS);
    
    /**
     * Builds a component in code; a null resource identifier fails at once with
     * IllegalArgumentException, not later in validate.
     */
    ComponentImpl(XmlDocumentFactory factory, String resourceId) {
        super(factory);
        _componentAddresses = new ArrayList();
        if (resourceId == null) {
            throw new IllegalArgumentException(
                    Messages.getString("RESOURCE_ID_NULL")); //$NON-NLS-1$
        }
        _resourceId = resourceId;
    }

    ComponentImpl(XmlDocumentFactory factory, XmlElement element)
            throws XmlException {
        super(factory);
        _componentAddresses = new ArrayList();
        read(element);
    }

    ComponentImpl(XmlDocumentFactory factory, XMLStreamReader reader)
            throws XmlException, XMLStreamException {
        super(factory);
        _componentAddresses = new ArrayList();
        read(reader);
    }

    /**
     * The local name used both by the element check in each read method and by the start tag in
     * each write method; returning ReporterComponent, for example, makes this class read and write
     * that element.
     */
    protected abstract String getComponentSubTypeName();
    
    public String getResourceId() {
        return _resourceId;
    }

    /**
     * Returns the internal list itself, so changes made through it alter what write emits.
     */
    public Collection getComponentAddressList() {
        return _componentAddresses;
    }

    public void addComponentAddress(XmlElement address) {
        _componentAddresses.add(address);
    }

    /**
     * Only the resource identifier is checked; a component with zero addresses is valid.
     */
    void validate() throws XmlException {
        if (_resourceId == null) {
            throw new EventException(Messages.getString("RESOURCE_ID_NULL")); //$NON-NLS-1$
        }
    }

    /**
     * The reader must sit on the component's start element, because its name is checked before
     * advancing. The loop walks every later event up to the matching end tag, passing over
     * children other than ResourceId and ComponentAddress.
     */
    public void read(XMLStreamReader reader) throws XmlException,
            XMLStreamException {
        QName subTypeName = new QName(NS_MUWS1, getComponentSubTypeName());

        // check element type
        QName name = reader.getName();
        if (!name.equals(subTypeName)) {
            throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE",
                    subTypeName, name));
        }

        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT) {
                name = reader.getName();
                if (name.equals(RESOURCE_ID_QNAME)) {
                    // getElementText leaves the reader on the ResourceId end tag, which is not the
                    // component's own end tag, so the loop goes on; a repeated ResourceId replaces
                    // the earlier value.
                    _resourceId = reader.getElementText();
                } else if (name.equals(COMPONENT_ADDRESS_QNAME)) {
                    // the address is the ComponentAddress element's child, as in read(XmlElement)
                    XmlElement address = getXmlDocumentFactory().parseElement(
                            reader).getFirstChildElement();
                    // An empty wrapper is rejected with EventException rather than being stored as
                    // a null entry.
                    if (address == null) {
                        throw new EventException(Messages
                                .getString("EMPTY_COMPONENT_ADDRESS"));
                    }
                    addComponentAddress(address);
                }
            } else if (event == XMLStreamReader.END_ELEMENT) {
                // Ends on the component's own end tag and leaves the reader there for the caller's
                // loop to advance.
                if (reader.getName().equals(subTypeName)) { // done
                    break;
                }
            }
        }
        // Runs after the addresses have been collected, so a missing ResourceId still throws even
        // when addresses were found.
        validate();
    }

    public void read(XmlElement element) throws XmlException {
        QName subTypeName = new QName(NS_MUWS1, getComponentSubTypeName());

        // check element type
        QName name = element.getName();
        if (!name.equals(subTypeName)) {
            throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE",
                    subTypeName, name));
        }

        // Only the first child element of each ComponentAddress is kept; any further children in
        // the same wrapper are dropped.
        Iterator iter = element.getChildElementIterator();
        while (iter.hasNext()) {
            XmlElement child = (XmlElement) iter.next();
            name = child.getName();

            if (name.equals(RESOURCE_ID_QNAME)) {
                _resourceId = child.getText();
            } else if (name.equals(COMPONENT_ADDRESS_QNAME)) {
                // assume it has a single child (checks to avoid NPE)
                XmlElement address = child.getFirstChildElement();
                if (address != null) {
                    addComponentAddress(address);
                } else {
                    throw new EventException(Messages
                            .getString("EMPTY_COMPONENT_ADDRESS"));
                }
            }
        }
        validate();
    }

    /**
     * Validates first, so nothing is emitted for a component without an identifier. A source
     * component with one address yields SourceComponent containing ResourceId, then one
     * ComponentAddress that wraps the address. The muws1 prefix is not declared here, so this
     * output relies on a declaration in an enclosing element.
     */
    public void write(XMLStreamWriter w) throws XmlException,
            XMLStreamException {
        validate();
        w.writeStartElement(PREFIX_MUWS1, getComponentSubTypeName(), NS_MUWS1);
        w.writeStartElement(PREFIX_MUWS1, RESOURCE_ID, NS_MUWS1);
        w.writeCharacters(_resourceId);
        w.writeEndElement();
        for (Iterator iter = _componentAddresses.iterator(); iter.hasNext();) {
            w.writeStartElement(PREFIX_MUWS1, COMPONENT_ADDRESS, NS_MUWS1);
            XmlNode n = (XmlNode) iter.next();
            n.write(w);
            w.writeEndElement();
        }
        w.writeEndElement();
    }

    /**
     * Renames the given element to the component name, then appends ResourceId followed by one new
     * ComponentAddress wrapper per stored address, in list order.
     */
    public void write(XmlElement element) throws XmlException {
        validate();
        element.setName(new QName(NS_MUWS1, getComponentSubTypeName(),
                PREFIX_MUWS1));

        // <ns1:ResourceId>...</ns1:ResourceId>
        XmlElement resId = getXmlDocumentFactory().createElement(
                RESOURCE_ID_QNAME);
        resId.setText(_resourceId);
        element.addChildElement(resId);

        // <ns1:ComponentAddress>...</ns1:ComponentAddress>
        for (Iterator iter = _componentAddresses.iterator(); iter.hasNext();) {
            XmlElement addr = getXmlDocumentFactory().createElement(
                    COMPONENT_ADDRESS_QNAME);
            addr.addChildElement((XmlElement) iter.next());
            element.addChildElement(addr);
        }
    }

}
