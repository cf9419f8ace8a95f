/*
 * Base for subscriber client objects. It queries the subscriber attributes linked to this
 * subscriber, optionally restricted to one resource URI, and creates new attributes already tied
 * to this subscriber and its namespace. Subclasses supply the display name.
 */
package com.galvofen.wsf.client.subscriber;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.subscriber.ISubscriber;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;

public abstract class BaseSubscriberObject extends BaseClientObject {

    private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();

    /**
     * Fixed ontology namespace, also used by RoleType to build the URIs of its predefined role
     * types.
     */
    public static final URI ONT_NAMESPACE;
    static {
        ONT_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");
    }

    private ISubscriber getDelegate() {
        return (ISubscriber) getPersisted();
    }

    public Collection getAttributes() {
        return getAttributesInternal(null);
    }

    private Collection getAttributesInternal(final String resourceId) {
        // Two parameter slots: ?_0 is bound to this subscriber by adapterParam and ?_1 to either
        // the given resource URI or a wildcard. A null id therefore matches attributes for any
        // resource. The bindings are added in the same order as the placeholders appear.
        final String query = "select ?attr where "
            + "(?attr <sub:subscriber> ?_0), "
            + "(?attr <sub:resourceURI> ?_1) "
            + "using sub for <" + SubscriberOntology.ONTOLOGY_NS_URI + ">";
        final AdapterObjectQuery q = getSession().explicitQuery("attributes.for.subscriber", query);
        q.adapterParam(this);
        if (resourceId != null) {
            q.uriParam(resourceId);
        } else {
            q.wildcardParam();
        }
        return getSession().find(new Class[]{SubscriberAttribute.class}, q);
    }

    public Collection getAttributes(String resourceId) {
        // Null is refused here because inside getAttributesInternal a null id means "all
        // resources".
        checkAssert(resourceId != null, TLNS.getMLMessage("clientapi.subscriber.non-null-resource-id").toString());
        return getAttributesInternal(resourceId);
    }

    public SubscriberAttribute newAttribute(String resourceId) {
        checkAssert(resourceId != null, TLNS.getMLMessage("clientapi.subscriber.non-null-resource-id").toString());
        // The attribute is created by type name, then filled with its resource id, this subscriber
        // as owner and this object's namespace before it is returned.
        final SubscriberAttribute attr = (SubscriberAttribute) create("SubscriberAttribute");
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
