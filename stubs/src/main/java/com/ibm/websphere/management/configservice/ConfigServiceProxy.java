/*
 * Stand-in for the application server's remote config service (com.ibm.websphere.management.configservice),
 * which no registry serves: the VMM source (053 VmmResolver) makes one over the deployment
 * manager's admin client in a managed process. The stand-in's cell has one config, so the proxy
 * reads the local one.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;

import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * The config service of the process an admin client is connected to.
 */
public class ConfigServiceProxy implements ConfigService {

    private final ConfigService _target = ConfigServiceFactory.getConfigService();

    public ConfigServiceProxy(AdminClient adminClient) {
        if (adminClient == null) {
            throw new IllegalArgumentException("No admin client");
        }
    }

    public Object getAttribute(Session session, ObjectName configObject, String attributeName) {
        return _target.getAttribute(session, configObject, attributeName);
    }

    public ObjectName[] resolve(Session session, String containmentPath) {
        return _target.resolve(session, containmentPath);
    }

    public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) {
        return _target.queryConfigObjects(session, scope, pattern, query);
    }

    public void discard(Session session) {
        _target.discard(session);
    }
}
