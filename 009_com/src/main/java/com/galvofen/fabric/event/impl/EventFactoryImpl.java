/*
 * Builds the event model objects, each given this factory's shared XmlDocumentFactory, and turns a
 * StAX reader into a ManagementEventImpl. parseEvent has two paths: a reader standing on the
 * event's start is handed to the event's own constructor, while a reader already inside the event
 * has the event element rebuilt here from its attributes and child elements.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.Component;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.EventFactory;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.event.Situation;
import com.galvofen.fabric.event.SituationCategory;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * <p>Creates the management event objects of this package, and reads them from XML.</p>
 */
public class EventFactoryImpl implements EventFactory {

    /**
     * Not final: after setXmlDocumentFactory, only objects created from then on get the new
     * factory, since each object receives the reference when it is constructed.
     */
    private XmlDocumentFactory _xmlDocumentFactory;

    /**
     * Makes its own document factory, which uses the default StAX input and output factories.
     */
    public EventFactoryImpl() {
        this(new XmlDocumentFactory());
    }

    public EventFactoryImpl(XmlDocumentFactory xmlDocumentFactory) {
        _xmlDocumentFactory = xmlDocumentFactory;
    }

    public XmlDocumentFactory getXmlDocumentFactory() {
        return _xmlDocumentFactory;
    }

    public void setXmlDocumentFactory(XmlDocumentFactory xmlDocumentFactory) {
        _xmlDocumentFactory = xmlDocumentFactory;
    }

    public ManagementEvent createEvent(String eventId) {
        return new ManagementEventImpl(_xmlDocumentFactory, eventId);
    }

    public Component createSourceComponent(String resourceId) {
        return new SourceComponentImpl(_xmlDocumentFactory, resourceId);
    }

    public Component createReporterComponent(String resourceId) {
        return new ReporterComponentImpl(_xmlDocumentFactory, resourceId);
    }

    public Situation createSituation() {
        return new SituationImpl(_xmlDocumentFactory);
    }

    public SituationCategory createSituationCategory(QName name, SituationCategory parent) {
        // The parent is cast to SituationCategoryImpl, so a parent of any other SituationCategory
        // implementation fails with ClassCastException; a null parent passes through the cast.
        return new SituationCategoryImpl(_xmlDocumentFactory, name, (SituationCategoryImpl) parent);
    }

    /**
     * The reader may stand before the event (start of a document), on the event's start, or
     * inside the event: a reader made by XMLBeans for an element (XmlObject.newXMLStreamReader)
     * gives the event's namespaces and attributes, one at a time, then its children. A document
     * whose root is not an event is refused (WRONG_ELEMENT_TYPE).
     */
    public ManagementEvent parseEvent(XMLStreamReader reader) throws XmlException, XMLStreamException {
        // nextTag skips whitespace, comments and processing instructions up to the root start;
        // other text before it makes nextTag throw XMLStreamException.
        if (reader.getEventType() == XMLStreamReader.START_DOCUMENT) {
            reader.nextTag();
            if (!ManagementEventImpl.MEVENT_QNAME.equals(reader.getName())) {
                throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE",
                        ManagementEventImpl.MEVENT_QNAME, reader.getName()));
            }
        }
        // Reached either from the document start above or with a reader the caller already placed
        // on the event's start tag.
        if (reader.getEventType() == XMLStreamReader.START_ELEMENT
                && ManagementEventImpl.MEVENT_QNAME.equals(reader.getName())) {
            return new ManagementEventImpl(_xmlDocumentFactory, reader);
        }
        // Here the reader is already inside an event whose start tag it never reported, so the
        // element is rebuilt by hand under the event's name.
        XmlElement event = _xmlDocumentFactory.createElement(ManagementEventImpl.MEVENT_QNAME);
        int type = reader.getEventType();
        // Namespace events are stepped over without being recorded; setAttributeValue overwrites
        // by name, so copying the same attributes on each ATTRIBUTE event is harmless.
        while (type == XMLStreamReader.NAMESPACE || type == XMLStreamReader.ATTRIBUTE) {
            if (type == XMLStreamReader.ATTRIBUTE) {
                for (int i = 0; i < reader.getAttributeCount(); i++) {
                    event.setAttributeValue(reader.getAttributeName(i), reader.getAttributeValue(i));
                }
            }
            type = reader.next();
        }
        // parseElement leaves the reader on each child's end, so next() moves past it; text
        // between the children is dropped.
        while (type != XMLStreamReader.END_ELEMENT && type != XMLStreamReader.END_DOCUMENT) {
            if (type == XMLStreamReader.START_ELEMENT) {
                event.addChildElement(_xmlDocumentFactory.parseElement(reader));
            }
            type = reader.next();
        }
        return new ManagementEventImpl(_xmlDocumentFactory, event);
    }
}
