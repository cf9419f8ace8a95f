/*
 * Client view of a service interface. Endpoints are found by matching their supportsService
 * property against this object, while organizations and business services come from named session
 * queries bound to this web service.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.service.IServiceInterface;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;

public class WebService extends BaseResourceObject {

    private IServiceInterface getDelegate() {
        return (IServiceInterface) getThing();
    }

    public Collection getEndpoints() {
        // This is the reverse of Endpoint.getWebServices, which reads the same supportsService
        // link from the endpoint side.
        return findThingsByPropertyValue(Endpoint.class, "supportsService", this);
    }

    public Collection getOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.web.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{Organization.class}, mq);
    }

    public Collection getBusinessServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.subscribable.services.for.web.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{BusinessService.class}, mq);
    }
}
