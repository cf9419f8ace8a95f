package com.galvofen.fabric.engine.gateway.uddi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;
import org.soapfabric.client.support.StaticEndpointLocator;
import org.soapfabric.client.transport.HttpTransport;
import org.soapfabric.core.EndpointLocator;
import org.soapfabric.core.LocatorException;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.w3c.dom.Element;

/**
 * Base for version specific UDDI clients that look up the access point
 * of a binding template.
 */
abstract class BaseUddiClient {
    private static final Log LOG = LogFactory.getLog(BaseUddiClient.class);

    // - UDDI error codes 
    static final int ERROR_FATAL_ERROR = 0x2904;

    static final int ERROR_BUSY = 0x28A0;

    static final int ERROR_INVALID_KEY_PASSED = 0x27E2;

    static final int ERROR_UNSUPPORTED = 0x2742;

    /**
     * Looks up the access point for the given binding key at the
     * given registry.
     *
     * @param inquireUrl registry inquiry URL.
     * @param bindingKey binding key.
     *
     * @return access point, or <tt>null</tt> if the registry reported
     *         an invalid key.
     *
     * @throws LocatorException    if the locator could not resolve
     *                             to an endpoint URL.
     * @throws SOAPException       if the SOAP message could not be handled.
     * @throws IOException         if an error occurred while posting
     *                             the message.
     * @throws XmlException        if the response could not be parsed.
     * @throws UddiException       if the registry reported an error.
     */
    String getAccesPoint(String inquireUrl, String bindingKey)
            throws LocatorException, SOAPException, IOException, XmlException, UddiException {
        EndpointLocator locator = new StaticEndpointLocator(inquireUrl);
        // Both messages start as null so that the catch block logs only the messages that were
        // built before the failure.
        SOAPMessage request = null;
        SOAPMessage response = null;
        try {
            Element body = createBindingDetailDocument(bindingKey);
            request = prepareSoapMessage();
            request.addBodyElement(body);
            response = prepareSoapMessage();
            post(locator, request, response);
            if (response.isFault()) {
                // A fault does not always end in an exception. An invalid key makes handleFault
                // return null, and that null becomes the result of this lookup.
                return handleFault(new SOAPFault(response.getFirstBodyElement()));
            }
            return getAccessPointFromBindingDetail(bindingKey, response.getFirstBodyElement());
        }
        catch (UddiException ux) {
            if (request != null) {
                LOG.warn("Request = " + prettyXml(request));
            }
            if (response != null) {
                LOG.warn("Response = " + prettyXml(response));
            }
            throw ux;
        }
    }

    private String prettyXml(SOAPMessage message) throws SOAPException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(out, true);
        // The bytes are decoded with the platform default charset.
        return new String(out.toByteArray());
    }

    /**
     * Post a request and fill the response.
     *
     * @param locator  locator.
     * @param request  request SOAP message.
     * @param response response SOAP message to fill.
     *
     * @throws LocatorException if the locator could not resolve
     *                          to an endpoint URL.
     * @throws SOAPException    if the SOAP message could not be handled.
     * @throws IOException      if an error occurred while posting
     *                          the message.
     * @throws XmlException     if the response XML is illegal.
     */
    void post(EndpointLocator locator, SOAPMessage request, SOAPMessage response)
            throws LocatorException, SOAPException, IOException, XmlException {
        // This method is not final, so a subclass can replace the transport while reusing the rest
        // of the lookup.
        HttpTransport.post(locator, request, response);
    }

    /**
     * The fault handling strategy:
     * <ul>
     * <li> If the error code is "10210" (invalid key), then return
     * <tt>null</tt> from this method.
     * <li>&nbsp;If the error code is "10050" (unsupported request), "10400" (service busy) or 
     * "10500" (fatal error), then throw a {@link UddiRegistryUnavailableException}.
     * <li>&nbsp;For all other error codes, throw a non-recoverable {@link UddiException}.
     * </ul>
     *
     * @param fault fault from the UDDI service.
     *
     * @return null if the key was invalid.
     *
     * @throws UddiException the UDDI service encountered a problem.
     */
    String handleFault(SOAPFault fault) throws UddiException {
        int uddiErrorCode = getUddiErrorCode(fault);
        // Only these three codes are classed as registry unavailable. Any other code, including a
        // code a subclass throws itself, becomes a plain UddiException.
        switch (uddiErrorCode) {
        case ERROR_INVALID_KEY_PASSED:
            return null;
        case ERROR_UNSUPPORTED:
        case ERROR_BUSY:
        case ERROR_FATAL_ERROR:
            throw new UddiRegistryUnavailableException("Registry unavailable", uddiErrorCode);
        default:
            throw new UddiException("Unexpected UDDI Registry error", uddiErrorCode);
        }
    }

    abstract int getUddiErrorCode(SOAPFault fault);

    abstract Element createBindingDetailDocument(String bindingKey);

    abstract String getAccessPointFromBindingDetail(String bindingKey, Element bodyElement)
            throws XmlException, UddiException;

    /**
     * Creates an empty SOAP message with an XML content type.
     *
     * @return new SOAP message.
     */
    final SOAPMessage prepareSoapMessage() {
        SOAPMessage message = new SOAPMessageImpl();
        // The same header is set on the request and on the empty response that post fills.
        message.setMimeHeader("Content-Type", "text/xml");
        return message;
    }
}
