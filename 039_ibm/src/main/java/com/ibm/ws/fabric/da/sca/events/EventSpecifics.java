package com.ibm.ws.fabric.da.sca.events;

import com.ibm.ws.fabric.da.sca.events.exception.EventFormatFailedException;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.SAXException;

/**
 * The specific parts of the fabric event generation support that change as the
 * type of event changes.
 */
abstract class EventSpecifics extends SchemaConstants {

    /**
     * Provides the name of the implementation class that emits the events that
     * this object describes.
     * 
     * @return the class name
     */
    protected abstract String getClassName();

    /**
     * Provides the name of the XSD used to validate events of this class.
     * 
     * @return the name of the XSD resource
     */
    protected abstract String getSchema();

    /**
     * Provides the namespace of events described by this object.
     * 
     * @return a string
     */
    protected abstract String getNamespace();

    /**
     * Provides the name of the app-specific extension to events of this class.
     * 
     * @return a string
     */
    protected abstract String getExtensionName();

    /** The document builder used to create and validate instances. */
    private DocumentBuilder _documentBuilder;

    /**
     * Provides a method for creating Content Handlers
     */
    protected final ContentHandler getContentHandler() {

        FabricEventContentHandler ceh = new FabricEventContentHandler(
                getClassName());
        return ceh;
    }

    /**
     * Obtains the document builder for use with this class of events.
     * 
     * @return a non-null document builder known to be configured for this event
     *         type
     */
    protected final synchronized DocumentBuilder getDocumentBuilder() {
        // Built lazily under the instance lock, so concurrent first calls build the builder once.
        // If initialization throws, the field stays null and the next call tries again.
        if (_documentBuilder == null)
            initInternal();

        return _documentBuilder;
    }

    /**
     * Initialize the document builder.
     */
    private void initInternal() {

        InputStream input = null;

        try {
            // The leading "/" in SCHEMA_LOCATION makes this an absolute path, so the lookup does
            // not depend on the package of the anonymous subclass.
            input = getClass().getResourceAsStream(getSchema());
            if (input == null)
                throw new EventFormatFailedException(DaScaMessages.getString(
                        "XSD_NOT_FOUND", getSchema()));

            SchemaFactory schemaFactory = SchemaFactory
                    .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

            // The per-event schemas refer to the common and common-error schemas; the resolver
            // serves those from the classpath during schema compilation.
            Resolver resolver = new Resolver();

            schemaFactory.setResourceResolver(resolver);

            Schema schema = schemaFactory.newSchema(new StreamSource(input));

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
                    .newInstance();

            // Namespace awareness is required because the formatters create every element with
            // createElementNS in the event's namespace.
            documentBuilderFactory.setNamespaceAware(true);
            documentBuilderFactory.setSchema(schema);
            documentBuilderFactory.setValidating(true);

            _documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (SAXException e) {
            // Schema compile errors and builder configuration errors both become XSD_INVALID with
            // the cause attached. The exception is unchecked, since this method declares no throws
            // clause.
            throw new EventFormatFailedException(DaScaMessages.getString(
                    "XSD_INVALID", getSchema()), e);
        } catch (ParserConfigurationException e) {
            throw new EventFormatFailedException(DaScaMessages.getString(
                    "XSD_INVALID", getSchema()), e);
        } finally {
            if (input != null) {
                try {
                    // A failed close is ignored; by then the schema has been parsed, or the
                    // original exception is already propagating.
                    input.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * A resolver that can resolve references to the common schema within a
     * class-specific schema.
     */
    private static class Resolver implements LSResourceResolver {
        /**
         * {@inheritDoc}
         */
        public LSInput resolveResource(String type, String xsdNamespace,
                String publicId, String systemId, String baseURI) {

            // Only the common and common-error namespaces are resolvable, compared
            // case-insensitively. Any other namespace aborts schema construction.
            LSInput retval = null;

            try {
                DOMImplementationRegistry reg = DOMImplementationRegistry
                        .newInstance();
                DOMImplementationLS domImplLS = (DOMImplementationLS) reg
                        .getDOMImplementation("LS");

                retval = domImplLS.createLSInput();

                if (COMMON_SCHEMA_NS.equalsIgnoreCase(xsdNamespace)) {
                    retval
                            .setByteStream(getClass()
                                    .getResourceAsStream(COMMON_SCHEMA));
                } else if (COMMON_ERROR_SCHEMA_NS
                        .equalsIgnoreCase(xsdNamespace)) {
                    retval.setByteStream(getClass().getResourceAsStream(
                            COMMON_ERROR_SCHEMA));
                } else {
                    throw new EventFormatFailedException(
                            "Resolution of common schema failed");
                }

                return retval;
            } catch (EventFormatFailedException e) {
                // Rethrown unchanged so it is not wrapped again. Every other exception, such as a
                // registry or LS lookup failure, becomes the same generic message, and its cause
                // is not attached.
                throw e;
            } catch (Exception e) {
                throw new EventFormatFailedException(
                        "Resolution of common schema failed");
            }
        }
    }
}
