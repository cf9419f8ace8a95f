package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.sca.events.exception.EventFormatterException;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

/**
 * Factory for obtaining formatters for fabric events.
 */
public final class EventFormatterFactory {

    /** Copyright statement. */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /** Private constructor */
    private EventFormatterFactory() {

    }

    /** The singleton instance. */
    private static final EventFormatterFactory INSTANCE = new EventFormatterFactory();

    /** @return the singleton */
    public static EventFormatterFactory getInstance() {
        return INSTANCE;
    }

    // --------------
    // Methods
    // --------------
    /**
     * Provides the correct formatter for the type of event to be formatted.
     * 
     * @param event
     *            The event to be formatted
     * @return The correct type of formatter
     * @throws EventFormatterException
     *             On error
     */
    public EventFormatter getEventFormatter(FabricEvent event)
            throws EventFormatterException {
        EventFormatter retval = null;

        // A null event is rejected with the unchecked IllegalArgumentException rather than
        // EventFormatterException.
        if (event == null)
            throw new IllegalArgumentException(DaScaMessages
                    .getString("NULL_ARG"));

        // The instanceof tests run in order, so an event that matches more than one type gets the
        // first match. A new formatter is created on every call, but formatters of one class share
        // their static EventSpecifics.
        if (event instanceof DynamicSelectionEvent) {
            retval = new DynamicSelectionEventFormatter();
        } else if (event instanceof ContextExtractionEvent) {
            retval = new ContextExtractionEventFormatter();
        } else if (event instanceof TechnicalErrorEvent) {
            retval = new TechnicalErrorEventFormatter();
        } else if (event instanceof NoEndpointForPolicyEvent) {
            retval = new NoEndpointForPolicyEventFormatter();
        } else if (event instanceof EndpointNotAvailableEvent) {
            retval = new EndpointNotAvailableEventFormatter();
        } else {
            // Any other FabricEvent type is reported with its class name in the INVALID_FORMATTER
            // message.
            throw new EventFormatterException(DaScaMessages.getString(
                    "INVALID_FORMATTER", event.getClass().getName()));
        }

        return retval;
    }
}
