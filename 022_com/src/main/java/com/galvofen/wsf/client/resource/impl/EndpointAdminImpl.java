/*
 * Creates, fetches, saves and deletes Endpoint resources. Each new endpoint gets its own freshly
 * created HTTP address thing and an "Active" status before it is returned. The Endpoint class is
 * loaded by name on first use and cached in a static field.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.EndpointAdmin;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;

public class EndpointAdminImpl extends BaseResourceAdminImpl implements EndpointAdmin {

    static Class endpointClass;
    public Endpoint newEndpoint() {
        Endpoint e = (Endpoint)create(endpointClass == null
                        ? (endpointClass = loadClass("com.galvofen.wsf.client.resource.Endpoint"))
                        : endpointClass);
        // The address and status are set on the underlying IEndpoint model object, not on the
        // wrapper.
        IEndpoint endp = (IEndpoint)e.getThing();
        // A separate HttpAddress thing is created for each endpoint, so endpoints never share one
        // address.
        IHttpAddress addr = (IHttpAddress)createThing("HttpAddress", null);
        endp.setAddress(addr);
        // New endpoints start with status "Active".
        endp.setEndpointStatus("Active");
        return e;
    }

    public Endpoint getEndpoint(String suiteId) {
        // The object stored under this id must be an Endpoint, or this cast throws
        // ClassCastException.
        return (Endpoint)get(suiteId);
    }

    public void saveEndpoint(Endpoint endpoint) {
        save(endpoint);
    }

    public void deleteEndpoint(Endpoint endpoint) {
        getTemplate().delete(endpoint);
    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
