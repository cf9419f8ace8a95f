/*
 * Defines two subscriber categories, users and organizations, as singleton constants and maps them
 * to their ontology class URIs, from URI back to constant, and from URI to a singular label. All
 * three maps are filled once in a static initializer that relies on the constants above it being
 * created first.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.subscriber.BaseSubscriberObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class SubscriberType {

    private static final Log log = LogFactory.getLog(SubscriberType.class);

    public static final SubscriberType USERS = new SubscriberType("Users");
    public static final SubscriberType ORGANIZATIONS = new SubscriberType("Organizations");

    private String _value;
    /**
     * Keyed by the constants themselves, compared by identity since equals is not overridden.
     */
    private static final Map<SubscriberType, String> _uriForType;
    private static final Map<String, SubscriberType> _typeForUri;
    private static final Map<String, String> _readableForUri;

    private static final String URI_USER = BaseSubscriberObject.ONT_NAMESPACE + "User";
    private static final String URI_ORG = BaseSubscriberObject.ONT_NAMESPACE + "Organization";

    static {
        _uriForType = new HashMap<SubscriberType, String>();
        _uriForType.put(USERS, URI_USER);
        _uriForType.put(ORGANIZATIONS, URI_ORG);

        _typeForUri = new HashMap<String, SubscriberType>();
        // Inverts the type map; SubscriberQuery's user check relies on URI_USER ending in "User".
        for (Iterator i = _uriForType.entrySet().iterator(); i.hasNext();) {
            Map.Entry<SubscriberType, String> entry = (Map.Entry<SubscriberType, String>) i.next();
            _typeForUri.put(entry.getValue(), entry.getKey());
        }

        _readableForUri = new HashMap<String, String>();
        _readableForUri.put(URI_USER, "User");
        _readableForUri.put(URI_ORG, "Organization");
    }

    private SubscriberType(String value) {
        _value = value;
    }

    public String toString() {
        return _value;
    }

    public static String uriForType(SubscriberType type) {
        return _uriForType.get(type);
    }

    public static SubscriberType typeForUri(String uri) {
        SubscriberType st = _typeForUri.get(uri);
        return st;
    }

    /**
     * Returns null for an unknown URI, unlike ResourceType.readableForUri, which logs and falls
     * back.
     */
    public static String readableForUri(String uri) {
        String readable = _readableForUri.get(uri);
        return readable;
    }

}
