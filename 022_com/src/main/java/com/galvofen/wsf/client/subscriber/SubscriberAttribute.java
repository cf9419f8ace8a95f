/*
 * Adapter for one attribute value attached to a subscriber and keyed by a resource URI, with each
 * field stored on the persisted ISubscriberAttribute. The resource id is converted between String
 * and URI in its accessors, and the subscriber link is stored as the subscriber's persisted
 * object.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.subscriber.ISubscriber;
import com.galvofen.wsf.model.subscriber.ISubscriberAttribute;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public class SubscriberAttribute extends BaseClientObject {
    private ISubscriberAttribute getDelegate() {
        return (ISubscriberAttribute) getPersisted();
    }

    public String getResourceId() {
        return getDelegate().getResourceURI().toString();
    }

    public void setResourceId(String arg) {
        getDelegate().setResourceURI(URIs.create(arg));
    }

    public String getValue() {
        return getDelegate().getAttributeValue();
    }

    public void setValue(String arg) {
        getDelegate().setAttributeValue(arg);
    }

    public BaseSubscriberObject getSubscriber() {
        return (BaseSubscriberObject) a4t(getDelegate().getSubscriber());
    }

    /**
     * A null subscriber is rejected before the persisted link is written.
     */
    public void setSubscriber(BaseSubscriberObject sub) {
        checkAssert(sub != null, "Subscriber cannot be null");
        getDelegate().setSubscriber((ISubscriber) sub.getThing());
    }

    public URI getOntologyNamespace() {
        return BaseSubscriberObject.ONT_NAMESPACE;
    }

    public URI getInstanceNamespace() {
        return URIs.create("http://fabric/governance/fabric-local-user-inst#");
    }
}
