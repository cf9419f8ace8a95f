package com.galvofen.wsf.engine.dao;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.uri.URIs;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper/DAO for accessing Endpoint data from the modelstore
 */
public class EndpointView extends BaseModelView {

    private static final Log LOG = LogFactory.getLog(EndpointView.class);

    public EndpointView() {}

    /**
     * ?_0 is the placeholder bound by the single uriParam call on the query.
     */
    private static final String FIND_ENDPOINTS_BY_WEBSEVICEID =
        "SELECT ?epid " +
        " WHERE (?epid <service:supportsService> ?_0) " +
        " USING service FOR <http://www.zalrodex.com/2005/10/catalog/service#>"
        ;

    /**
     * Follows endpoint to web service to interface, and matches the interface name given as ?_0.
     */
    private static final String FIND_ENDPOINTS_BY_INTERFACE =
        "SELECT ?epid " +
        " WHERE (?epid <service:supportsService> ?wsid), " +
        "       (?wsid <service:serviceInterface> ?ifid), " +
        "       (?ifid <service:interfaceName> ?_0)" +
        " USING service FOR <http://www.zalrodex.com/2005/10/catalog/service#>"
        ;

    /**
     * Find all endpoints that implement the service with the given webServiceID
     *
     * @param webServiceID  the value of the serviceId property on the WebService
     * @return  the list of identifying URIs for all the endpoints that implement
     *          that service.
     */
    public List findEndpointsForService(String webServiceID) {
        // Reads from the read-only session for the newest model version.
        InstanceAccess session = getSession();

        ModelQuery query = session.explicitQuery("Find endpoints for webservice", FIND_ENDPOINTS_BY_WEBSEVICEID);
        // The service id is bound as a URI, not as a literal string.
        query.uriParam(webServiceID);

        List found = session.find(THING_ONLY, query);

        // The message, including the whole result list, is built only when debug logging is on.
        if ( LOG.isDebugEnabled() ) {
            StringBuffer sb = new StringBuffer();
            sb.append("Found following for wsid ").append(webServiceID).append("\n:");
            sb.append(found);
            LOG.debug(sb.toString());
        }
        return found;
    }

    /**
     * Find all endpoints that implement the service interface with the given QName
     *
     * @param interfaceName The interface name  |namespace|local part| represented as a QName
     * @return  the list of identifying URIs for all the endpoints that implement that interface.
     */
    public List findEndpointsForInterface(QName interfaceName) {
        InstanceAccess session = getSession();

        ModelQuery query = session.explicitQuery("Find endpoints for interface", FIND_ENDPOINTS_BY_INTERFACE);
        // The QName is turned into a URI so it can match the interfaceName value bound to ?_0.
        query.uriParam(URIs.create(interfaceName));

        List found = session.find(THING_ONLY, query);

        if ( LOG.isDebugEnabled() ) {
            StringBuffer sb = new StringBuffer();
            sb.append("Found following for interface ").append(interfaceName).append("\n:");
            sb.append(found);
            LOG.debug(sb.toString());
        }
        return found;
    }


}
