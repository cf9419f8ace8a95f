/*
 * Represents the three kinds of resource a performance search can target as fixed instances, and
 * translates between them and their ontology class URIs through static lookup tables built once at
 * class load. uriForType and typeForUri convert in both directions for the three searchable
 * classes, while readableForUri also covers known subclass URIs by giving each the label of its
 * parent kind.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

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

    public static final ResourceType BUSINESS_SERVICES =
        new ResourceType("Business Services");

    public static final ResourceType WEB_SERVICES =
        new ResourceType("Web Services");

    public static final ResourceType ENDPOINTS =
        new ResourceType("Endpoints");

    private String _value;
    /**
     * Keyed by the instances themselves; equals is not overridden and the constructor is private,
     * so lookups work by identity on the three constants.
     */
    private static final Map _uriForType;
    /**
     * Filled by inverting _uriForType, so each of the three URIs maps back to its constant; any
     * other URI, including the subclass ones, gives null.
     */
    private static final Map _typeForUri;

    private static final Map _readableForUri;


    /** the classes that one may specify when searching for performance. */
    private static final String URI_BUSSVC =
        ServiceOntology.Classes.BUSINESS_SERVICE_URI.toString();
    private static final String URI_WEBSVC =
        ServiceOntology.Classes.WEB_SERVICE_URI.toString();
    private static final String URI_ENDPT =
        ServiceOntology.Classes.ENDPOINT_URI.toString();

    /** all known descendent classes. */
    private static final String URI_PROCSVC =
        BaseResourceObject.ONT_NAMESPACE + "ProcessService";
    private static final String URI_ATOMSVC =
        BaseResourceObject.ONT_NAMESPACE + "AtomicService";
    private static final String URI_COMPSVC =
        BaseResourceObject.ONT_NAMESPACE + "CompositeService";
    private static final String URI_OPTSVC =
        BaseResourceObject.ONT_NAMESPACE + "OptimizationService";
    private static final String URI_VISSVC =
        BaseResourceObject.ONT_NAMESPACE + "VisibilityService";

    private ResourceType(String value) {
        _value = value;
    }

    public String toString() {
        return _value;
    }

    public static String uriForType(ResourceType type) {
        return (String) _uriForType.get(type);
    }

    public static ResourceType typeForUri(String uri) {
        return (ResourceType) _typeForUri.get(uri);
    }

    /**
     * Returns a singular label for a class URI, for example the ProcessService URI gives "Business
     * Service"; an unmapped URI is logged and reduced to its fragment instead of returning null.
     */
    public static String readableForUri(String uri) {
        String readable = (String) _readableForUri.get(uri);
        if (null == readable) {
            log.warn("Unknown type: " + uri);
            // just strip off the front part of the uri
            readable = URIs.toUriFragment(uri);
        }
        return readable;
    }

    static {
        // This block must stay below the URI field declarations: static fields are initialized in
        // textual order, so placed above them the maps would receive nulls.
        _uriForType = new HashMap();
        _uriForType.put(BUSINESS_SERVICES, URI_BUSSVC);
        _uriForType.put(WEB_SERVICES, URI_WEBSVC);
        _uriForType.put(ENDPOINTS, URI_ENDPT);

        _typeForUri = new HashMap();
        for(Iterator it = _uriForType.entrySet().iterator();it.hasNext();){
            Map.Entry entry = (Map.Entry) it.next();
            _typeForUri.put(entry.getValue(),entry.getKey());
        }

        _readableForUri = new HashMap();
        _readableForUri.put(URI_BUSSVC, "Business Service");
        _readableForUri.put(URI_WEBSVC, "Web Service");
        _readableForUri.put(URI_ENDPT, "Endpoint");
        _readableForUri.put(URI_PROCSVC, "Business Service");
        _readableForUri.put(URI_ATOMSVC, "Web Service");
        _readableForUri.put(URI_COMPSVC, "Web Service");
        _readableForUri.put(URI_OPTSVC, "Business Service");
        _readableForUri.put(URI_VISSVC, "Business Service");
    }

}
