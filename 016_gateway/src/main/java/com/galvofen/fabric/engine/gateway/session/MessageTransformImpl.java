/*
 * Collects header elements from appendHeaderElement calls and later rewrites the gateway message's
 * content so that they appear inside its SOAP Header. Callers append elements first, then call
 * apply once. apply joins the elements' XML into one string and streams the current content
 * through SoapHeaderWriter into a byte buffer. It then replaces the message content and its
 * Content-Length with the rewritten bytes.
 */
package com.galvofen.fabric.engine.gateway.session;

import com.galvofen.fabric.engine.extension.ElementFilter;
import com.galvofen.fabric.engine.extension.ElementModifier;
import com.galvofen.fabric.engine.extension.MessageTransform;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.xml.XmlElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageTransformImpl implements MessageTransform {

    private static final Log LOG = LogFactory.getLog(MessageTransformImpl.class);

    private final GatewayMessage _message;
    /**
     * Raw list of XmlElement objects in append order; apply casts each one back and injects them
     * in that same order.
     */
    private final List _changes = new ArrayList(); 

    public MessageTransformImpl(GatewayMessage message) {
        _message = message;
    }

    public void appendHeaderElement(XmlElement element) {
        _changes.add(element);
    }
    
    /**
     * Does nothing when no elements were appended, so untouched messages are never re-serialized.
     * A non-stream Source is only logged and left as it is.
     */
    void apply() {
        if (_changes.isEmpty()) return;

        final Source source = _message.getContent();
        if (!(source instanceof StreamSource)) {
            LOG.warn("Got Source from GatewayMessage that wasn't a StreamSource : can't append to header");
            return;
        }
        
        final StringBuffer elements = new StringBuffer();
        for (Iterator it = _changes.iterator(); it.hasNext();) {
            XmlElement element = (XmlElement) it.next();
            String elemXml = element.toXmlString();

            // An element that serializes to null or an empty string aborts the whole apply with a
            // RuntimeException, so no header elements are injected.
            if (elemXml == null || elemXml.length() == 0) {
                throw new RuntimeException("Bad assumption; toXmlString was null/empty for " + element);
            }

            elements.append(elemXml);
        }
        final String toInject = elements.toString();
        
        final StreamSource asStreamSource = (StreamSource)source;

        // The writer reads this stream to its end, so the original content is consumed and must be
        // replaced below.
        final InputStream incoming = asStreamSource.getInputStream();
        final ByteArrayOutputStream outgoing = new ByteArrayOutputStream();
        final SoapHeaderWriter shw = new SoapHeaderWriter();
        try {
            shw.writeSoap(toInject, incoming, outgoing);
        } catch (XMLStreamException e) {
            throw new RuntimeException("Problem injecting elements '"+toInject+"' into header ", e);
        }
        
        final byte[] bytes = outgoing.toByteArray();
        
        StreamSource newSource = new StreamSource(new ByteArrayInputStream(bytes));
        // Taken from the rewritten bytes, because both the injected XML and the re-serialization
        // change the size of the content.
        _message.setProperty("Content-Length", new Integer(bytes.length));
        _message.setContent(newSource);
    }

    public void registerModifier(QName name, ElementModifier modifier) {
        throw new UnsupportedOperationException();
    }
    
    public void registerFilter(QName name, ElementFilter filter) {        
        throw new UnsupportedOperationException();
    }
}
