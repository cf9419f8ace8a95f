package com.galvofen.wsf.upload.validation.x40;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maintains a registry of instances.
 */
final class InternalInstanceRegistry {
    /**
     * Holds at most one info object per URI. After lock, no further instances can be registered.
     */
    private final Map _registry = new HashMap(); // mapping from URIs to InstanceInfo objects.

    /**
     * Once set by lock it is never cleared.
     */
    private boolean _locked = false;


    /**
     * Determine if the given instance URI is known to this registry.
     *
     * @param instanceUri the instance URI to test for membership in the
     *                    registry.
     * @return true if the given instance was registered using {@link #registerInstance(URI)},
     *         otheriwse false.
     */
    boolean isRegistered(final URI instanceUri) {
        return null != getRegisteredInstance(instanceUri);
    }

    /**
     * Return the information associated with the registered instance denoted
     * by the given instance URI.
     *
     * @param instanceUri the instance URI whose instance info objects to provide.
     * @return the instance info for the instance currently registered with this
     *         registry under the given URI.
     */
    InternalInstanceInfo getRegisteredInstance(final URI instanceUri) {
        return (InternalInstanceInfo) this._registry.get(instanceUri);
    }

    /**
     * Returns the collection of all currently registered instances.
     *
     * @return a non-null, potentially empty collection providing access to
     *         the registered instances.
     */
    Collection getRegisteredInstances() {
        // This is the map's live values view, not a copy, and its order is unspecified.
        return this._registry.values();
    }

    /**
     * Throws IllegalStateException once the registry is locked.
     */
    void ensureWritable() {
        if (this._locked) {
            throw new IllegalStateException("Registry is locked");
        }
    }

    void lock() {
        this._locked = true;
    }

    /**
     * Register an instance in this registry. If the instance information
     * is already registered in the registry, the existing info object is
     * returned. Otherwise a new info object is created and returned.
     *
     * @param instanceUri the URI to register an instance info object for.
     * @return the non-null, non-persistent InstanceInfo object which
     *         describes the instance stored under the given URI.
     */
    InternalInstanceInfo registerInstance(final URI instanceUri) {
        // Checked before the lookup, so after lock even re-registering a known URI throws.
        ensureWritable();
        InternalInstanceInfo existing = (InternalInstanceInfo) _registry.get(instanceUri);
        if (null == existing) {
            final InternalInstanceInfo inaugural = new InternalInstanceInfo(instanceUri);
            _registry.put(instanceUri, inaugural);
            existing = inaugural;
        }
        return existing;
    }


    /**
     * Equality and hash code depend only on the instance URI; the registered types are ignored.
     */
    public static final class InternalInstanceInfo {

        private final URI _instanceUri;

        private final Set _typeUris = new HashSet();


        public InternalInstanceInfo(final URI instanceUri) {
            _instanceUri = instanceUri;
        }

        public void addDirectTypeUri(final URI typeUri) {
            // Adding the same type twice keeps one entry.
            _typeUris.add(typeUri);
        }

        public Set getDirectTypeUris() {
            // Returns a copy, so callers can change the result without affecting this instance.
            return new HashSet(_typeUris);
        }

        public boolean equals(final Object obj) {
            if (!(obj instanceof InternalInstanceInfo)) {
                return false;
            }
            final InternalInstanceInfo other = (InternalInstanceInfo) obj;
            return this._instanceUri.equals(other._instanceUri);
        }

        public int hashCode() {
            return _instanceUri.hashCode();
        }

        public URI getInstanceUri() {
            return _instanceUri;
        }

        public String toString() {
            final StringBuffer buffer = new StringBuffer();
            buffer.append("InternalInstanceInfo(")
                    .append(getInstanceUri())
                    .append(")");
            return buffer.toString();
        }
    }
}
