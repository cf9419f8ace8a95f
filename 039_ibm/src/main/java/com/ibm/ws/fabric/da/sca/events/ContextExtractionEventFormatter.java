package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.da.api.FabricEvent;

import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * <p>
 * <tt>ContextExtractionEventFormatter</tt> generates the CBE for a
 * ContextExtractionEvent. In the constructor we deliver an EventSpecifics
 * object which contains event-specific schema information to communicate with
 * the EventFormatter. This formatter creates an event element for Context
 * Extraction.
 * </p>
 */
public class ContextExtractionEventFormatter extends AbstractEventFormatter
{
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";
    /**
     * Event-specific schema information for this formatter.
     */
    private static final EventSpecifics SPECIFICS = new EventSpecifics()
    {
        @Override
        protected String getClassName() 
        { 
        	return ContextExtractionEventFormatter.class.getName(); 
        }
        
        @Override
        protected String getSchema()
        {
        	return "/com/ibm/websphere/fabric/event/schema/context-extraction-event.xsd";
        }
        
        @Override
        protected String getNamespace()
        {
        	return "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/context-extraction-event";
        }
        
        @Override
        protected String getExtensionName()
        {
        	return "WBSF.ContextExtractionEvent";
        }
    };

    /**
     * default protected constructor
     */
    protected ContextExtractionEventFormatter()
    {
        super(SPECIFICS);
    }

    /**
     * Creates the ContextExtraction element for the event.
     *
     * @param event
     * @return
     */
    @Override
    public Element createEventElement(FabricEvent event)
    {
        // Only a ContextExtractionEvent is accepted; any other type fails the cast, and format
        // turns that into EventFormatFailedException.
        ContextExtractionEvent fabricEvent = (ContextExtractionEvent) event;
        // The root must keep the "tns:" prefix because format cuts the serialized XML at the first
        // "<tns:".
        Element contextExtractionEvent = getDocument().createElementNS(getNamespace(),
                "tns:ContextExtraction");

        /**
         * 1. wbiSessionId and ComponentInfo part
         */
        Element element = createWbiSessionId(fabricEvent);
        contextExtractionEvent.appendChild(element);

        element = createComponentInfo(fabricEvent);
        contextExtractionEvent.appendChild(element);

        /*
         * 2. ContextSummary part
         */
        element = createContextSummary(fabricEvent);
        contextExtractionEvent.appendChild(element);

        /*
         * 3. add ParentContextSummary part
         */
        element = createParentContextSummary(fabricEvent);
        contextExtractionEvent.appendChild(element);

        /**
         * 4. SuccessOnExit
         */
        element = createSuccessOnExit(fabricEvent);
        contextExtractionEvent.appendChild(element);

        return contextExtractionEvent;
    }

    /**
     * create a ParentContextSummary element
     *
     * @param fabricEvent
     * @return
     */
    private Element createParentContextSummary(ContextExtractionEvent fabricEvent)
    {
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:ParentContextSummary");
        // process the parent context
        Context context = fabricEvent.getParentContext();
        if (context != null)
        {
	        Iterator it = context.getSelectionPropertyNames().iterator();
	        while (it.hasNext())
	        {
	            // 4.1 contextEntry
	            Element contextEntryElement = getDocument().createElementNS(
	                    getNamespace(), "tns:ContextEntry");
	            String key = (String) it.next();
	            // appending key
	            appendNewCommonElement(key, contextEntryElement, "common:key");
	
	            // 4.2 TypedValue
	            TypedValue typedValue = context.getSelectionProperty(key);
	
	            Element typedValueElement = getDocument()
	                    .createElementNS(
	                            "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
	                            "common:TypedValue");
	            // call helper method to write typedValue
	            processTypedValueAsLiteral(typedValueElement, typedValue);
	            contextEntryElement.appendChild(typedValueElement);
	            retval.appendChild(contextEntryElement);
	        }
        }
        return retval;
    }
}
