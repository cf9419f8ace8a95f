package com.galvofen.webapp.web.model;

/**
 * Represents an application and it's business services.  This is used in the left menu bar.
 */
public class ApplicationEntry extends ResourceEntry {

    /**
     * Stays null until set; the left menu sets it only when at least one service is visible, and
     * sorted by name.
     */
    private BizServiceEntry[] businessServices;

    /**
     * The last flag becomes the entry's setup state.
     */
    public ApplicationEntry(String name, String key, boolean isProvisionable, boolean setup) {
        setName(name);
        setResourceKey(key);
        setProvisionable(isProvisionable);
        setSetup(setup);
    }

    public BizServiceEntry[] getBusinessServices() {
        return businessServices;
    }

    public void setBusinessServices(BizServiceEntry[] businessServices) {
        this.businessServices = businessServices;
    }

}
