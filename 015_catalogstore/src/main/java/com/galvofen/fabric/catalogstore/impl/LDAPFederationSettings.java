package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.wsf.model.governance.ILDAPSourceRegistration;

/**
 * Federation settings whose configuration object is the LDAP source registration. Until
 * setSourceRegistration is called, getConfigurationObject returns null.
 */
class LDAPFederationSettings extends FederationSettings {

    private ILDAPSourceRegistration _sourceRegistration;

    public Object getConfigurationObject() {
        return _sourceRegistration;
    }

    public void setSourceRegistration(ILDAPSourceRegistration sourceRegistration) {
        this._sourceRegistration = sourceRegistration;
    }
}
