/*
 * Wraps a persisted endpoint for the client API. Status and the address URL are read and written
 * straight through the delegate returned by getPersisted(). Related business services and
 * organizations are fetched by named session queries bound to this endpoint. Web services come
 * from the delegate's supported-service links, converted through a4t. The URL and type accessors
 * branch on the concrete address kind, HTTP or SCA, and fall back to the address object itself for
 * any other kind.
 */
package com.galvofen.wsf.client.resource;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IScaAddress;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;

public class Endpoint extends BaseResourceObject {

    private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();

    private IEndpoint getDelegate() {
        return (IEndpoint) getPersisted();
    }

    /**
     * Alias for getWebServices, so both return the same linked services.
     */
    public Collection getServices() {
        return getWebServices();
    }

    public Collection getWebServices() {
        return a4t(getDelegate().getSupportsService());
    }

    public Collection getBusinessServices() {
        // The named query is resolved by the session, and adapterParam binds this endpoint as the
        // query argument before find maps each hit to a BusinessService.
        AdapterObjectQuery mq = getSession().namedQuery("ONT.subscribable.services.for.endpoint");
        mq.adapterParam(this);
        return getSession().find(new Class[]{BusinessService.class}, mq);
    }

    public Collection getOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.endpoint");
        mq.adapterParam(this);
        return getSession().find(new Class[]{Organization.class}, mq);
    }

    public String getStatus() {
        return getDelegate().getEndpointStatus();
    }

    public void setStatus(String status) {
        getDelegate().setEndpointStatus(status);
    }

    public String getUrl() {
        IAddress addr = getDelegate().getAddress();
        // Branch order: HTTP addresses give their HTTP URL, SCA addresses give their SCA address
        // string, and anything else falls back to toString().
        if (addr instanceof IHttpAddress) {
            IHttpAddress ha = (IHttpAddress) addr;
            return ha.getHttpUrl();
        } else if (addr instanceof IScaAddress) {
            IScaAddress ha = (IScaAddress) addr;
            return ha.getScaAddress();
        } else {
            return addr.toString();
        }
    }

    public void setUrl(String value) {
        checkAssert(value != null, TLNS.getMLMessage("clientapi.resource.non-null-url").toString());
        checkAssert(value.startsWith("http"), TLNS.getMLMessage("clientapi.resource.https-url-support").toString());
        // Assumes the endpoint's address is an HTTP address.
        ((IHttpAddress) getDelegate().getAddress()).setHttpUrl(value);
        ((IHttpAddress) getDelegate().getAddress()).setMessageProtocol("SOAP");
    }

    public String getType() {
        return getType(getDelegate().getAddress());
    }

    /**
     * Returns the fixed tag "http" or "sca" for the two known address kinds and the address's own
     * label otherwise, in the same branch order as getUrl.
     */
    private String getType(IAddress addr) {
        if (addr instanceof IHttpAddress) {
            return "http";
        } else if (addr instanceof IScaAddress) {
            return "sca";
        } else {
            return addr.getLabel();
        }

    }
}
