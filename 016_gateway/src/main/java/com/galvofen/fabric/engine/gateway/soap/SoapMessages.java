package com.galvofen.fabric.engine.gateway.soap;

import com.galvofen.fabric.engine.gateway.support.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamSource;

import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;

/**
 * Utility methods for SOAP message handling.
 */
public final class SoapMessages { 

    /**
     * Static helpers only; no instances.
     */
    private SoapMessages() {}

    /**
     * @param source
     *           the source of an old SOAP Message
     * @param mimeHeaders
     *           headers for MIME resolution - can be null
     */
    public static SOAPMessage soapMessageFromSource(Source source, HashMap mimeHeaders) throws SOAPException,
            IOException, TransformerException
    {
    	// A StreamSource with an input stream goes straight to the message. Any other Source is
    	// first turned into a stream by XmlUtils.
    	SOAPMessage soap;
    	if (source instanceof StreamSource && ((StreamSource) source).getInputStream() != null)
    	{
    		StreamSource is = (StreamSource) source;
        	soap = new SOAPMessageImpl(is.getInputStream(), mimeHeaders);
    	} else
    	{
        	InputStream soapIn = XmlUtils.toStream(source);
        	soap = new SOAPMessageImpl(soapIn, mimeHeaders);
    	}

        return soap;
    }
    
    /**
     * Create a SOAPMessage containing a SOAPFault with the details of the passed
     * exception.
     * 
     * @param exception the exception to model
     * @return soap the return soap 
     */
    public static SOAPMessage soapFaultForException(Throwable exception) {        
        // Always a Server fault carrying the exception as detail. A null exception message falls
        // back to fixed text so the fault string is never null.
        final SOAPFault fault = new SOAPFault();
        fault.addDetail(exception);
        fault.setFaultCode(SOAPFault.FAULT_CODE_SERVER);
        if (exception.getMessage() != null) {
            fault.setFaultString(exception.getMessage());
        } else {
            fault.setFaultString("An error occured while processing a PRISM Engine request");
        }
        // The fault is the only body element of a new, otherwise empty message.
        final SOAPMessageImpl msg = new SOAPMessageImpl();
        msg.addBodyElement(fault.toElement());
        return msg;
    }
}
