package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.api.FabricEvent;

import org.w3c.dom.Element;

/**
 * Renders a fabric event for a Technical Error event instance into a DOM
 * structure.
 */
public class TechnicalErrorEventFormatter extends AbstractEventFormatter {
    /** Copyright statement */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /**
     * Static and shared by every instance, so the technical error schema is parsed once and its
     * builder reused.
     */
    private static final EventSpecifics SPECIFICS = new EventSpecifics() {
        @Override
        protected String getClassName() {
            return TechnicalErrorEventFormatter.class.getName();
        }

        @Override
        protected String getSchema() {
            // Absolute classpath path; if it is missing, the first formatting attempt fails with
            // XSD_NOT_FOUND.
            return SCHEMA_LOCATION + "/technical-error-event.xsd";
        }

        @Override
        protected String getNamespace() {
            return "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/technical-error-event";
        }

        @Override
        protected String getExtensionName() {
            return "WBSF.TechnicalErrorEvent";
        }
    };

    /**
     * Constructor.
     */
    public TechnicalErrorEventFormatter() {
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
        // Only TechnicalErrorEvent instances may reach this method; any other type throws
        // ClassCastException.
        TechnicalErrorEvent fabricEvent = (TechnicalErrorEvent) event;

        // Create the appropriate root element for the particular event
        // and add it to the document
        Element technicalErrorEvent = getDocument().createElementNS(
                getNamespace(), "tns:TechnicalError");

        Element element = null;

        // Add WBI session id
        element = createWbiSessionId(fabricEvent);
        // The append order sets the child order: the common error sections come first, and
        // PluginFailureInfo, which only this event has, comes after ExceptionInfo.
        technicalErrorEvent.appendChild(element);

        // Add ComponentInfo
        element = createComponentInfo(fabricEvent);
        technicalErrorEvent.appendChild(element);

        // Add ContextSummary
        element = createContextSummary(fabricEvent);
        technicalErrorEvent.appendChild(element);

        // Add CompositePolicy
        element = createCompositePolicy(fabricEvent);
        technicalErrorEvent.appendChild(element);

        // Add ExceptionInfo
        element = createExceptionInfo(fabricEvent);
        technicalErrorEvent.appendChild(element);

        // Add PluginFailureInfo
        element = createPluginFailureInfo(fabricEvent);
        technicalErrorEvent.appendChild(element);

        return technicalErrorEvent;
    }

    /**
     * Creates an XML element that holds the plugin type and model hint of the
     * plugin that failed.
     * 
     * @param fabricEvent --
     *            The event
     * @return An XML element that contains the plugin failure information
     */
    private Element createPluginFailureInfo(TechnicalErrorEvent fabricEvent) {
        // pluginType is written before modelHint. Either value may still be null if its setter was
        // never called.
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:PluginFailureInfo");

        String value = fabricEvent.getPluginType();
        appendNewElement(value, retval, "tns:pluginType");

        value = fabricEvent.getModelHint();
        appendNewElement(value, retval, "tns:modelHint");

        return retval;
    }
}
