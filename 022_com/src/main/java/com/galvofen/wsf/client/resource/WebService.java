/*
 * Gives a web-service resource its related endpoints, organizations and business services.
 * Endpoints are found by matching their "supportsService" property against this object.
 * Organizations and business services come from named session queries that take this object as
 * their adapter parameter. Each result class is loaded by name once and then cached in a static
 * field.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;

/**
 * Represents a web service resource, with access to the endpoints
 * supporting it and to its related organizations and business services.
 */
public class WebService extends BaseResourceObject {
    private IWebService getDelegate() {
        // The wrapped thing must implement IWebService, or this cast throws ClassCastException.
        return (IWebService) getThing();
    }



    static Class endpointClass;
    /**
     * Returns the Endpoint things whose "supportsService" property value is this web service.
     */
    public Collection /* <Endpoint> */ getEndpoints(){
        return findThingsByPropertyValue(endpointClass == null
                        ? (endpointClass = loadClass("com.galvofen.wsf.client.resource.Endpoint"))
                        : endpointClass,
                "supportsService", this);
    }

    static Class organizationClass;
    public Collection /* <Organization> */ getOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.web.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{organizationClass == null
                ? (organizationClass = loadClass("com.galvofen.wsf.client.subscriber.Organization"))
                : organizationClass}, mq);
    }

    static Class businessServiceClass;
    public Collection getBusinessServices() {
        // The named query looks up subscribable services for this web service, and the find call
        // asks for the results as BusinessService objects.
        AdapterObjectQuery mq = getSession().namedQuery("ONT.subscribable.services.for.web.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{businessServiceClass == null
                ? (businessServiceClass = loadClass("com.galvofen.wsf.client.resource.BusinessService"))
                : businessServiceClass}, mq);
    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as an unchecked Error that carries the original exception
            // as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
