/*
 * Serializes a gateway session into an event XML element that records which context and
 * subscription the session belongs to, and leaves the root name and any extra children to
 * subclasses. write names the element from getExtensionQName and appends the context identifier.
 * It then appends the subscription, application suite, application, business service, channel, web
 * service, organization, role and user ids, and finally calls writeExtension. These ids come from
 * the session's SubscriptionInfo when present, otherwise from string properties of the session
 * context. setSession must be called before write.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;

import javax.xml.namespace.QName;

abstract public class ContextReportEvent extends AbstractXmlSerializable {

    /**
     * All child names share the prism-event namespace and the prefix event.
     */
    private static final QName CONTEXT = new QName("http://www.zalrodex.com/2006/06/prism-event", "Context", "event");
    private static final QName SUBCRIPTION = new QName("http://www.zalrodex.com/2006/06/prism-event", "Subscription", "event");
    private static final QName SUITE = new QName("http://www.zalrodex.com/2006/06/prism-event", "ApplicationSuite", "event");
    private static final QName APP = new QName("http://www.zalrodex.com/2006/06/prism-event", "Application", "event");
    private static final QName BIZ_SERVICE = new QName("http://www.zalrodex.com/2006/06/prism-event", "BusinessService", "event");
    private static final QName CHANNEL = new QName("http://www.zalrodex.com/2006/06/prism-event", "Channel", "event");
    private static final QName WEB_SERVICE = new QName("http://www.zalrodex.com/2006/06/prism-event", "WebService", "event");
    private static final QName ORG = new QName("http://www.zalrodex.com/2006/06/prism-event", "Organization", "event");
    private static final QName ROLE = new QName("http://www.zalrodex.com/2006/06/prism-event", "Role", "event");
    private static final QName USER = new QName("http://www.zalrodex.com/2006/06/prism-event", "User", "event");

    /**
     * Holds the session whose context and subscription info every write reads; write dereferences
     * it without a null check.
     */
    private GatewaySession _session;


    public ContextReportEvent(final XmlDocumentFactory factory) {
        super(factory);
    }

    /**
     * The session that this event will be created from
     *
     * @return
     */
    public GatewaySession getSession() {
        return _session;
    }

    public void setSession(final GatewaySession session) {
        _session = session;
    }

    /**
     * Child order is fixed by the call sequence below, with subclass children always last; a null
     * id drops its element, so consumers cannot rely on every child being present.
     */
    public void write(final XmlElement element) throws XmlException {
        element.setName(getExtensionQName());
        final Context ctx = _session.getSessionContext();

        // Context ID should definitely be set, and we don't allow events without a context association...
        if (ctx.getContextIdentifier() == null) {
            // Throwing here aborts the whole write, so no event is produced for a session whose
            // context lacks an identifier.
            throw new XmlException("Context identifier is null for session " + _session.getSessionId());
        }

        createAndAppend(CONTEXT, ctx.getContextIdentifier(), element);

        // prefer the subscription info of the gateway session, fall back to the context properties
        final SubscriptionInfo subscriptionInfo = getSession().getSubscriptionInfo();
        // When SubscriptionInfo exists its values are used even if some are null; the context
        // properties are not consulted for the missing ones.
        if (subscriptionInfo != null) {
            createAndAppend(SUBCRIPTION, subscriptionInfo.getSubscriptionId(), element);
            createAndAppend(SUITE, subscriptionInfo.getApplicationSuiteId(), element);
            createAndAppend(APP, subscriptionInfo.getApplicationId(), element);
            createAndAppend(BIZ_SERVICE, subscriptionInfo.getSubscribableServiceId(), element);
            createAndAppend(CHANNEL, subscriptionInfo.getChannelId(), element);
            createAndAppend(WEB_SERVICE, subscriptionInfo.getWebServiceId(), element);
            createAndAppend(ORG, subscriptionInfo.getOrganizationId(), element);
            createAndAppend(ROLE, subscriptionInfo.getRoleId(), element);
            createAndAppend(USER, subscriptionInfo.getUserId(), element);
        } else {
            // The fallback keys are catalog URIs; each lookup that returns null simply omits its
            // element.
            createAndAppend(SUBCRIPTION, ctx.getStringProperty("http://www.zalrodex.com/context/subscription"), element);
            createAndAppend(SUITE, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/service#ApplicationSuite")), element);
            createAndAppend(APP, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/service#Application")), element);
            createAndAppend(BIZ_SERVICE, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/service#SubscribableService")), element);
            createAndAppend(CHANNEL, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/service#Channel")), element);
            createAndAppend(WEB_SERVICE, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/service#WebService")), element);
            createAndAppend(ORG, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization")), element);
            createAndAppend(ROLE, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/subscriber#Role")), element);
            createAndAppend(USER, ctx.getStringProperty(
                    ("http://www.zalrodex.com/2005/10/catalog/subscriber#User")), element);
        }
        writeExtension(element, ctx);
    }

    /**
     * Subclasses supply the root element name, which replaces whatever name the element had
     * before.
     */
    protected abstract QName getExtensionQName();

    /**
     * Called last with the same element and session context, so subclass children follow the
     * subscription children.
     */
    protected abstract void writeExtension(XmlElement element, Context ctx);

    /**
     * Overrides the superclass helper to treat null as absent: nothing is appended and null is
     * returned, so callers that use the result must allow for null.
     */
    protected XmlElement createAndAppend(final QName name, final String value, final XmlElement element) {

        // Don't bother appending if we have no context property value...
        if (value == null) {
            return null;
        }

        return super.createAndAppend(name, value, element);
    }
}
