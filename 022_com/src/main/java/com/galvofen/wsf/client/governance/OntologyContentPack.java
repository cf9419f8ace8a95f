package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.IOntologyContentPack;

/**
 * An ontology content pack installed in the catalog.
 */
public class OntologyContentPack extends BaseGovernanceObject {

    private IOntologyContentPack getDelegate() {
        return (IOntologyContentPack) getPersisted();
    }

    /**
     * @return the version of the content pack, or null if none is stored.
     */
    public String getContentPackVersion() {
        return getDelegate().getContentPackVersion();
    }
}
