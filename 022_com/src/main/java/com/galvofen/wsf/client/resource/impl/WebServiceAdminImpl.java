package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.client.resource.WebServiceAdmin;

public class WebServiceAdminImpl extends BaseResourceAdminImpl implements WebServiceAdmin {

    public WebService getWebService(String webServiceId) {
        checkAssert(webServiceId != null, "Web service ID cannot be null");
        // The id must name a WebService, or the cast throws ClassCastException.
        return (WebService) get(webServiceId);
    }
}
