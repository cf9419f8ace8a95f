/*
 * Holds a management event and converts it to and from XML, through either a DOM-like element or a
 * streaming reader and writer. Reading fills the event identifier, report time, source and
 * reporter components, and situation from the children it recognizes, hands each component and the
 * situation to its own class, and keeps every other child as message content in document order.
 * Both reads end and both writes begin with validate, which requires an event identifier and a
 * source component. Writing emits the parts in a fixed order: EventId, SourceComponent,
 * ReporterComponent, Situation, then content.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.Component;
import com.galvofen.fabric.event.EventConstants;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.event.Situation;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>Implementation of <code>ManagementEvent</code>.</p>
 * 
 */
public class ManagementEventImpl extends AbstractXmlSerializable
        implements ManagementEvent, EventConstants {

    private String _eventId;
    /**
     * Defaults to the creation time, so an event read without a ReportTime attribute reports the
     * moment it was parsed.
     */
    private Date _reportTime = new Date();
    /**
     * Stored as concrete types, and the setters cast, so passing another implementation of the
     * interface raises ClassCastException.
     */
    private SituationImpl _situation;
    private ComponentImpl _sourceComponent;
    private ComponentImpl _reporterComponent;
    /**
     * Unrecognized children, kept in document order and written after every known part.
     */
    private final ArrayList _messageContent;

    /**
     * QName.equals ignores the prefix, so these names match children under any prefix bound to the
     * namespace; the prefix only matters for the root name that write(XmlElement) sets.
     */
    static final QName MEVENT_QNAME = new QName(NS_MUWS1, MANAGEMENT_EVENT,
            PREFIX_MUWS1);
    static final QName EVENT_ID_QNAME = new QName(NS_MUWS1, EVENT_ID,
            PREFIX_MUWS1);
    static final QName SOURCE_COMP_QNAME = new QName(NS_MUWS1, SOURCE_COMPONENT,
            PREFIX_MUWS1);
    static final QName REPORTER_COMP_QNAME = new QName(NS_MUWS1,
            REPORTER_COMPONENT, PREFIX_MUWS1);
    static final QName SITUATION_QNAME = new QName(NS_MUWS2, SITUATION,
            PREFIX_MUWS1);
        
    /**
     * The event identifier may be null here; a missing one is reported only when validate runs at
     * write time.
     */
    ManagementEventImpl(XmlDocumentFactory factory, String eventId) {
        super(factory);
        _messageContent = new ArrayList();
        _eventId = eventId;
        _reportTime = new Date();
    }

    ManagementEventImpl(XmlDocumentFactory factory, XmlElement element)
            throws XmlException {
        super(factory);
        _messageContent = new ArrayList();
        read(element);
    }

    ManagementEventImpl(XmlDocumentFactory factory, XMLStreamReader reader)
            throws XmlException, XMLStreamException {
        super(factory);
        _messageContent = new ArrayList();
        read(reader);
    }
    
    public String getEventId() {
        return _eventId;
    }

    public Date getReportTime() {
        return _reportTime;
    }

    /**
     * Null is refused so that getReportTimeAsString always has a date to format.
     */
    public void setReportTime(Date reportTime) {
        if (reportTime == null) {
            throw new IllegalArgumentException(Messages.getString("REPORT_TIME_NULL")); //$NON-NLS-1$
        }
        _reportTime = reportTime;
    }

    /**
     * Builds a new SimpleDateFormat on each call, because that class is not thread-safe and so an
     * instance is not shared. The output uses the JVM default time zone, has no offset and drops
     * milliseconds.
     */
    String getReportTimeAsString() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        return format.format(_reportTime);
    }

    /**
     * Parses with the same pattern and the default time zone; text that does not match from its
     * start throws ParseException, which both read methods wrap in EventException.
     */
    void setReportTimeAsString(String reportTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        _reportTime = format.parse(reportTime);
    }
    
    public Situation getSituation() {
        return _situation;
    }

    public void setSituation(Situation situation) {
        _situation = (SituationImpl) situation;
    }

    public Component getSourceComponent() {
        return _sourceComponent;
    }

    public void setSourceComponent(Component sourceComponent) {
        _sourceComponent = (ComponentImpl) sourceComponent;
    }

    public Component getReporterComponent() {
        return _reporterComponent;
    }

    public void setReporterComponent(Component reporterComponent) {
        _reporterComponent = (ComponentImpl) reporterComponent;
    }

    /**
     * Content added here is written after the situation, and duplicates are kept.
     */
    public void addMessageContent(XmlElement element) {
        _messageContent.add(element);
    }

    /**
     * Iterates the live list, so calling remove on the iterator removes content from the event.
     */
    public Iterator getMessageContentIterator() {
        return _messageContent.iterator();
    }

    /**
     * The reporter component, situation and content are optional and are not checked.
     */
    void validate() throws EventException {
        if (_eventId == null) {
            throw new EventException(Messages.getString("EVENT_ID_NULL")); //$NON-NLS-1$
        }
        if (_sourceComponent == null) {
            throw new EventException(Messages
                    .getString("SOURCE_COMPONENT_NULL")); //$NON-NLS-1$
        }
    }

    /**
     * The reader must be on the ManagementEvent start element, because the ReportTime attribute is
     * taken from the current event before the reader advances. An absent attribute keeps the
     * existing report time.
     */
    public void read(XMLStreamReader reader) throws XmlException,
            XMLStreamException {
        String reportTime = reader.getAttributeValue(NS_MUWS1, REPORT_TIME);
        if (reportTime != null) {
            try {
                setReportTimeAsString(reportTime);
            } catch (ParseException e) {
                throw new EventException(e);
            }
        }

        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT) {
                QName name = reader.getName();
                if (name.equals(EVENT_ID_QNAME)) {
                    _eventId = reader.getElementText();
                } else if (name.equals(SOURCE_COMP_QNAME)) {
                    // The component constructor reads from the same reader and stops on its own
                    // end tag, so this loop resumes after the component's subtree.
                    _sourceComponent = new SourceComponentImpl(
                            getXmlDocumentFactory(), reader);
                } else if (name.equals(REPORTER_COMP_QNAME)) {
                    _reporterComponent = new ReporterComponentImpl(
                            getXmlDocumentFactory(), reader);
                } else if (name.equals(SITUATION_QNAME)) {
                    _situation = new SituationImpl(getXmlDocumentFactory(), reader);
                } else {
                    // Any other child is read into a new element from the reader and kept as
                    // content.
                    XmlElement contentElement = getXmlDocumentFactory()
                            .createElement();
                    contentElement.read(reader);
                    addMessageContent(contentElement);
                }
            } else if (event == XMLStreamReader.END_ELEMENT) {
                // Stops on the event's own end tag and leaves the reader there.
                if (reader.getName().equals(MEVENT_QNAME)) { // done
                    break;
                }
            }
        }
        // Runs only after the whole element is consumed, so a missing EventId or SourceComponent
        // is reported after parsing completes.
        validate();
    }

    public void read(XmlElement element) throws XmlException {
        QName name = element.getName();
        // Compares against an unprefixed QName; because QName.equals ignores prefixes, this
        // accepts the element under any prefix.
        if (!name.equals(new QName(NS_MUWS1, MANAGEMENT_EVENT))) {
            throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE",
                    MEVENT_QNAME, name));
        }
        String reportTime = element.getAttributeValue(new QName(NS_MUWS1,
                REPORT_TIME));
        if (reportTime != null) {
            try {
                setReportTimeAsString(reportTime);
            } catch (ParseException e) {
                throw new EventException(e);
            }
        }

        Iterator iter = element.getChildElementIterator();
        while (iter.hasNext()) {
            XmlElement child = (XmlElement) iter.next();
            name = child.getName();

            if (name.equals(EVENT_ID_QNAME)) {
                _eventId = child.getText();
            } else if (name.equals(SOURCE_COMP_QNAME)) {
                _sourceComponent = new SourceComponentImpl(
                        getXmlDocumentFactory(), child);
            } else if (name.equals(REPORTER_COMP_QNAME)) {
                _reporterComponent = new ReporterComponentImpl(
                        getXmlDocumentFactory(), child);
            } else if (name.equals(SITUATION_QNAME)) {
                _situation = new SituationImpl(getXmlDocumentFactory(), child);
            } else { // put it all in as message content XmlElements
                addMessageContent(child);
            }
        }
        validate();
    }

    /**
     * The namespace is declared once on the root, so the nested muws1 elements that the components
     * write with that prefix need no declarations of their own.
     */
    public void write(XMLStreamWriter w) throws XmlException,
            XMLStreamException {
        validate();
        w.writeStartElement(PREFIX_MUWS1, MANAGEMENT_EVENT, NS_MUWS1);
        w.writeNamespace(PREFIX_MUWS1, NS_MUWS1);
        w.writeAttribute(PREFIX_MUWS1, NS_MUWS1, REPORT_TIME,
                getReportTimeAsString());

        w.writeStartElement(PREFIX_MUWS1, EVENT_ID, NS_MUWS1);
        w.writeCharacters(_eventId);
        w.writeEndElement();

        // No null check is needed, because validate above guarantees a source component.
        _sourceComponent.write(w);
        
        if (_reporterComponent != null) {
            _reporterComponent.write(w);
        }

        if (_situation != null) {
            _situation.write(w);
        }
        
        for (Iterator iter = _messageContent.iterator(); iter.hasNext();) {
            XmlElement element = (XmlElement) iter.next();
            element.write(w);
        }

        w.writeEndElement();
    }

    /**
     * Each child part is written into a new unnamed element, and that part's own write gives the
     * element its name before it is appended.
     */
    public void write(XmlElement element) throws XmlException {
        validate();

        element.setName(MEVENT_QNAME);
        element.setAttributeValue(new QName(NS_MUWS1, REPORT_TIME),
                getReportTimeAsString());

        // <ns1:EventId/>
        XmlElement eventId = getXmlDocumentFactory().createElement(
                EVENT_ID_QNAME);
        eventId.setText(_eventId);
        element.addChildElement(eventId);

        // <ns1:SourceComponent>...</ns1:SourceComponent>
        XmlElement sc = getXmlDocumentFactory().createElement();
        _sourceComponent.write(sc);
        element.addChildElement(sc);

        if (_reporterComponent != null) {
            XmlElement rc = getXmlDocumentFactory().createElement();
            _reporterComponent.write(rc);
            element.addChildElement(rc);
        }
        
        if (_situation != null) {
            // <ns1:Situation>...</ns1:Situation>
            XmlElement situation = getXmlDocumentFactory().createElement();
            _situation.write(situation);
            element.addChildElement(situation);
        }

        // Content elements are appended as stored, after the situation, in the same order the
        // stream writer uses.
        for (Iterator iter = _messageContent.iterator(); iter.hasNext();) {
            XmlElement content = (XmlElement) iter.next();
            element.addChildElement(content);
        }
    }

}
