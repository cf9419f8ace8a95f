/*
 * Endpoint-not-found variant of the context report: the element is named EndpointNotFound and,
 * after the shared context and subscription children, gets an Interface child from the session
 * context.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.Context;

import javax.xml.namespace.QName;

public class EndpointNotFoundEvent extends ContextReportEvent {
    public static final QName NAME = new
        QName("http://www.zalrodex.com/2006/06/prism-event", "EndpointNotFound", "event");
    private static final QName INTERFACE_NAME = new
        QName("http://www.zalrodex.com/2006/06/prism-event", "Interface", "event");

    public EndpointNotFoundEvent(final XmlDocumentFactory factory) {
        super( factory );
    }

    protected QName getExtensionQName() {
        return NAME;
    }

    protected void writeExtension(final XmlElement element, final Context ctx) {
        // The Interface element is omitted when the context has no interface property, because the
        // inherited createAndAppend skips null values.
        createAndAppend(INTERFACE_NAME, ctx.getStringProperty("http://www.zalrodex.com/context/interface"), element);
    }
}
