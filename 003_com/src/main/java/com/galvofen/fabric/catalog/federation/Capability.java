package com.galvofen.fabric.catalog.federation;

/**
 * An enumeration representing the status of an encounter
 * between a source and a particular query.
 *
 */
public final class Capability {

    /** Used when the source can always perform the query. */
    public static final Capability ALWAYS = new Capability();

    /** Used when the source can only perform the query under certain conditions. */
    public static final Capability SOMETIMES = new Capability();

    /** Used when the source can never perform the query. */
    public static final Capability NEVER = new Capability();


    /** private to prevent external instantiation. */
    private Capability() {
        // side-effect-free constructor
    }
}
