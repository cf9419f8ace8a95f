/*
 * Declares endpoint lifecycle calls for the client API: create an endpoint, fetch one by its id,
 * and save or delete one.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * Creates, looks up, saves and deletes endpoints.
 */
public interface EndpointAdmin extends AdapterObjectAdmin {

    Endpoint newEndpoint();

    Endpoint getEndpoint(String endpointId);

    void saveEndpoint(Endpoint endpoint);

    void deleteEndpoint(Endpoint endpoint);
}
