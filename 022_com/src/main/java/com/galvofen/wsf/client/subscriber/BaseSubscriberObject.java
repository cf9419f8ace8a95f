/*
 * Base for subscriber adapters: it holds the subscriber ontology namespace and manages attribute
 * objects linked to a subscriber. Attributes are found with an explicit two-pattern query. The
 * first parameter is this adapter, and the second is either a given resource URI or a wildcard.
 * New attributes are created, pointed at this subscriber and given its namespace.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.subscriber.ISubscriber;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;

public abstract class BaseSubscriberObject extends BaseClientObject {
    public static final URI ONT_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");

    private ISubscriber getDelegate() {
        return (ISubscriber) getPersisted();
    }

    public Collection getAttributes() {
        return getAttributesInternal(null);
    }

    /**
     * Parameters bind in order: the first parameter fills ?_0, the subscriber, and the second
     * fills ?_1, the resource URI.
     */
    private Collection getAttributesInternal(String resourceId) {
        String query = "select ?attr " +
                "where " +
                "(?attr <sub:subscriber> ?_0), " +
                "(?attr <sub:resourceURI> ?_1) " +
                "using sub for <" +  SubscriberOntology.ONTOLOGY_NS_URI + ">";
        AdapterObjectQuery q = getSession().explicitQuery("attributes.for.subscriber", query);
        q.adapterParam(this);
        // A null resource id becomes a wildcard, so getAttributes() returns attributes for every
        // resource. The public overload rejects null, so only the no-argument form reaches the
        // wildcard branch.
        if (resourceId != null) {
            q.uriParam(resourceId);
        } else {
            q.wildcardParam();
        }
        return getSession().find(new Class[] { SubscriberAttribute.class }, q);
    }

    public Collection getAttributes(String resourceId) {
        checkAssert(resourceId != null, "Resource ID cannot be null");
        return getAttributesInternal(resourceId);
    }

    /**
     * Requires a non-null resource id. The new attribute's subscriber is this object, and its
     * namespace is copied from this object's namespace.
     */
    public SubscriberAttribute newAttribute(String resourceId) {
        checkAssert(resourceId != null, "Resource ID cannot be null");
        SubscriberAttribute attr = (SubscriberAttribute) create("SubscriberAttribute");
        attr.setResourceId(resourceId);
        attr.setSubscriber(this);
        attr.setNamespace(getNamespace());
        return attr;
    }

    public URI getOntologyNamespace() {
        return ONT_NAMESPACE;
    }

    public abstract String getDisplayName();
}
