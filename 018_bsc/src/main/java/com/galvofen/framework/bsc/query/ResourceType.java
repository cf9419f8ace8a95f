/*
 * Defines a closed set of five resource categories as singleton constants and translates between
 * them, their ontology class URIs and labels for display. A static initializer fills a type-to-URI
 * map, inverts it into a URI-to-type map, and builds a separate URI-to-label map that also covers
 * five service subclass URIs with no category of their own. The constructor is private, so these
 * constants are the only instances, and the maps, which rely on default identity equality, find
 * exactly them.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.support.uri.URIs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ResourceType {

    private static final Log log = LogFactory.getLog(ResourceType.class);
    public static final ResourceType APPLICATION_SUITES = new ResourceType("Application Suites");
    public static final ResourceType APPLICATIONS = new ResourceType("Applications");
    public static final ResourceType BUSINESS_SERVICES = new ResourceType("Business Services");
    public static final ResourceType WEB_SERVICES = new ResourceType("Web Services");
    public static final ResourceType BUSINESS_EVENTS = new ResourceType("Business Events");

    /**
     * Display name given at construction and returned by toString; it differs from the singular
     * labels in the readable map, e.g. "Applications" versus "Application".
     */
    private String _value;

    private static final Map<ResourceType, String> _uriForType;
    private static final Map<String, ResourceType> _typeForUri;

    /**
     * Resource URI -> user-readable string.
     */
    private static final Map<String, String> _readableForUri;

    private static final String URI_APPSUITE = ServiceOntology.Classes.APPLICATION_SUITE_URI.toString();
    private static final String URI_APP = ServiceOntology.Classes.APPLICATION_URI.toString();
    private static final String URI_BUSSVC = BaseResourceObject.ONT_NAMESPACE + "SubscribableService";
    private static final String URI_WEBSVC = BaseResourceObject.ONT_NAMESPACE + "WebService";
    private static final String URI_BUSEVT = BaseResourceObject.ONT_NAMESPACE + "Notification";

    /**
     * Service subclasses that only get a readable label: typeForUri returns null for them, while
     * readableForUri folds atomic and composite into "Web Service" and process, optimization and
     * visibility into "Business Service".
     */
    private static final String URI_PROCSVC = BaseResourceObject.ONT_NAMESPACE + "ProcessService";
    private static final String URI_ATOMSVC = BaseResourceObject.ONT_NAMESPACE + "AtomicService";
    private static final String URI_COMPSVC = BaseResourceObject.ONT_NAMESPACE + "CompositeService";
    private static final String URI_OPTSVC = BaseResourceObject.ONT_NAMESPACE + "OptimizationService";
    private static final String URI_VISSVC = BaseResourceObject.ONT_NAMESPACE + "VisibilityService";

    static {

        // Runs after the constants and URI strings above because static initializers execute in
        // textual order; moving those declarations below this block would put nulls into the maps.
        _uriForType = new HashMap<ResourceType, String>();
        _uriForType.put(APPLICATION_SUITES, URI_APPSUITE);
        _uriForType.put(APPLICATIONS, URI_APP);
        _uriForType.put(BUSINESS_SERVICES, URI_BUSSVC);
        _uriForType.put(WEB_SERVICES, URI_WEBSVC);
        _uriForType.put(BUSINESS_EVENTS, URI_BUSEVT);

        _typeForUri = new HashMap<String, ResourceType>();
        // Inverts the type map so each URI leads back to its constant; if two types shared a URI,
        // the one iterated last would win.
        for (Iterator i = _uriForType.entrySet().iterator(); i.hasNext();) {
            Map.Entry<ResourceType, String> entry = (Map.Entry<ResourceType, String>) i.next();
            _typeForUri.put(entry.getValue(), entry.getKey());
        }

        _readableForUri = new HashMap<String, String>();
        _readableForUri.put(URI_APPSUITE, "Application Suite");
        _readableForUri.put(URI_APP, "Application");
        _readableForUri.put(URI_BUSSVC, "Business Service");
        _readableForUri.put(URI_WEBSVC, "Web Service");
        _readableForUri.put(URI_BUSEVT, "Business Event");

        _readableForUri.put(URI_ATOMSVC, "Web Service");
        _readableForUri.put(URI_COMPSVC, "Web Service");
        _readableForUri.put(URI_PROCSVC, "Business Service");
        _readableForUri.put(URI_OPTSVC, "Business Service");
        _readableForUri.put(URI_VISSVC, "Business Service");
    }

    private ResourceType(String value) {
        _value = value;
    }


    public String toString() {
        return _value;
    }

    /**
     * Returns the resource URI that matches the given type.
     *
     * @param type a resource type
     * @return null if the type is null or unknown
     */
    public static String uriForType(ResourceType type) {
        return _uriForType.get(type);
    }

    /**
     * Returns the resource type for the given URI.
     *
     * @param uri a resource type URI, not null
     * @return null if the URI is unknown
     */
    public static ResourceType typeForUri(String uri) {
        return _typeForUri.get(uri);
    }

    /**
     * Returns the user-readable version of the given resource URI.
     *
     * @param uri a resource type URI, not null
     * @return the URI fragment if the URI is unknown
     */
    public static String readableForUri(String uri) {
        // Known URIs, including the service subclasses, map straight to a label; anything else is
        // logged as a warning and shown through URIs.toUriFragment instead.
        String readable = _readableForUri.get(uri);
        if (null == readable) {
            log.warn("Unknown type: " + uri);
            readable = URIs.toUriFragment(uri);
        }
        return readable;
    }

}
