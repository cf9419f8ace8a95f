package com.galvofen.fabric.event;

import com.galvofen.fabric.xml.XmlException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Creates management events and their parts, and reads events from XML.
 */
public interface EventFactory {

    ManagementEvent createEvent(String eventId);

    Component createSourceComponent(String resourceId);

    Component createReporterComponent(String resourceId);

    Situation createSituation();

    /**
     * @param parent the more general category, or null
     */
    SituationCategory createSituationCategory(QName name, SituationCategory parent);

    /**
     * Reads the muws1:ManagementEvent element the reader stands on (or the next one).
     */
    ManagementEvent parseEvent(XMLStreamReader reader) throws XmlException, XMLStreamException;

}
