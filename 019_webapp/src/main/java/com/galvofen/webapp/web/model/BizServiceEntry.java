package com.galvofen.webapp.web.model;

/**
 * Represents a business service of an application in the left menu bar.
 */
public class BizServiceEntry extends ResourceEntry {

    /**
     * The last flag becomes the entry's setup state.
     */
    public BizServiceEntry(String name, String key, boolean isProvisionable, boolean setup) {
        setName(name);
        setResourceKey(key);
        setProvisionable(isProvisionable);
        setSetup(setup);
    }
}
