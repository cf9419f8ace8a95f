package com.ibm.websphere.fabric.ssm;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.engine.ServiceEncoding;
import org.apache.tapestry.record.PropertyPersistenceStrategy;
import org.apache.tapestry.record.RecordUtils;
import org.apache.tapestry.record.WebSessionAttributeCallback;
import org.apache.tapestry.services.DataSqueezer;
import org.apache.tapestry.web.WebRequest;
import org.apache.tapestry.web.WebSession;

/**
 * Persistence strategy "squeezed" of the subscriber manager's pages (persist="squeezed"): keeps a
 * page property in the HTTP session like the "session" strategy, but squeezed by the application's
 * DataSqueezer. A catalog client object (a user, an organization) is so kept as its id (the portal's
 * client object adaptor) and read again through the client API when the page is attached to the
 * next request: the objects a page works on belong to that request's model-store session, which the
 * engine ends after each request.
 */
public class SqueezedSessionPropertyPersistenceStrategy implements PropertyPersistenceStrategy {

    private static final Log log = LogFactory.getLog(SqueezedSessionPropertyPersistenceStrategy.class);

    public static final String STRATEGY_ID = "squeezed";

    private String _applicationId;

    private WebRequest _request;

    private DataSqueezer _dataSqueezer;

    public void store(String pageName, String idPath, String propertyName, Object newValue) {
        WebSession session = _request.getSession(true);
        String key = RecordUtils.buildChangeKey(STRATEGY_ID, _applicationId, pageName, idPath,
                propertyName);
        session.setAttribute(key, newValue == null ? null : _dataSqueezer.squeeze(newValue));
    }

    /**
     * A value that can no longer be read (e.g. the organization was deleted since) is left out, so
     * the property keeps its initial value.
     */
    public Collection getStoredChanges(String pageName) {
        WebSession session = _request.getSession(false);
        final Collection result = new ArrayList();
        if (session == null) {
            return result;
        }
        RecordUtils.iterateOverMatchingAttributes(STRATEGY_ID, _applicationId, pageName, session,
                new WebSessionAttributeCallback() {
                    public void handleAttribute(WebSession webSession, String name) {
                        String squeezed = (String) webSession.getAttribute(name);
                        try {
                            result.add(RecordUtils.buildChange(name, _dataSqueezer.unsqueeze(squeezed)));
                        } catch (RuntimeException e) {
                            log.warn("Could not read the stored value " + squeezed + " of " + name
                                    + ": " + e);
                        }
                    }
                });
        return result;
    }

    public void discardStoredChanges(String pageName) {
        WebSession session = _request.getSession(false);
        if (session == null) {
            return;
        }
        RecordUtils.iterateOverMatchingAttributes(STRATEGY_ID, _applicationId, pageName, session,
                new WebSessionAttributeCallback() {
                    public void handleAttribute(WebSession webSession, String name) {
                        webSession.setAttribute(name, null);
                    }
                });
    }

    /**
     * Nothing goes into the links: the values are in the session.
     */
    public void addParametersForPersistentProperties(ServiceEncoding encoding, boolean post) {
    }

    public void setApplicationId(String applicationId) {
        _applicationId = applicationId;
    }

    public void setRequest(WebRequest request) {
        _request = request;
    }

    public void setDataSqueezer(DataSqueezer dataSqueezer) {
        _dataSqueezer = dataSqueezer;
    }
}
