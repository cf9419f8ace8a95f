/*
 * Takes a snapshot of ten ids from a request context when the object is built and keeps them in
 * final fields that the getters return. Each id is read once with getStringProperty, so later
 * changes to the context do not reach this object. Service-side ids are keyed by the service
 * ontology namespace plus a local name, subscriber-side ids by the subscriber ontology namespace,
 * and the subscription id by a fixed URI of its own.
 */
package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The subscription details of a request's context, taken when the context is read: the ids of the
 * subscription and of the catalog objects it stands for.
 */
public class SubscriptionInfo implements Serializable {

    private static final long serialVersionUID = -4921513104573020946L;

    /**
     * Both namespace strings are computed once, when the class loads; each property key is one of
     * them with a local name appended, such as SERVICE_NS + "Channel".
     */
    private static final String SERVICE_NS = ServiceOntology.ONTOLOGY_NS_URI.toString();
    private static final String SUBSCRIBER_NS = SubscriberOntology.ONTOLOGY_NS_URI.toString();

    private final String _subscriptionId;
    private final String _accessServiceId;
    private final String _applicationId;
    private final String _applicationSuiteId;
    private final String _channelId;
    private final String _organizationId;
    private final String _roleId;
    private final String _subscribableServiceId;
    private final String _userId;
    private final String _webServiceId;

    public SubscriptionInfo(Context context) {
        // This key stands alone and is not built from either namespace.
        _subscriptionId = context.getStringProperty("http://www.zalrodex.com/context/subscription");
        _accessServiceId = context.getStringProperty(SERVICE_NS + "AccessService");
        _applicationId = context.getStringProperty(SERVICE_NS + "Application");
        _applicationSuiteId = context.getStringProperty(SERVICE_NS + "ApplicationSuite");
        _channelId = context.getStringProperty(SERVICE_NS + "Channel");
        _subscribableServiceId = context.getStringProperty(SERVICE_NS + "SubscribableService");
        _webServiceId = context.getStringProperty(SERVICE_NS + "WebService");
        // Organization, role and user are keyed by the subscriber namespace. A local name that is
        // also used under the service namespace therefore still gives a distinct key.
        _organizationId = context.getStringProperty(SUBSCRIBER_NS + "Organization");
        _roleId = context.getStringProperty(SUBSCRIBER_NS + "Role");
        _userId = context.getStringProperty(SUBSCRIBER_NS + "User");
    }

    public String getSubscriptionId() {
        return _subscriptionId;
    }

    public String getAccessServiceId() {
        return _accessServiceId;
    }

    public String getApplicationId() {
        return _applicationId;
    }

    public String getApplicationSuiteId() {
        return _applicationSuiteId;
    }

    public String getChannelId() {
        return _channelId;
    }

    public String getOrganizationId() {
        return _organizationId;
    }

    public String getRoleId() {
        return _roleId;
    }

    public String getSubscribableServiceId() {
        return _subscribableServiceId;
    }

    public String getUserId() {
        return _userId;
    }

    public String getWebServiceId() {
        return _webServiceId;
    }

    /**
     * Only four of the ten ids appear here: subscription, user, organization and subscribable
     * service. The access service, application, suite, channel, role and web service ids are left
     * out.
     */
    public String toString() {
        return new ToStringBuilder(this).append("subscription", _subscriptionId)
            .append("user", _userId).append("organization", _organizationId)
            .append("service", _subscribableServiceId).toString();
    }
}
