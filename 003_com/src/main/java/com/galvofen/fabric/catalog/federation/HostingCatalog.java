package com.galvofen.fabric.catalog.federation;

import java.util.Collection;

/**
 * The entity that is responsible for hosting a source.  Sources
 * may "sponsor" objects by which they refer to objects owned
 * by the hosting catalog.  When a source sponsors an object,
 * responsibility for caching and maintaining it in the catalog
 * is transferred to the associated hosting catalog.
 *
 */
public interface HostingCatalog {
	
    /**
     * Hands responsibility for caching and maintaining the object to this catalog.
     */
    void sponsorObject(final FederatedObject obj);
    
    void sponsorAll(final Collection colObjs);
    
    /**
     * Implementations receive the catalog that hosts them.
     */
    interface Aware {
        void setHostingCatalog(HostingCatalog catalog);
    }

}
