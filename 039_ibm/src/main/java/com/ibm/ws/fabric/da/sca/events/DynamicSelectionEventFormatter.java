package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;

import org.w3c.dom.Element;

/**
 * Formatter for Dynamic Selection fabric events.
 */
public class DynamicSelectionEventFormatter extends AbstractEventFormatter
        implements EventFormatter {
    /** Copyright statement */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /**
     * Static, so all instances of this formatter share one EventSpecifics. Its document builder is
     * built on first use and then reused, which means the selection schema is parsed once per
     * class, not once per formatter.
     */
    private static final EventSpecifics SPECIFICS = new EventSpecifics() {
        @Override
        protected String getClassName() {
            return DynamicSelectionEventFormatter.class.getName();
        }

        @Override
        protected String getSchema() {
            // SCHEMA_LOCATION begins with "/", so this is an absolute classpath path. If the
            // resource is missing, building the document builder fails with XSD_NOT_FOUND.
            return SCHEMA_LOCATION + "/dynamic-selection-event.xsd";
        }

        @Override
        protected String getNamespace() {
            // Every element this formatter creates uses this namespace, so it has to stay in step
            // with the namespace of the schema named above.
            return "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/dynamic-selection-event";
        }

        @Override
        protected String getExtensionName() {
            return "WBSF.DynamicSelectionEvent";
        }
    };

    /**
     * Constructs a Dynamic Selection event formatter.
     */
    public DynamicSelectionEventFormatter() {
        super(SPECIFICS);
    }

    /**
     * Creates and returns a DOM node representing the event passed in.
     * 
     * @param event
     *            The event to be formatted
     * @return The DOM node
     */
    @Override
    public Element createEventElement(FabricEvent event) {
        // The cast assumes the factory only passes DynamicSelectionEvent here; any other event
        // type throws ClassCastException.
        DynamicSelectionEvent fabricEvent = (DynamicSelectionEvent) event;

        // Create the appropriate root element for the particular event
        // and add it to the document
        Element dynamicSelectionEvent = getDocument().createElementNS(
                getNamespace(), "tns:DynamicSelection");

        Element element = null;

        // Add WBI session id
        element = createWbiSessionId(fabricEvent);
        // The order of these appends fixes the order of the child elements. Keep it matching the
        // event schema when adding or moving a section.
        dynamicSelectionEvent.appendChild(element);

        // Add ComponentInfo
        element = createComponentInfo(fabricEvent);
        dynamicSelectionEvent.appendChild(element);

        // Add SelectedEndpoint
        element = createSelectedEndpoint(fabricEvent);
        dynamicSelectionEvent.appendChild(element);

        // Add ContextSummary
        element = createContextSummary(fabricEvent);
        dynamicSelectionEvent.appendChild(element);

        // Add CompositePolicy
        element = createCompositePolicy(fabricEvent);
        dynamicSelectionEvent.appendChild(element);

        // Add Select Success
        element = createSuccessOnExit(fabricEvent);
        // Selection events end with the success element, where the error formatters append
        // ExceptionInfo.
        dynamicSelectionEvent.appendChild(element);

        return dynamicSelectionEvent;
    }

    /**
     * Creates an XML element that holds information about the Endpoint selected.
     * 
     * @param fabricEvent --
     *            The event
     * @return An XML element that contains the information about the selected
     *         Endpoint
     */
    private Element createSelectedEndpoint(DynamicSelectionEvent fabricEvent) {
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:SelectedEndpoint");

        String value = fabricEvent.getEndpointId();
        // Inside SelectedEndpoint, endpointId is written before address.
        appendNewElement(value, retval, "tns:endpointId");

        // Endpoint address
        value = fabricEvent.getEndpointAddress();
        appendNewElement(value, retval, "tns:address");

        return retval;
    }
}
