/*
 * Offers only a lookup of web services by id, with no create, save or delete.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * Looks up web services.
 */
public interface WebServiceAdmin extends AdapterObjectAdmin {

    WebService getWebService(String webServiceId);
}
