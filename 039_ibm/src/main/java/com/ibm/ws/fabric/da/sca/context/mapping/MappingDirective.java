package com.ibm.ws.fabric.da.sca.context.mapping;

import commonj.sdo.DataObject;

/**
 * A mapping directive: literally, a context key / Finder pair of objects. They are used to find the
 * values inside of a DataObject to add to the context.
 */
public class MappingDirective {
    private String _contextKey;

    private Finder _finder;

    /**
     * Pairs the context key to set with the Finder that extracts its value.
     */
    public MappingDirective(final String contextKey, final Finder finder) {
        _contextKey = contextKey;
        _finder = finder;
    }

    /**
     * Returns the context key to which this directive applies. In the case of context selection, this
     * value is what should be set for attributes of the context instance, keyed by this value.
     */
    public String getContextKey() {
        return _contextKey;
    }

    public Finder getFinder() {
        return _finder;
    }

    /**
     * A null result means no value was found; ScopedMapData then leaves the context key untouched.
     */
    public String find(final DataObject dobj) throws NonLeafObjectException {
        return _finder.find(dobj);
    }

    @Override
    public String toString() {
        return "MappingDirective:[Context key: " + _contextKey + ", Finder: [" + _finder + "]]";
    }
}
