/*
 * Holds a WSRR source registration as the configuration object of these federation settings and
 * renders it as text for logging.
 */
package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;

class WsrrFederationSettings extends FederationSettings {

    private IWSRRSourceRegistration _sourceRegistration;

    /**
     * Returns the registration passed to setSourceRegistration, or null if none has been set yet.
     */
    public Object getConfigurationObject() {
        return _sourceRegistration;
    }

    public void setSourceRegistration(IWSRRSourceRegistration sourceRegistration) {
        this._sourceRegistration = sourceRegistration;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("WsrrFederationSettings(");
        // Uses the private overload below, so an unset registration prints as
        // WsrrFederationSettings(null) instead of failing.
        buf.append(toString(_sourceRegistration));
        buf.append(")");
        return buf.toString();
    }

    /**
     * Returns "null" when no registration has been set. Otherwise the output looks like
     * IWSRRSourceRegistration(id=...,ext=...,spons=...).
     */
    private Object toString(IWSRRSourceRegistration wrapped) {
        if (wrapped == null) {
            return "null";
        }
        StringBuffer buf = new StringBuffer();
        buf.append("IWSRRSourceRegistration(");
        buf.append("id=").append(wrapped.getId());
        buf.append(",ext=").append(wrapped.getWsrrExternal());
        buf.append(",spons=").append(wrapped.getWsrrSponsored());
        buf.append(")");
        return buf.toString();
    }
}
