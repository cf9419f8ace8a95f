/*
 * Serializes a context into an XML stream the caller already has open, writing the identifier
 * first and then the qualifying properties in the order the property name set iterates. The caller
 * owns the writer and its position, and nothing here flushes or closes it. writeContext uses
 * neither the inherited factories nor the helper methods.
 */
package com.galvofen.fabric.engine.gateway.policy;

import com.galvofen.fabric.engine.gateway.context.SoapHeaderContextBuilder;
import com.galvofen.wsf.engine.context.Context;

import java.util.Iterator;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a context as the prism-context Context element that the gateway reads from SOAP headers
 * (SoapHeaderContextBuilder): the WS-Context identifier and one property element per property
 * with a String or Boolean value.
 */
public final class ContextWriter extends StaxWriter {

    private static final String NS_PRISM_CONTEXT = SoapHeaderContextBuilder.NS_PRISM_CONTEXT;
    private static final String PREFIX_PRISM_CONTEXT = "ctx";
    private static final String NS_WS_CONTEXT = "http://docs.oasis-open.org/wscaf/2005/10/wsctx";
    private static final String PREFIX_WS_CONTEXT = "wsctx";

    public ContextWriter(XMLInputFactory inputFactory, XMLOutputFactory outputFactory) {
        super(inputFactory, outputFactory);
    }

    public void writeContext(Context context, XMLStreamWriter writer) throws XMLStreamException {
        writer.writeStartElement(PREFIX_PRISM_CONTEXT, "Context", NS_PRISM_CONTEXT);
        // Declaring both prefixes on Context lets every child element reuse them, so the output
        // stays the same with a writer that does not repair namespaces.
        writer.writeNamespace(PREFIX_PRISM_CONTEXT, NS_PRISM_CONTEXT);
        writer.writeNamespace(PREFIX_WS_CONTEXT, NS_WS_CONTEXT);

        writer.writeStartElement(PREFIX_WS_CONTEXT, "context-identifier", NS_WS_CONTEXT);
        writer.writeCharacters(context.getContextIdentifier());
        writer.writeEndElement();

        // The raw iterator is cast to String, so each property name must be a String or the cast
        // fails.
        for (Iterator iter = context.getPropertyNameSet().iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Object value = context.getObjectProperty(name);
            // Any other value is left out without notice, null included, because instanceof is
            // false for null; Boolean.TRUE is written as "true", while an Integer 5 is not
            // written.
            if (value instanceof String || value instanceof Boolean) {
                writer.writeStartElement(PREFIX_PRISM_CONTEXT, "property", NS_PRISM_CONTEXT);
                writer.writeAttribute("name", name);
                writer.writeCharacters(value.toString());
                writer.writeEndElement();
            }
        }
        // Closes Context, which matches the start element at the top because every inner element
        // is already closed.
        writer.writeEndElement();
    }
}
