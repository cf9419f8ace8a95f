package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.sca.events.exception.EventFormatFailedException;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryFactory;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p><tt>AbstractEventFormatter</tt> is an abstract base that provides the CBE
 * processing for every SCA event. It is a one-stop place for CBE creation.</p>
 * <p>It also exposes protected helper functions such as appendNewElement so
 * that subclasses can easily construct common elements.</p>
 * <p><b>Finally</b>, it co-operates with AbstractFabricEvent class and shares
 * helper functions across other EventFormatters.</p> 
 */
public abstract class AbstractEventFormatter extends SchemaConstants implements
        EventFormatter
{
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";
    /**
     * One Document and one Transformer belong to each formatter instance and are reused by every
     * format call on it.
     */
    private final EventSpecifics _specifics;

    private final Document _document;

    private final Transformer _transformer;

    /**
     * Constructor for AbstractEventFormatter, which initializes the JAXP
     * objects from an EventSpecifics object. It should be called by each
     * specific constructor to get a base environment of CBE manipulation.
     * 
     * @param specifics
     */
    protected AbstractEventFormatter(final EventSpecifics specifics)
    {
        _specifics = specifics;

        final DocumentBuilder documentBuilder = _specifics
                .getDocumentBuilder();
        try
        {
            // A factory configuration failure is rethrown as EventFormatFailedException with a
            // localized message rather than as a checked exception.
            TransformerFactory transformerFactory = TransformerFactory
                    .newInstance();
            _transformer = transformerFactory.newTransformer();
        }
        catch (TransformerConfigurationException e)
        {
            throw new EventFormatFailedException(DaScaMessages
                    .getString("DOC_TRANSFORM_CREATION_FAILED"), e);
        }

        // Created after the transformer, so a transformer failure stops construction before any
        // document exists.
        _document = documentBuilder.newDocument();
    }

    protected final ContentHandler getContentHandler()
    {
        return _specifics.getContentHandler();
    }

    protected final String getNamespace()
    {
        return _specifics.getNamespace();
    }

    protected final String getExtensionName()
    {
        return _specifics.getExtensionName();
    }

    protected final Transformer getTransformer()
    {
        return _transformer;
    }

    protected final Document getDocument()
    {
        return _document;
    }

    /**
     * Fetches the document builder from the EventSpecifics object.
     */
    public DocumentBuilder fetchDocumentBuilder()
    {
        return _specifics.getDocumentBuilder();
    }

    /**
     * Creates the payload element specific to the given event.
     */
    public abstract Element createEventElement(FabricEvent event);

    /**
     * Builds a CBE for the event, with the event element serialized as XML
     * and added to it.
     */
    public CommonBaseEvent format(FabricEvent event)
            throws EventFormatFailedException
    {
        // A null event is rejected before a CBE is created.
        if (event == null)
        {
            throw new IllegalArgumentException("Null argument");
        }

        CommonBaseEvent cbe = prepareCbe();

        // check for document validity
        if (getDocument() == null)
        {
            throw new EventFormatFailedException(DaScaMessages
                    .getString("DOC_CREATION_FAILED"));
        }

        // Any RuntimeException raised while building or serializing the element, including a
        // failed cast in createEventElement, leaves as EventFormatFailedException.
        try
        {
            // retrieve working document, dropping the root left by an earlier call
            Element previousRoot = getDocument().getDocumentElement();
            if (previousRoot != null)
            {
                getDocument().removeChild(previousRoot);
            }
            getDocument().appendChild(createEventElement(event));

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            getTransformer().transform(new DOMSource(getDocument()),
                    new StreamResult(output));
            // The bytes are decoded as UTF-8, the encoding the transformer's output is read as
            // here.
            String xml = output.toString("UTF-8");
            // Drops everything before the first "<tns:", such as the XML declaration. The root
            // element must therefore use the "tns:" prefix; if it is absent, indexOf gives -1 and
            // substring throws.
            cbe.addAny(xml.substring(xml.indexOf("<tns:")));
            return cbe;
        }
        catch (EventFormatFailedException e)
        {
            throw new EventFormatFailedException(e.getMessage(), e);
        }
        catch (TransformerException e)
        {
            throw new EventFormatFailedException(DaScaMessages
                    .getString("DOC_TRANSFORM_FAILED"), e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new EventFormatFailedException(e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            throw new EventFormatFailedException(e.getMessage(), e);
        }
    }

    /*********************************************
     * HELPER FUNCTIONS FOR ALL EVENTS Some methods defined in this part will be
     * used by other methods on EventFormatters. Keeping them here to avoid code
     * duplication, and to provide easy ways for user's customization code.
     *********************************************/

    /**
     * Helper method to create a wbiSessionID element
     * 
     * @param fabricEvent
     * @return
     */
    protected Element createWbiSessionId(AbstractFabricEvent fabricEvent)
    {
        // 1. common part shared with other EventFormatters
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:wbiSessionId");
        // 2. special part
        String value = fabricEvent.getWbiSessionId();
        // A null session id still yields an empty wbiSessionId element; only its text is left out.
        if (value != null)
        {
            retval.appendChild(getDocument().createTextNode(value));
        }
        return retval;
    }

    /**
     * Helper method to create a successOnExit part of a CBE This is easy. Just
     * a text node containing AbstractFabricEvent.getSuccessOnExit().
     * 
     * @param fabricEvent
     *            event to be added
     * @return Element the successOnExit element
     */
    protected Element createSuccessOnExit(AbstractFabricEvent fabricEvent)
    {
        // 1. common part shared with other EventFormatters
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:successOnExit");
        // 2. special part
        String value = fabricEvent.getSuccessOnExit();
        if (value != null)
        {
            retval.appendChild(getDocument().createTextNode(value));
        }
        return retval;
    }

    /**
     * Helper method to create a componentInfo block Subelements takes field
     * portType, operationName, and component directly from abstractFabricEvent
     * class. For extended classes to add customized component fields, they
     * should use good naming rules.
     * 
     * @param fabricEvent
     * @return
     */
    protected Element createComponentInfo(AbstractFabricEvent fabricEvent)
    {
        // Each child is skipped when its value is null, while the ComponentInfo element itself is
        // always returned.
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:ComponentInfo");

        String value;
        // 1. retrieve portType
        value = fabricEvent.getPortType();
        appendNewCommonElement(value, retval, "common:portType");

        // 2. retrieve operationName
        value = fabricEvent.getOperationName();
        appendNewCommonElement(value, retval, "common:operationName");

        // 3 retrieve componentName
        value = fabricEvent.getComponent();
        appendNewCommonElement(value, retval, "common:component");

        return retval;
    }

    /**
     * Helper method to create a ContextSummary block Event should fill in
     * invocationContextId, parentContextId, rootContextId fields. Constructs
     * ContextSummary Element.
     * 
     * @param fabricEvent
     * @return
     */
    protected Element createContextSummary(AbstractFabricEvent fabricEvent)
    {
        // Ids are written in the order root, invocation, parent; a null id is left out rather than
        // written empty.
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:ContextSummary");
        String value;

        // 1. handle RootContextId
        value = fabricEvent.getRootContextId();
        appendNewCommonElement(value, retval, "common:rootContextId");

        // 2. handle InvocationContextId
        value = fabricEvent.getInvocationContextId();
        appendNewCommonElement(value, retval, "common:invocationContextId");

        // 3. handle ParentContextId
        value = fabricEvent.getParentContextId();
        appendNewCommonElement(value, retval, "common:parentContextId");

        // 4. we need to process the invocation context
        Context context = fabricEvent.getInvocationContext();
        if (context != null)
        {
	        // One common:ContextEntry per selection property, in the iteration order of the
	        // property-name collection.
	        Iterator it = context.getSelectionPropertyNames().iterator();
	        while (it.hasNext())
	        {
	            // 4.1 contextEntry
	            Element contextEntryElement = getDocument()
	                    .createElementNS(
	                            "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
	                            "common:ContextEntry");
	            // Names are cast to String, so the collection must hold only strings.
	            String key = (String) it.next();
	            // appending key
	            appendNewCommonElement(key, contextEntryElement, "common:key");
	
	            // 4.2 TypedValue
	            TypedValue typedValue = context.getSelectionProperty(key);
	
	            // The property value must be non-null; processTypedValueAsLiteral dereferences it.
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

    protected Element createExceptionInfo(AbstractFabricErrorEvent fabricEvent)
    {
        // An ExceptionInfo element is always returned, even when every fault field is null.
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:ExceptionInfo");

        // despite of fault role, we still need to add following exceptions
        String value;

        // 1. exception class
        value = fabricEvent.getExceptionClass();
        appendNewCommonErrElement(value, retval, "err:exceptionClass");

        // 2. faultActor
        value = fabricEvent.getFaultActor();
        appendNewCommonErrElement(value, retval, "err:faultActor");

        // 3. faultCode
        value = fabricEvent.getFaultCode();
        appendNewCommonErrElement(value, retval, "err:faultCode");

        // 4. faultNode
        value = fabricEvent.getFaultNode();
        appendNewCommonErrElement(value, retval, "err:faultNode");

        // 5. faultRole
        value = fabricEvent.getFaultRole();
        appendNewCommonErrElement(value, retval, "err:faultRole");

        // 6. faultReasonMap
        HashMap<Locale, String> map = fabricEvent.getFaultReasonMap();
        // A null or empty map leaves out FaultReasonMap entirely.
        if (map != null && !map.isEmpty())
        {
            Element reasonMapElement = getDocument().createElementNS(
                    "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-error-event",
                    "err:FaultReasonMap");
            // HashMap order is unspecified, so the order of FaultReason elements can vary between
            // runs.
            Iterator<Map.Entry<Locale, String>> iterator = map.entrySet()
                    .iterator();
            while (iterator.hasNext())
            {
                Element reasonElement = getDocument().createElementNS(
                        "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-error-event",
                        "err:FaultReason");
                Map.Entry<Locale, String> entry = iterator.next();
                String text = entry.getValue();
                Locale locale = entry.getKey();
                appendNewCommonErrElement(text, reasonElement, "err:text");
                // A null-locale entry is written with its text only and no Locale element.
                if (locale != null)
                {
                    Element localeElement = getDocument()
                            .createElementNS(
                                    "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-error-event",
                                    "err:Locale");
                    // Locale getters return an empty string rather than null, so all three
                    // children are always written; Locale.ENGLISH gives country "", language "en"
                    // and variant "".
                    appendNewCommonErrElement(locale.getCountry(),
                            localeElement, "err:country");
                    appendNewCommonErrElement(locale.getLanguage(),
                            localeElement, "err:language");
                    appendNewCommonErrElement(locale.getVariant(),
                            localeElement, "err:variant");
                    reasonElement.appendChild(localeElement);
                }
                reasonMapElement.appendChild(reasonElement);
            }
            retval.appendChild(reasonMapElement);
        }

        return retval;
    }

    /**
     * Helper method to create a CompositePolicy block.
     * 
     * @param fabricEvent
     * @return
     */
    protected Element createCompositePolicy(AbstractFabricEvent fabricEvent)
    {
        // The element is tns:SelectionPolicy; with no propagated policy it is returned empty.
        Element retval = getDocument().createElementNS(getNamespace(),
                "tns:SelectionPolicy");
        if (fabricEvent.getPropagatedPolicy() != null)
        {
            // 1. round PolicyAssertion
            for (int i = 0; i < fabricEvent.getPropagatedPolicy()
                    .getAssertionCount(); i++)
            {
                // One PolicyAssertion element per assertion, in index order from 0 to
                // getAssertionCount() - 1.
                PolicyAssertion policyAssertion = fabricEvent
                        .getPropagatedPolicy().getAssertionAt(i);
                Element assertionElement = getDocument()
                        .createElementNS(
                                "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
                                "common:PolicyAssertion");
                String value = policyAssertion.getTypeUri();
                appendNewCommonElement(value, assertionElement,
                        "common:typeUri");

                // 1.3 appending assertionProperty
                appendInstanceProperties(policyAssertion, assertionElement);
                retval.appendChild(assertionElement);
            }// end loop of assertions
        }

        return retval;
    }

    /*********************************************
     * Common functions for all events End of HELPER FUNCTIONS FOR ALL EVENTS
     *********************************************/

    /**
     * help method to write a Literal typedValue.
     * 
     * @param typedValueElement
     * @param typedValue
     */
    protected void processTypedValueAsLiteral(Element typedValueElement,
            TypedValue typedValue)
    {
        // The xsd type is written before the lexical value; either is skipped when null.
        Element literalElement = getDocument()
                .createElementNS(
                        "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
                        "common:Literal");
        // 1. retrieve value
        String value = typedValue.getValue();
        // 2. retrieve xsd type
        String type = typedValue.getXsdType();
        appendNewCommonElement(type, literalElement, "common:type");
        appendNewCommonElement(value, literalElement, "common:lexical");
        typedValueElement.appendChild(literalElement);

    }

    /**
     * helper method to print out PolicyAssertion.instanceProperties
     * 
     * @param polAssertion
     * @param assertionElement
     */
    private void appendInstanceProperties(PolicyAssertion polAssertion,
            Element assertionElement)
    {
        PropertyMap propMap = polAssertion.getInstanceProperties();
        if (propMap != null)
        {
            Document document = getDocument();
            // One AssertionProperty per property name. Each value repeats the propertyName before
            // its PropertyTypedValue, so a name with two values gives name, value, name, value
            // inside one element.
            Iterator<String> it = propMap.getPropertyNames().iterator();
            while (it.hasNext())
            {
                Element assertionPropertyElement = document
                        .createElementNS(
                                "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
                                "common:AssertionProperty");
                String name = it.next();
                // getValues must return a non-null collection; an empty one yields an
                // AssertionProperty with no children.
                Collection<TypedValue> values = propMap.getValues(name);
                Iterator<TypedValue> tvit = values.iterator();
                while (tvit.hasNext())
                {
                    TypedValue tv = tvit.next();
                    appendNewCommonElement(name, assertionPropertyElement,
                            "common:propertyName");
                    // TypedValue
                    Element typedValueElement = document
                            .createElementNS(
                                    "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
                                    "common:PropertyTypedValue");
                    // call helper method to write typedValue
                    processTypedValueAsLiteral(typedValueElement, tv);
                    assertionPropertyElement.appendChild(typedValueElement);
                }// end loop of typed values
                assertionElement.appendChild(assertionPropertyElement);
            }// end loop of property names
        }
    }

    /**
     * Helper method to append a plain element to a document. It does not check
     * null but appends an element only when it is not null.
     * 
     * @param value
     * @param retval
     * @param elementName
     *            required qualified name of the element, such as tns:portType
     *            note that a namespace prefix must be defined.
     */
    protected void appendNewElement(final String value, final Element retval,
            final String elementName)
    {
        // The element uses this formatter's namespace, so the prefix in elementName must belong to
        // it. An empty string still produces an empty element.
        if (value != null)
        {
            Element element = getDocument().createElementNS(getNamespace(),
                    elementName);
            element.appendChild(getDocument().createTextNode(value));
            retval.appendChild(element);
        }
    }

    /**
     * Helper method to append a plain element to a document. It is specified
     * for common event namespace
     * 
     * @param value
     * @param retval
     * @param elementName
     *            required qualified name of the element, such as common:portType
     *            note that a namespace prefix must be defined.
     */
    protected void appendNewCommonElement(final String value,
            final Element retval, final String elementName)
    {
        if (value != null)
        {
            // Always the common-event namespace, whatever the formatter's own namespace is.
            Element element = getDocument()
                    .createElementNS(
                            "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event",
                            elementName);
            element.appendChild(getDocument().createTextNode(value));
            retval.appendChild(element);
        }
    }

    /**
     * Helper method to append a plain element to a document. It is specified
     * for common-error-event namespace
     * 
     * @param value
     * @param retval
     * @param elementName
     *            required qualified name of the element, such as err:faultCode
     *            note that a namespace prefix must be defined.
     */
    protected void appendNewCommonErrElement(final String value,
            final Element retval, final String elementName)
    {
        if (value != null)
        {
            // Always the common-error-event namespace, for the err: prefix.
            Element element = getDocument()
                    .createElementNS(
                            "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-error-event",
                            elementName);
            element.appendChild(getDocument().createTextNode(value));
            retval.appendChild(element);
        }
    }

    /**
     * Common operations to prepare a CBE, independent of the event details.
     * 
     * This method prepares CBE for following things: 1. sets situation
     * 2. sets creation time 3. sets extensionName 4. sets WBI event version
     */
    protected CommonBaseEvent prepareCbe()
    {
        // 1. use the event factory to create a common event and its situation
        EventFactory eventFactory = EventFactoryFactory
                .createEventFactory(getContentHandler());
        CommonBaseEvent cbe = eventFactory.createCommonBaseEvent();

        Situation situation = eventFactory.createSituation();
        // Every CBE gets the same fixed situation, whatever the event.
        situation.setAvailableSituation("EXTERNAL", "NOT AVAILABLE",
                "STARTABLE", "FUNCTION_PROCESS");
        cbe.setSituation(situation);

        // 2. set creation time
        cbe.setCreationTimeAsLong(System.currentTimeMillis());

        // 3. setup eventName, with the label special for our product
        cbe.setExtensionName(getExtensionName());

        // 4. setup WBI event version
        cbe.addContextDataElementWithValue("string", "WBIEventVersion", "6.1");
        
        return cbe;
    }

}
