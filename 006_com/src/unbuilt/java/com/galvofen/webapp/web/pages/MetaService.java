/*
 * Describes one service of a MetaApp: it keeps its parent app and an optional execute page class,
 * and execute() makes the current request cycle respond with that page.
 */
package com.galvofen.webapp.web.pages;

import wicket.RequestCycle;

/**
 * Represents a FABRIC service.
 */
public class MetaService extends MetaResource {
    private Class _callExecute;
    private MetaApp _parent;

    protected MetaService(MetaApp parent, String id, Class callExecute) {
        this(parent, id, null, callExecute);
    }

    protected MetaService(MetaApp parent, String id, Class callProvision, Class callExecute) {
        super(id, callProvision);
        _callExecute = callExecute;
        _type = TYPE_SERVICE;
        _parent = parent;
    }

    /**
     * With no execute page class the call does nothing and the current response is left unchanged.
     */
    public void execute() {
        if (_callExecute != null) {
            final RequestCycle rc = RequestCycle.get();
            rc.setResponsePage(_callExecute);
        }
    }

    public Class getExecuteClass() {
        return _callExecute;
    }

    public MetaApp getApp() {
        return _parent;
    }
}
