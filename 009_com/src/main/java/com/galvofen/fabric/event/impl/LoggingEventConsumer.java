package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.EventConsumer;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.fabric.xml.XmlSerializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>The program's consumer of management events received as remote Notify messages: each event
 * is written to the log (category of this class, level INFO) in its XML form.</p>
 */
public class LoggingEventConsumer implements EventConsumer {

    private static final Log LOG = LogFactory.getLog(LoggingEventConsumer.class);

    public void notify(ManagementEvent event) throws EventException {
        if (LOG.isInfoEnabled()) {
            XmlElement element = ((ManagementEventImpl) event).getXmlDocumentFactory().createElement();
            try {
                ((XmlSerializable) event).write(element);
            } catch (XmlException e) {
                throw new EventException(e);
            }
            LOG.info("Management event " + event.getEventId() + ": " + element.toXmlString());
        }
    }
}
