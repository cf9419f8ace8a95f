package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;

/**
 * A session profile defines the parameters under which AdapterSession instances where set up.
 * This collection of parameters is used to define whether or not two session references should return
 * sessions that use the same underlying <code>InstanceAccess</code> session.
 * @see AdapterObjectSessionReference
 * @see AdapterObjectSessions
 */
public class AdapterObjectSessionProfile {
    private final ModelAccess _modelAccess;
    private final InterfaceFamily _interfaceFamily;
    private final AdapterObjectFamily _adapterFamily;

    public AdapterObjectSessionProfile(ModelAccess modelAccess, InterfaceFamily interfaceFamily,
            AdapterObjectFamily adapterFamily) {
        _modelAccess = modelAccess;
        _interfaceFamily = interfaceFamily;
        _adapterFamily = adapterFamily;
    }

    /**
     * Compares all three collaborators by identity, not by equals, so two profiles match only if
     * they share the very same instances.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AdapterObjectSessionProfile) {
            AdapterObjectSessionProfile other = (AdapterObjectSessionProfile) obj;
            return (other._modelAccess == _modelAccess &&
                    other._interfaceFamily == _interfaceFamily &&
                    other._adapterFamily == _adapterFamily);
        }
        return false;
    }

    /**
     * Hashes only the model access identity. This agrees with equals, since equal profiles share
     * that instance, but profiles differing only in families share a bucket.
     */
    public int hashCode() {
        return System.identityHashCode(_modelAccess);
    }

    public AdapterObjectFamily getAdapterFamily() {
        return _adapterFamily;
    }

    public InterfaceFamily getInterfaceFamily() {
        return _interfaceFamily;
    }

    public ModelAccess getModelAccess() {
        return _modelAccess;
    }
}
