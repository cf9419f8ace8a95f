package com.galvofen.wsf.client.query;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.List;

/**
 * Runs named and explicit (RDQL) queries against the catalog and loads single objects by id.
 */
public interface ClientQueryAdmin extends AdapterObjectAdmin {

    /**
     * @param queryName the name of a registered query.
     * @return a query to which the caller adds the parameters in order.
     */
    AdapterObjectQuery newQuery(String queryName);

    /**
     * @param queryName a description of the query.
     * @param query     the RDQL text, with parameters ?_0, ?_1, ...
     * @return a query to which the caller adds the parameters in order.
     */
    AdapterObjectQuery newQuery(String queryName, String query);

    /**
     * @return the results as client objects.
     */
    List find(AdapterObjectQuery query);

    /**
     * @return the distinct ids of the results.
     */
    List findIds(AdapterObjectQuery query);

    /**
     * @return the client object with the given id.
     */
    BaseClientObject getObject(String thingId);
}
