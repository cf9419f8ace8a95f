package com.galvofen.support.rdql.sablecc.node;

/**
 * Converts an object to another view of itself.
 */
public interface Cast {
                       
    /**
     * Casts the given object.
     *
     * @param type object to cast
     * @return the casted object
     */
    Object cast(Object type);
}
