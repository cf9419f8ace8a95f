/*
 * Looks up the web service whose interface has the given qualified name, through the shared
 * read-only session. The query joins each service to its interface record and matches the
 * interface name. It returns the first match, logs a warning when there is more than one, and
 * returns null when there is none.
 */
package com.galvofen.wsf.engine.dao;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.uri.URIs;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WebServiceView extends BaseModelView {
    private static final Log LOG = LogFactory.getLog(WebServiceView.class);

    private static final String FIND_WEBSERVICE_FOR_INTERFACE =
        "SELECT ?wsid " +
        " WHERE (?wsid <service:serviceInterface> ?ifid), " +
        "       (?ifid <service:interfaceName> ?_0)" +
        " USING service FOR <http://www.zalrodex.com/2005/10/catalog/service#>"
        ;

    public IWebService findWebServiceForInterface(QName interfaceName) {
        InstanceAccess session = getSession();
        ModelQuery query = session.explicitQuery("Find web service for interface", FIND_WEBSERVICE_FOR_INTERFACE);
        // The QName becomes a URI and binds to the ?_0 placeholder in the query.
        query.uriParam(URIs.create(interfaceName));

        List results = session.find(THING_ONLY, query);
        // With several matches only the first is returned, so which service wins depends on the
        // order find produces.
        if (results.size() > 1) {
            LOG.warn("findWebServiceForInterface found more than one WebService with the same interface name");
        }

        return results.isEmpty() ? null : (IWebService) results.get(0);
    }
}
