package com.galvofen.fabric.event.remote;

import com.galvofen.fabric.event.EventConsumer;
import com.galvofen.fabric.event.EventFactory;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.schema.event.NotifyDocument;
import com.galvofen.fabric.schema.muws1.ManagementEventType;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Receives notify documents and forwards each contained event, parsed by the
 * local factory, to a local EventConsumer.
 */
public class EventConsumerServiceAdapter implements EventConsumerService {
    private static final Log LOG = LogFactory.getLog(EventConsumerServiceAdapter.class);
    
	private EventConsumer _consumer;
	private EventFactory _eventFactory;
	
	/**
	 * Events are handled one at a time in array order, and an empty array does nothing.
	 */
	public void notify(NotifyDocument notify) {
        final ManagementEventType[] events = notify.getNotify().getManagementEventArray();
        for (int i = 0; i < events.length; i++) {
            final ManagementEventType eventType = events[i];
            XMLStreamReader reader = eventType.newXMLStreamReader();
            try {
            	// parse this event
            	ManagementEvent event = _eventFactory.parseEvent(reader);
            	// dispatch into the handler
            	_consumer.notify(event);
            } catch (Exception ioex) {
            	// log the failure and continue with the remaining events
                LOG.error(ioex);
            }
        }
 	}

	/**
	 * Both setters must be called before notify, or every event fails and is only logged.
	 */
	public void setEventConsumer(EventConsumer consumer) {
		_consumer = consumer;
	}

	public void setEventFactory(EventFactory eventFactory) {
		_eventFactory = eventFactory;
	}
}
