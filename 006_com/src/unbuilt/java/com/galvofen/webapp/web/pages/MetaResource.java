/*
 * Base for app and service entries: it holds an id, a type code and an optional provision page
 * class, and provisioning sends the current Wicket request cycle to that page; subclasses set the
 * type code after calling this constructor.
 */
package com.galvofen.webapp.web.pages;

import java.io.Serializable;

import wicket.RequestCycle;

/**
 * Superclass for app + service definitions.
 */
public class MetaResource implements Serializable {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_APP = 1;
    public static final int TYPE_SERVICE = 2;

    protected String _id;
    protected Class _callSubscribe;
    protected Class _callProvision;
    protected int _type;

    protected MetaResource(String id, Class callProvision) {
        _type = TYPE_UNKNOWN;
        _id = id;
        _callProvision = callProvision;
    }

    public String getId() {
        return _id;
    }

    public int getType() {
        return _type;
    }

    public boolean isProvisionable() {
        return (_callProvision != null);
    }

    /**
     * Does nothing when no provision page class was given, so callers need not check
     * isProvisionable first.
     */
    public void provision() {
        if (isProvisionable()) {
            final RequestCycle rc = RequestCycle.get();
            rc.setResponsePage(_callProvision);
        }
    }
}
