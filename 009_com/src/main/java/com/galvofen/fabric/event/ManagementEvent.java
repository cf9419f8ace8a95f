package com.galvofen.fabric.event;

import com.galvofen.fabric.xml.XmlElement;

import java.util.Date;
import java.util.Iterator;

/**
 * A WSDM management event (muws1:ManagementEvent): its id, report time, source and reporter
 * components, situation, and the event-specific message content.
 */
public interface ManagementEvent {

    String getEventId();

    Date getReportTime();

    void setReportTime(Date reportTime);

    Situation getSituation();

    void setSituation(Situation situation);

    Component getSourceComponent();

    void setSourceComponent(Component sourceComponent);

    Component getReporterComponent();

    void setReporterComponent(Component reporterComponent);

    void addMessageContent(XmlElement element);

    /**
     * @return the message content elements, in order
     */
    Iterator getMessageContentIterator();

}
