/*
 * Keeps one ConnectingProperty per property URI, each holding the set of type URIs seen directly
 * on its domain side and on its range side. registerConnectingProperty returns the existing entry
 * for a URI, or creates and stores one, so callers add types to the shared object it hands back.
 * propertiesWithRangeIn then finds the properties whose range types overlap a requested set of
 * types.
 */
package com.galvofen.wsf.upload.validation.x40;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents the relationship between gathered document instances and
 * model properties.
 */
final class ConnectingPropertyRegistry {
    
    public ConnectingPropertyRegistry() {
    }
    
    /**
     * Keyed by property URI; each value is the ConnectingProperty for that same URI.
     */
    private final Map/*URI, ConnectingProperty*/ _properties = new HashMap();
    
    public static class ConnectingProperty {
        private final URI _propertyUri;
        
        /**
         * Sets, so adding the same type twice keeps one entry.
         */
        private final Set/*<URI>*/ _directDomainTypes = new HashSet();
        private final Set/*<URI>*/ _directRangeTypes = new HashSet();
        
        ConnectingProperty(final URI propertyUri) {
            _propertyUri = propertyUri;
        }
        
        void addDirectTypeToDomain(final URI typeUri) {
            _directDomainTypes.add(typeUri);
        }
        
        void addDirectTypeToRange(final URI typeUri) {
            _directRangeTypes.add(typeUri);
        }
        
        public Set getDirectDomainTypes() {
            return _directDomainTypes;
        }
        
        public Set getDirectRangeTypes() {
            return _directRangeTypes;
        }
        
        public URI getPropertyUri() {
            return _propertyUri;
        }
        
        /**
         * Equality and hash use the property URI only, so two entries for the same URI are equal
         * whatever types they hold.
         */
        public boolean equals(final Object obj) {
            if ( !(obj instanceof ConnectingProperty)) {
                return false;
            }
            final ConnectingProperty other = (ConnectingProperty) obj;
            return _propertyUri.equals(other._propertyUri);
        }
        
        public int hashCode() {
            return _propertyUri.hashCode();
        }
        
        public String toString() {
            final StringBuffer buffer = new StringBuffer();
            buffer.append("ConnectingProperty(");
            buffer.append(_propertyUri);
            buffer.append("; domain-direct:").append(_directDomainTypes);
            buffer.append("; range-direct:").append(_directRangeTypes);
            buffer.append(")");
            return buffer.toString();
        }
    }
    
    /**
     * Finds all registered properties whose direct range types
     * intersect the given types.
     */
    Set propertiesWithRangeIn(final Collection typeUris) {
        final Set retval = new HashSet();
        for (final Iterator i = _properties.values().iterator(); i.hasNext();) {
            final ConnectingProperty connecting = (ConnectingProperty) i.next();
            // if any types in the registered property range
            // intersect any types in the requested set...
            final HashSet ranges = new HashSet(connecting.getDirectRangeTypes());
            // removeAll returns true when it removed at least one element, which means the sets
            // share a type. For example, range {A, B} against request {B, C} removes B and
            // matches, while request {C} leaves the copy unchanged and does not match.
            if (ranges.removeAll(typeUris)) {
                retval.add(connecting);
            }
        }
        return retval;
    }
    
    ConnectingProperty registerConnectingProperty(final URI propertyUri) {
        ConnectingProperty existing = (ConnectingProperty) _properties.get(propertyUri);
        if (null == existing) {
            existing = new ConnectingProperty(propertyUri);
            _properties.put(propertyUri, existing);
        }
        return existing;
    }
}
