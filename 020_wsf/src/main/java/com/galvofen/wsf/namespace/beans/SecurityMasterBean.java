package com.galvofen.wsf.namespace.beans;

/**
 * Used to track whether we are in a security-enabled mode of operation.
 */
public class SecurityMasterBean extends BaseObjectBean {

    private boolean _securityEnabled;

    public boolean isSecurityEnabled() { return _securityEnabled;  }

    public void setSecurityEnabled(boolean securityEnabled) {
        _securityEnabled = securityEnabled;
    }

    public void enableSecurity() {
        _securityEnabled = true;
    }
}
