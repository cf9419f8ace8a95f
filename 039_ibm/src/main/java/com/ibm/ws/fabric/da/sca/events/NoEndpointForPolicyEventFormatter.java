package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;

import org.w3c.dom.Element;

/**
 * Renders a fabric event for a No Endpoint For Policy event instance into a
 * DOM structure.
 */
public class NoEndpointForPolicyEventFormatter extends AbstractEventFormatter {
    /** Copyright statement */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /**
     * Static and shared by every instance, so the schema for this event type is compiled once per
     * class.
     */
    private static final EventSpecifics SPECIFICS = new EventSpecifics() {
        @Override
        protected String getClassName() {
            return NoEndpointForPolicyEventFormatter.class.getName();
        }

        @Override
        protected String getSchema() {
            // Absolute classpath path; a missing resource fails with XSD_NOT_FOUND when the
            // builder is first requested.
            return SCHEMA_LOCATION + "/no-endpoint-for-policy-event.xsd";
        }

        @Override
        protected String getNamespace() {
            return "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/no-endpoint-for-policy-event";
        }

        @Override
        protected String getExtensionName() {
            return "WBSF.NoEndpointForPolicyEvent";
        }
    };

    public NoEndpointForPolicyEventFormatter() {
        super(SPECIFICS);
    }

    /**
     * Creates and returns a DOM element that represents the event.
     * 
     * @param event
     *            the event to be formatted.
     * @return a DOM element.
     */
    @Override
    public Element createEventElement(FabricEvent event) {
        // Only NoEndpointForPolicyEvent instances may reach this method; any other type throws
        // ClassCastException.
        NoEndpointForPolicyEvent fabricEvent = (NoEndpointForPolicyEvent) event;

        // Create the appropriate root element for the particular event
        // and add it to the document
        Element noEndpointEvent = getDocument().createElementNS(getNamespace(),
                "tns:NoEndpointForPolicy");

        Element element = null;

        // Add WBI session id
        element = createWbiSessionId(fabricEvent);
        // The append order sets the child order, which is the same as the endpoint-not-available
        // formatter and ends with ExceptionInfo.
        noEndpointEvent.appendChild(element);

        // Add ComponentInfo
        element = createComponentInfo(fabricEvent);
        noEndpointEvent.appendChild(element);

        // Add ContextSummary
        element = createContextSummary(fabricEvent);
        noEndpointEvent.appendChild(element);

        // Add CompositePolicy
        element = createCompositePolicy(fabricEvent);
        noEndpointEvent.appendChild(element);

        // Add ExceptionInfo
        element = createExceptionInfo(fabricEvent);
        noEndpointEvent.appendChild(element);

        return noEndpointEvent;
    }
}
