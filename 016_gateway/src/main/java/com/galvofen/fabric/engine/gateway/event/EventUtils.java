/*
 * Holds the namespace and QNames shared by the gateway events and builds the endpoint description
 * that InvocationEvent and ResponseTimeViolatedEvent append to their event XML.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.Endpoint;

import javax.xml.namespace.QName;

public final class EventUtils {
    
    public static final String NS_PRISM_EVENT = "http://www.zalrodex.com/2006/06/prism-event";

    // events: root
    public static final QName NOTIFY = new QName(NS_PRISM_EVENT, "Notify", "event");
    
    // endpoint details
    private static final QName ENDPOINT = new QName(NS_PRISM_EVENT, "Endpoint", "event");
    private static final QName INTERFACE = new QName(NS_PRISM_EVENT, "Interface", "event");
    private static final QName ADDRESS = new QName(NS_PRISM_EVENT, "Address", "event");    
    
    private EventUtils() {}
    
    /**
     * Appends one Endpoint child to parent, with an unqualified id attribute taken from the
     * endpoint. Inside it come an Interface child, whose text is the context's interface property,
     * and then an Address child, always in that order.
     */
    public static void appendEndpoint(XmlElement parent,
                                      XmlDocumentFactory factory,
                                      Endpoint ep, Context ctx) {
        XmlElement endpoint = factory.createElement(ENDPOINT);
        endpoint.setAttributeValue(new QName("id"), ep.getId());
        XmlElement iface = factory.createElement(INTERFACE);
        iface.setText(ctx.getStringProperty(
                "http://www.zalrodex.com/context/interface"));
        endpoint.addChildElement(iface);
        XmlElement addr = factory.createElement(ADDRESS);
        // Address holds the string form of the endpoint address's message protocol, not the
        // address itself.
        addr.setText(ep.getAddress().getMessageProtocol().toString());
        endpoint.addChildElement(addr);
        parent.addChildElement(endpoint);        
    }    
}
