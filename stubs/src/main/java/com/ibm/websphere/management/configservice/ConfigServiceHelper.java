/*
 * Stand-in for the application server's config service helper (com.ibm.websphere.management.configservice),
 * which no registry serves: the members the VMM source (053 VmmResolver) calls. The stand-in
 * names config objects "config:type=<config type>,id=<id>".
 */
package com.ibm.websphere.management.configservice;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Names of config objects.
 */
public final class ConfigServiceHelper {

    static final String DOMAIN = "config";
    static final String TYPE = "type";
    static final String ID = "id";

    private ConfigServiceHelper() {
    }

    /**
     * @return the config type of the object, or null for null
     */
    public static String getConfigDataType(ObjectName configObject) {
        return configObject == null ? null : configObject.getKeyProperty(TYPE);
    }

    /**
     * @param id the object, or null for a pattern that matches every object of the type
     * @param type the config type
     */
    public static ObjectName createObjectName(ConfigDataId id, String type) {
        try {
            return new ObjectName(DOMAIN + ":" + TYPE + "=" + type + ",*");
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException("No config type: " + type);
        }
    }
}
