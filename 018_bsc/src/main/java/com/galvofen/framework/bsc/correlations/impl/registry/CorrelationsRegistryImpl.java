/*
 * Registry that maps each type URI, by its string form, to a CorrelationsForThing held in an
 * injected map. getInstance creates one shared instance on its first call and returns it from then
 * on, and get can find entries only after setRegistryStore has supplied the map.
 */
package com.galvofen.framework.bsc.correlations.impl.registry;

import com.galvofen.framework.bsc.correlations.CorrelationsForThing;
import com.galvofen.framework.bsc.correlations.CorrelationsRegistry;

import java.net.URI;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class CorrelationsRegistryImpl implements CorrelationsRegistry {

    private static final Log LOG = LogFactory.getLog(CorrelationsRegistry.class);
    private static CorrelationsRegistry _registry;
    private Map _registryStore;

    private CorrelationsRegistryImpl() {
    }

    public static CorrelationsRegistry getInstance() {
        if (_registry == null) {
            _registry = new CorrelationsRegistryImpl();
        }

        return _registry;
    }

    public Map getRegistryStore() {
        return _registryStore;
    }


    public void setRegistryStore(Map registryStore) {
        this._registryStore = registryStore;
    }


    public CorrelationsForThing get(URI typeUri) {
        // With no map set, the lookup logs a warning and returns null instead of failing.
        if (_registryStore == null) {
            LOG.warn("CorrelationsRegistry store is not set");
            return null;
        }

        // The map must be keyed by URI strings, since the URI object itself is never used as a
        // key.
        return (CorrelationsForThing) _registryStore.get(typeUri.toString());
    }
}
