/*
 * Cast implementation returning its argument unchanged, shared through the single instance field.
 */
package com.galvofen.support.rdql.sablecc.node;

/**
 * No-op type caster.
 */
public class NoCast implements Cast {
    public static final NoCast instance = new NoCast();
                                             
    /**
     * Private, so instance is the only object.
     */
    private NoCast() {
        // Empty
    }
                                                          
    public Object cast(final Object o) {
        return o;
    }
}
