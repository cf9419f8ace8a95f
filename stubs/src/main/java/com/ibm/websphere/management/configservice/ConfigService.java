/*
 * Stand-in for the application server's config service API (com.ibm.websphere.management.configservice),
 * which no registry serves: the members the VMM source (053 VmmResolver) calls.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;

import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Reads the server's config objects, each named by an ObjectName whose key "type" is its config
 * type (see {@link ConfigServiceHelper}).
 */
public interface ConfigService {

    /**
     * @return the value of the attribute; an attribute that names another config object holds its
     *         ObjectName; null when the object has no such attribute
     */
    Object getAttribute(Session session, ObjectName configObject, String attributeName);

    /**
     * @param containmentPath such as "Cell=localCell"
     * @return the config objects the path names
     */
    ObjectName[] resolve(Session session, String containmentPath);

    /**
     * @param scope a config object whose contents are searched, or null for all
     * @param pattern the ObjectName pattern the objects must match
     * @param query not used by the stand-in
     */
    ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query);

    /**
     * Ends the session, dropping what it changed.
     */
    void discard(Session session);
}
