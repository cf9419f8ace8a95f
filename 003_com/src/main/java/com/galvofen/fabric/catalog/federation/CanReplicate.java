package com.galvofen.fabric.catalog.federation;

/**
 * Adds a replicate() step to anything that is HostingCatalog.Aware.
 */
public interface CanReplicate extends HostingCatalog.Aware {

    /**
     * Replicate the state of whatever it is that's replicable back into the catalog.
     */
    public void replicate();

}
