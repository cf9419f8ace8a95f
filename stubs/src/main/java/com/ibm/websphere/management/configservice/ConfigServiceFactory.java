/*
 * Stand-in for the application server's config service factory (com.ibm.websphere.management.configservice),
 * which no registry serves: the member the VMM source (053 VmmResolver) calls. The config it
 * reads is that of this stand-alone server: cell "localCell" whose security uses the federated
 * repositories (VMM) as its active user registry, the registry that the VMM stand-in
 * (com.ibm.websphere.wim) serves.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Gives the local config service of this process.
 */
public final class ConfigServiceFactory {

    private static final ConfigService LOCAL = new LocalConfigService();

    private ConfigServiceFactory() {
    }

    public static ConfigService getConfigService() {
        return LOCAL;
    }

    /**
     * The server's config objects, read only: the cell, its security, and the user registry that
     * security names.
     */
    private static final class LocalConfigService implements ConfigService {

        /** name to attributes, in the order made */
        private final Map _attributes = new LinkedHashMap();

        /** name to the name of the object that contains it */
        private final Map _parents = new HashMap();

        LocalConfigService() {
            ObjectName cell = add("Cell", "cell", null);
            attribute(cell, "name", AdminServiceFactory.CELL_NAME);
            ObjectName security = add("Security", "security", cell);
            ObjectName registry = add("WIMUserRegistry", "wimUserRegistry", security);
            attribute(registry, "registryClassName", "com.ibm.ws.wim.registry.WIMUserRegistry");
            attribute(security, "activeUserRegistry", registry);
        }

        public Object getAttribute(Session session, ObjectName configObject, String attributeName) {
            Map attributes = (Map) _attributes.get(configObject);
            return attributes == null ? null : attributes.get(attributeName);
        }

        public ObjectName[] resolve(Session session, String containmentPath) {
            String[] steps = containmentPath.split(":");
            String[] last = steps[steps.length - 1].split("=", 2);
            List found = new ArrayList();
            for (Iterator it = _attributes.keySet().iterator(); it.hasNext();) {
                ObjectName name = (ObjectName) it.next();
                if (last[0].equals(ConfigServiceHelper.getConfigDataType(name))
                        && (last.length == 1 || last[1].equals(getAttribute(session, name, "name")))) {
                    found.add(name);
                }
            }
            return (ObjectName[]) found.toArray(new ObjectName[found.size()]);
        }

        public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) {
            List found = new ArrayList();
            for (Iterator it = _attributes.keySet().iterator(); it.hasNext();) {
                ObjectName name = (ObjectName) it.next();
                if ((pattern == null || pattern.apply(name)) && (scope == null || isWithin(name, scope))) {
                    found.add(name);
                }
            }
            return (ObjectName[]) found.toArray(new ObjectName[found.size()]);
        }

        public void discard(Session session) {
            // nothing changes in the stand-in's config
        }

        private boolean isWithin(ObjectName name, ObjectName scope) {
            for (Object parent = _parents.get(name); parent != null; parent = _parents.get(parent)) {
                if (parent.equals(scope)) {
                    return true;
                }
            }
            return false;
        }

        private ObjectName add(String type, String id, ObjectName parent) {
            try {
                ObjectName name = new ObjectName(ConfigServiceHelper.DOMAIN + ":" + ConfigServiceHelper.TYPE + "="
                        + type + "," + ConfigServiceHelper.ID + "=" + id);
                _attributes.put(name, new HashMap());
                if (parent != null) {
                    _parents.put(name, parent);
                }
                return name;
            } catch (MalformedObjectNameException e) {
                throw new IllegalStateException(e.getMessage());
            }
        }

        private void attribute(ObjectName name, String attribute, Object value) {
            ((Map) _attributes.get(name)).put(attribute, value);
        }
    }
}
