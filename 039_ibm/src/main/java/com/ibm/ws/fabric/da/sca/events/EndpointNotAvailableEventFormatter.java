package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;

import org.w3c.dom.Element;

/**
 * Renders a fabric event for an Endpoint Not Available Exception instance into
 * a DOM structure.
 */
public class EndpointNotAvailableEventFormatter extends AbstractEventFormatter {
    /** Copyright statement */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /**
     * Static and shared by every instance, so the schema-backed document builder for this event
     * type is built only once.
     */
    private static final EventSpecifics SPECIFICS = new EventSpecifics() {
        @Override
        protected String getClassName() {
            return EndpointNotAvailableEventFormatter.class.getName();
        }

        @Override
        protected String getSchema() {
            // Absolute classpath path; a missing resource fails with XSD_NOT_FOUND when the
            // document builder is first needed.
            return SCHEMA_LOCATION + "/endpoint-not-available-event.xsd";
        }

        @Override
        protected String getNamespace() {
            return "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/endpoint-not-available-event";
        }

        @Override
        protected String getExtensionName() {
            return "WBSF.EndpointNotAvailableEvent";
        }
    };

    /**
     * Constructor.
     */
    public EndpointNotAvailableEventFormatter() {
        super(SPECIFICS);
    }

    /**
     * Creates and returns a DOM element that represents the event.
     * 
     * @param event
     *            the event to be formatted
     * @return a DOM element
     */
    @Override
    public Element createEventElement(FabricEvent event) {
        // Only EndpointNotAvailableEvent instances may reach this method; any other type throws
        // ClassCastException.
        EndpointNotAvailableEvent fabricEvent = (EndpointNotAvailableEvent) event;

        // Create the appropriate root element for the particular event
        // and add it to the document
        Element endpointNotAvailEvent = getDocument().createElementNS(
                getNamespace(), "tns:EndpointNotAvailable");

        Element element = null;

        // Add WBI session id
        element = createWbiSessionId(fabricEvent);
        // Same child order as the other error formatters: session id, component info, context
        // summary, composite policy, then ExceptionInfo last. There is no SelectedEndpoint element
        // for this event.
        endpointNotAvailEvent.appendChild(element);

        // Add ComponentInfo
        element = createComponentInfo(fabricEvent);
        endpointNotAvailEvent.appendChild(element);

        // Add ContextSummary
        element = createContextSummary(fabricEvent);
        endpointNotAvailEvent.appendChild(element);

        // Add CompositePolicy
        element = createCompositePolicy(fabricEvent);
        endpointNotAvailEvent.appendChild(element);

        // Add ExceptionInfo
        element = createExceptionInfo(fabricEvent);
        endpointNotAvailEvent.appendChild(element);

        return endpointNotAvailEvent;
    }
}
