package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.subscriber.BaseSubscriberObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * Base of the subscriber admins: subscribers live in the subscriber ontology. Objects are created
 * with absolute instance ids; a relative id resolves against the local user instances, the
 * namespace of User and SubscriberAttribute.
 */
public abstract class BaseSubscriberAdminImpl extends BaseAdminImpl {

    private static final URI INST_NAMESPACE = URIs.create("http://fabric/governance/fabric-local-user-inst#");

    protected URI getOntologyNamespace() {
        return BaseSubscriberObject.ONT_NAMESPACE;
    }

    protected URI getInstanceNamespace() {
        return INST_NAMESPACE;
    }
}
