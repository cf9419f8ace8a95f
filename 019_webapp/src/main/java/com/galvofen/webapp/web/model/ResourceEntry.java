package com.galvofen.webapp.web.model;

import java.io.Serializable;

/**
 * Holds the name, key, provisionable flag and setup flag shared by menu entries, with both flags
 * starting out false.
 */
public abstract class ResourceEntry implements Serializable, Comparable {
    private String _name;
    private String _resourceKey;
    private boolean _isProvisionable = false;
    private boolean _setup = false;

    public String getName() {return _name;}
    public String getResourceKey() {return _resourceKey;}
    public boolean isSetup() {return _setup;}

    public void setName(String n) {_name = n;}
    public void setResourceKey(String r) {_resourceKey = r;}
    public void setSetup(boolean s) {_setup = s;}

    /**
     * Compares names case-sensitively, so "Zeta" sorts before "alpha". Both names must be
     * non-null, and comparing against anything that is not a ResourceEntry throws
     * ClassCastException.
     */
    public int compareTo(Object o) {
        ResourceEntry other = (ResourceEntry) o;
        return getName().compareTo(other.getName());
    }

    public boolean isProvisionable() {
        return _isProvisionable;
    }

    public void setProvisionable(boolean isProvisionable) {
        this._isProvisionable = isProvisionable;
    }
}
