package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.sca.events.exception.EventFormatFailedException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Renders a FabricEvent as a CBE event that conforms to the schema for the
 * event.
 */
public interface EventFormatter {
    /** Copyright statement. */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /**
     * Formats an event as a CBE event that conforms to the schema for the
     * specified kind of fabric event.
     * 
     * @param event
     *            the event to render
     * @return the CBE event
     * @throws EventFormatFailedException
     *             If the event cannot be rendered as a CBE event conforming to
     *             the XML schema for the event.
     */
    CommonBaseEvent format(FabricEvent event) throws EventFormatFailedException;
}
